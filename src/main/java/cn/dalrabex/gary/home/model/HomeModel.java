/*
 * Fetches the configured URL asynchronously through MyOkHttpClient and hands the outcome to a
 * JsonCallBack. A network failure becomes onError("网络异常"). A null or empty body becomes
 * onError("数据为空"). Otherwise the callback's own parse method turns the body into T, and the result
 * goes to onSuccess. With a null callback, responses are only logged. Each requestData call builds
 * a new client and stores it in the field.
 */
package cn.dalrabex.gary.home.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;

import com.google.gson.JsonSyntaxException;

import okhttp3.Request;

/**
 * 请求数据接口
 *
 */

public class HomeModel {
    private MyOkHttpClient myOkHttpClient;
    private final String url;

    public HomeModel(String url) {
        this.url = url;

    }

    public <T> void requestData(Context context, final
                                JsonCallBack<T> callBack) {
        // The field is overwritten on each call, so after several requests it holds only the
        // client of the latest one.
        myOkHttpClient = new MyOkHttpClient(context);
        Log.e("HomeModel.requestData()","url:"+url);
        myOkHttpClient.asyncGet(url, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object e) {
                Log.d("HomeModel.requestData()", "onError: " + e);
                if (callBack != null) {
                    callBack.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("HomeModel.requestData()", "onSuccess: " + result);
                if (callBack != null) {
                    if (result != null && !result.isEmpty()) {
                        // parse runs before onSuccess. A JsonSyntaxException becomes
                        // onError("数据异常"), and the return keeps onSuccess from running, so the
                        // callback gets only one of the two for that response. Other exceptions
                        // from parse are not caught here.
                        T parsed;
                        try {
                            parsed = callBack.parse(result);
                        } catch (JsonSyntaxException e) {
                            callBack.onError("数据异常");
                            return;
                        }
                        callBack.onSuccess(parsed);
                    } else {
                        callBack.onError("数据为空");
                    }
                }
            }

        });

    }

}
