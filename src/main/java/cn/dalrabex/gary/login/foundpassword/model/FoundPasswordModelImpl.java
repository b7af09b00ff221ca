/*
 * Sends a password-reset request. getFoundPasswordInfo PUTs the given JSON string to the reset
 * path through MyOkHttpClient and maps the reply onto OnFoundPasswordWordListener. A JSON reply's
 * boolean Status goes to onSuccess unchanged. A transport error, an empty body, or a body without
 * a readable Status goes to onError, each with its own message.
 */
package cn.dalrabex.gary.login.foundpassword.model;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FoundPasswordModelImpl implements FoundPasswordModel{

    MyOkHttpClient myOkHttpClient;
    Context mC;

    public FoundPasswordModelImpl(Context context){

        this.mC = context;
    }
    @Override
    public void getFoundPasswordInfo(final OnFoundPasswordWordListener listener, String json) {
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPut(UrlTool.getPutFoundPasswordPath(), json, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object e) {
                if(listener!=null){
                    listener.onError("网络异常"+e.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String response) {
                if (!"".equals(response) && response!=null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        // getBoolean throws if Status is missing or cannot be read as a boolean
                        // (for example {"Value":1}), which lands in the catch below.
                        boolean Status = obj.getBoolean("Status");
                        listener.onSuccess(Status);

                    } catch (JSONException e) {
                        listener.onError("暂无数据");
                        e.printStackTrace();
                    }
                } else {
                    listener.onError("数据为空");
                }
            }
        });
    }
}
