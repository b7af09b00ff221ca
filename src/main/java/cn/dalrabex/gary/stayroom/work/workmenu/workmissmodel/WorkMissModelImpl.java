/*
 * Sends the given string as the body of an asynchronous PUT to the miss-work path and translates
 * the reply for an OnWorkMissWorkListener. A reply whose Status is true passes its Value boolean
 * to onSuccess. A network failure, an empty body, a false Status or unparsable JSON each become
 * onError with a fixed message.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.workmissmodel;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkMissModelImpl implements WorkMissModel {
    MyOkHttpClient myOkHttpClient;
    Context mC;

    public WorkMissModelImpl(Context context) {
        this.mC = context;
    }

    @Override
    public void getWorkMissInfo(final OnWorkMissWorkListener listener, String MissworkInfo) {
        // A fresh client is built on every call from the stored Context.
        this.myOkHttpClient = new MyOkHttpClient(this.mC);
        this.myOkHttpClient.asyncPut(UrlTool.getPutWorkMissPath(), MissworkInfo, new MyOkHttpClient.HttpCallBack() {

            @Override
            public void onError(Request request, Object e) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String data) {
                if ("".equals(data) || data == null) {
                    listener.onError("数据为空");
                    return;
                }
                try {
                    // Example: a body of {"Status":true,"Value":false} yields onSuccess(false),
                    // while a missing Value key lands in the catch and reports onError.
                    if (new JSONObject(data).getBoolean("Status")) {
                        listener.onSuccess(new JSONObject(data).getBoolean("Value"));
                    } else {
                        listener.onError("暂无数据");
                    }
                } catch (JSONException e1) {
                    listener.onError("暂无数据");
                    e1.printStackTrace();
                }
            }
        });
    }
}
