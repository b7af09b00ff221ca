/*
 * Issues a plain GET on its own OkHttpClient, separate from MyOkHttpClient, and hands the outcome
 * to an OnHttpListener as text. OkHttp runs the callback on a worker thread. Each branch therefore
 * posts a Runnable to a main-looper Handler before touching the listener.
 */
package cn.dalrabex.gary.okhttp.requestdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 不带 userId/token 头的 get 请求 (第三方接口用, 如微信), data 接在 url 后面, 回调在主线程.
 * type 只有 "1" 这一种取值, 不影响请求
 */
public class GetNoHttpModelImpl implements HttpWorkModel {

    private OkHttpClient okHttpClient;
    private Handler handler;

    public GetNoHttpModelImpl(Context context, String type) {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // Bound to the main looper, so posted callbacks run on the UI thread whatever thread
        // builds this object.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void HttpWorkModelInfo(String url, final OnHttpListener listener, String data) {
        Request request = new Request.Builder().url(url + data).get().build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(String.valueOf(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here on the worker thread because string() does blocking I/O;
                // the Runnable only sees the finished text.
                final String result = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only an exact 200 with a non-empty body is success. A 200 with "" yields
                        // onError("200 "), and a 201 or 404 yields the code, a space and the body.
                        if (response.code() == 200 && !result.equals("")) {
                            listener.onSuccess(result);
                        } else {
                            listener.onError(response.code() + " " + result);
                        }
                    }
                });
            }
        });
    }
}
