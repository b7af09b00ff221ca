/*
 * Sends an asynchronous DELETE with data appended directly to url, with no separator added, and
 * passes the outcome to listener through an HttpCallBack wrapper.
 */
package cn.dalrabex.gary.okhttp.requestdata;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;

/**
 * 带头的 delete 请求, data 接在 url 后面
 */
public class DeleteHttpModelImpl implements HttpWorkModel {

    private MyOkHttpClient myOkHttpClient;

    public DeleteHttpModelImpl(Context context) {
        // One client per instance, reused for every request this object sends.
        myOkHttpClient = new MyOkHttpClient(context);
    }

    @Override
    public void HttpWorkModelInfo(String url, OnHttpListener listener, String data) {
        myOkHttpClient.asyncDelete(url + data, new HttpCallBack(listener));
    }
}
