/*
 * Wraps OkHttp for asynchronous GET, DELETE, PUT and POST requests that deliver the response text
 * to an HttpCallBack on the Android main thread. Each verb method builds a Request, adds userId
 * and token headers from stored login data when the stored isLogin flag is true, and enqueues it
 * with a StringCallBack. StringCallBack reads the body on OkHttp's worker thread, then posts to
 * the main-looper Handler. There a 200 with a non-empty body becomes onSuccess, and every other
 * outcome becomes onError with an OkHttpException.
 */
package cn.dalrabex.gary.okhttp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.dalrabex.gary.okhttp.exception.OkHttpException;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/*client对象类
整个项目只需要一个okhttpClient即可*/
public class MyOkHttpClient {

    /**
     * 网络请求找不到对应的服务器
     */
    protected final int NETWORK_ERROR = -1;

    /**
     * JSON解析失败
     */
    protected final int JSON_ERROR = -2;

    /**
     * 其他错误
     */
    protected final int OTHER_ERROR = -3;

    /**
     * 错误信息为空
     */
    protected final String EMPTY_MSG = "";

    /**
     * Context used for the SharedPrefUtility lookups on each request and handed to the instance
     * made by getInstance.
     */
    Context mC;

    /**
     * Static, so it is shared by the whole class. getInstance fills it once, and later calls from
     * any instance return that same object.
     */
    private static MyOkHttpClient myOkHttpClient;

