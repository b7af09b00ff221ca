/*
 * Sends a GET through a context-built MyOkHttpClient, and HttpCallBack turns its reply into
 * OnHttpListener calls.
 */
package cn.dalrabex.gary.okhttp.requestdata;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;

/**
 * 带头的 get 请求, data 接在 url 后面
 */
public class GetHttpModelImpl implements HttpWorkModel {

    private MyOkHttpClient myOkHttpClient;

    public GetHttpModelImpl(Context context) {
        myOkHttpClient = new MyOkHttpClient(context);
    }

    @Override
    public void HttpWorkModelInfo(String url, OnHttpListener listener, String data) {
        // No separator is added, so url "a/list" with data "?page=2" requests "a/list?page=2".
        myOkHttpClient.asyncGet(url + data, new HttpCallBack(listener));
    }
}
