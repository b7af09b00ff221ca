/*
 * Adapts MyOkHttpClient.HttpCallBack to OnHttpListener, dropping the Request argument and passing
 * only text on.
 */
package cn.dalrabex.gary.okhttp.requestdata;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import okhttp3.Request;

/**
 * 把 MyOkHttpClient 的回调转给 OnHttpListener
 */
class HttpCallBack implements MyOkHttpClient.HttpCallBack {

    private OnHttpListener listener;

    HttpCallBack(OnHttpListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Request request, Object error) {
        // String.valueOf turns any error object into text, and a null error into "null".
        listener.onError(String.valueOf(error));
    }

    @Override
    public void onSuccess(Request request, String result) {
        listener.onSuccess(result);
    }
}
