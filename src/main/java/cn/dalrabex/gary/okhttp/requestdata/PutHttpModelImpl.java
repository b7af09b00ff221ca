/*
 * Sends a PUT through a context-built MyOkHttpClient, with data as the body and HttpCallBack
 * relaying the reply.
 */
package cn.dalrabex.gary.okhttp.requestdata;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;

/**
 * 带头的 put 请求, data 是请求体
 */
public class PutHttpModelImpl implements HttpWorkModel {

    private MyOkHttpClient myOkHttpClient;

    public PutHttpModelImpl(Context context) {
        myOkHttpClient = new MyOkHttpClient(context);
    }

    @Override
    public void HttpWorkModelInfo(String url, OnHttpListener listener, String data) {
        // url goes out unchanged here; data travels only as the body.
        myOkHttpClient.asyncPut(url, data, new HttpCallBack(listener));
    }
}