    /**
     * Each instance owns a separate OkHttpClient with 60-second connect and read timeouts, plus a
     * Handler bound to the main looper. Both are set here, before any request method can run.
     */
    public MyOkHttpClient(Context context) {
        //初始化OkHttpClient
        this.mC = context;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        okHttpClient = builder.build();
        //初始化Handler
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Double-checked lock on the class object. The outer null test skips locking once the field is
     * set, and the inner one stops two threads that both saw null from each creating an instance.
     * The first caller's context is the one stored.
     */
    public MyOkHttpClient getInstance() {
        if (myOkHttpClient == null) {
            synchronized (MyOkHttpClient.class) {
                if (myOkHttpClient == null) {
                    myOkHttpClient = new MyOkHttpClient(mC);
                }
            }
        }
        return myOkHttpClient;
    }

    /**
     * Built in the constructor; every request of this instance is enqueued on it.
     */
    private OkHttpClient okHttpClient;
    /**
     * Main-looper Handler that StringCallBack uses to deliver HttpCallBack calls off OkHttp's
     * worker thread.
     */
    private Handler handler;

    /**
     * 带头的get方法
     *
     * @param url                     get请求地址
     * @param httpCallBack HttpCallBack回调对象
     */
    public void asyncGet(String url, HttpCallBack httpCallBack) {
        final Request.Builder builder = new Request.Builder()
                .url(url);
        //已登录时添加请求头
        Boolean isLogin = (Boolean) SharedPrefUtility.getParam(mC, "isLogin", false);
        if (isLogin) {
            Header(builder);
        }
        final Request request = builder.build();
        //进行网络请求
        okHttpClient.newCall(request).enqueue(new StringCallBack(request, httpCallBack));
    }

    /**
     * 带头的Delete方法
     *
     * @param url                     delete请求地址
     * @param httpCallBack HttpCallBack回调对象
     */
    public void asyncDelete(String url, HttpCallBack httpCallBack) {
        // delete() is called without a body, so the DELETE carries only the URL and any login
        // headers.
        final Request.Builder builder = new Request.Builder().delete()
                .url(url);
        //已登录时添加请求头
        Boolean isLogin = (Boolean) SharedPrefUtility.getParam(mC, "isLogin", false);
        if (isLogin) {
            Header(builder);
        }
        final Request request = builder.build();
        //进行网络请求
        okHttpClient.newCall(request).enqueue(new StringCallBack(request, httpCallBack));
    }

    /**
     * 带头的put方法
     *
     * @param url                     put请求地址
     * @param httpCallBack HttpCallBack回调对象
     */
    public void asyncPut(String url, String json, HttpCallBack httpCallBack) {
        final Request.Builder builder = new Request.Builder()
                .url(url);
        //已登录时添加请求头
        Boolean isLogin = (Boolean) SharedPrefUtility.getParam(mC, "isLogin", false);
        if (isLogin) {
            Header(builder);
        }
        // The json string becomes the body verbatim under a UTF-8 application/json type, with no
        // check of its content.
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        final Request request = builder.put(body).build();
        //进行网络请求
        okHttpClient.newCall(request).enqueue(new StringCallBack(request, httpCallBack));
    }

    /**
     * 带头的post方法
     *
     * @param url                     post请求地址
     * @param json                    json String
     * @param httpCallBack HttpCallBack回调对象
     */
    public void asyncPost(String url, String json, HttpCallBack httpCallBack) {
        final Request.Builder builder = new Request.Builder()
                .url(url);
        //已登录时添加请求头
        Boolean isLogin = (Boolean) SharedPrefUtility.getParam(mC, "isLogin", false);
        if (isLogin) {
            Header(builder);
        }
        //设置Json
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        // Same body handling as asyncPut, but the method becomes POST here, after any login
        // headers were added.
        final Request request = builder.post(body).build();
        //进行网络请求
        okHttpClient.newCall(request).enqueue(new StringCallBack(request, httpCallBack));
    }


    private void addHeaders(Request.Builder builder, Map<String, String> headers) {
        // A null or empty map adds nothing. addHeader appends, so a name already on the builder
        // gets a second value rather than being replaced.
        if (headers != null && headers.size() > 0) {
            //遍历请求头参数
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    //添加请求头
    public void Header(Request.Builder builder) {
        // Expects loginData to hold JSON that Gson maps to HeaderInfo. Callers invoke this only
        // when isLogin is true, and the userId and token headers are added in that order.
        String headerDate = (String) SharedPrefUtility.getParam(mC, "loginData", "");
        Gson gson = new Gson();
        HeaderInfo headerInfo = gson.fromJson(headerDate, HeaderInfo.class);
        Log.d("headerinfo", "Header: " + headerInfo.getUserId());
        builder.addHeader("userId", headerInfo.getUserId());
        builder.addHeader("token", headerInfo.getToken());
    }

    /**
     * get,post,delete,put请求的自定义回调
     */
    public interface HttpCallBack {
        /**
         * 请求中错误的回调
         *
         * @param request 请求参数
         * @param error   错误信息
         */
        void onError(Request request, Object error);

        /**
         * 请求成功的回调
         *
         * @param request 请求参数
         * @param result  请求后返回的数据
         */
        void onSuccess(Request request, String result);
    }

    /**
     * HttpRequest 封装了网络请求的三大要素,url,header,body
     */
    public static class HttpRequest {
        /**
         * 网络请求的url
         */
        public String url;

        /**
         * 网络请求的头,封装了key-value
         */
        private Map<String, String> headers;

        /**
         * 网络请求的body
         */
        public String body;

        public HttpCallBack callBack;


        public HttpRequest(Context context) {
            // Reads four values from the LOGIN preferences file. A missing key yields null, which
            // is still put into headers under its name.
            SharedPreferences loginSP = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
            String Dev = loginSP.getString("Dev", null);
            String userId = loginSP.getString("userId", null);
            String rank = loginSP.getString("rank", null);
            String token = loginSP.getString("token", null);
            headers = new HashMap<>();
            headers.put("userId", userId);
            headers.put("token", token);
            headers.put("rank", rank);
            headers.put("Dev", Dev);
            //只记录请求头的名称,不记录token等值
            Log.e("headers", headers.keySet().toString());
        }

        @Override
        public String toString() {
            return "HttpRequest{" +
                    "url='" + url + '\'' +
                    ", headers=" + headers +
                    ", body='" + body + '\'' +
                    '}';
        }
    }

    /**
     * 自定义的String请求的回调
     */
    class StringCallBack implements Callback {
        private Request request;
        private HttpCallBack httpCallBack;

        /**
         * Keeps the request so both callbacks can hand it back to the caller.
         */
        public StringCallBack(Request request, HttpCallBack httpCallBack) {
            this.request = request;
            this.httpCallBack = httpCallBack;
        }

        /**
         * 网络请求失败,在主线程中回调错误
         **/
        @Override
        public void onFailure(Call call, IOException e) {
            // Runs on OkHttp's worker thread when no response arrived, for example on a timeout or
            // refused connection. The caller always sees the fixed OkHttpException(-1, -1); the
            // IOException itself only reaches the log.
            Log.e("MyOkHttpClient", e.toString());
            final IOException fe = e;
            // With a null callback the failure is only logged.
            if (httpCallBack != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        httpCallBack.onError(request, new OkHttpException(-1, -1));
                        Log.d("onFailure", "NETWORK_ERROR: " + fe);
                    }
                });
            }
        }

        /**
         * 在主线程中将返回的字符串回调给调用者 要注意耗时问题
         **/
        @Override
        public void onResponse(final Call call, final Response response) throws IOException {
            // string() reads the whole body on the worker thread before posting, since the
            // main-thread Runnable only uses the captured result. The body is read even when
            // httpCallBack is null.
            final String result = response.body().string();
            Log.e("MyOkHttpClient", "request: " + request.url() + "\nmethod: " + request.method() + "\nStringCallBack->onResponse: " + result);
            if (httpCallBack != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The status code picks the branch. For example, 200 with body
                        // {"Status":true} goes to onSuccess, and 200 with an empty body goes to
                        // onError. 201, 404 or 500 fall to default and also go to onError.
                        switch (response.code()) {
                            case 200:
                                if (result.equals("")) {
                                    //返回内容为空
                                    httpCallBack.onError(request, new OkHttpException(NETWORK_ERROR, EMPTY_MSG));
                                } else {
                                    //请求成功
                                    httpCallBack.onSuccess(request,result);
                                }
                                break;
                            // For 403 and 412 the caller gets onError with NETWORK_ERROR.
                            case 403:
                            case 412:
                                httpCallBack.onError(request, new OkHttpException(NETWORK_ERROR, EMPTY_MSG));
                                break;
                            default:
                                //其他状态码
                                httpCallBack.onError(request, new OkHttpException(NETWORK_ERROR, EMPTY_MSG));
                                break;
                        }
                    }
                });
            }
        }
    }
}
