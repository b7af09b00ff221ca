/*
 * Sends the recall-room JSON body with a PUT request and reports the reply through the listener.
 * The reply is read the same way as the check-out reply: a true Status passes the boolean Value to
 * onSuccess, autoboxed to Boolean. A false Status or malformed JSON gives "暂无数据", an empty or null
 * body gives "数据为空", and a network failure gives "网络异常".
 */
package cn.dalrabex.gary.checkout.model.recallroom;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 销房
 */

public class RecallRoomModelImpl implements RecallRoomModel{
   MyOkHttpClient myOkHttpClient;
    Context mC;
    public RecallRoomModelImpl(Context context){
            this.mC=context;
    }

    @Override
    public void getRecallRoomInfo(final OnRecallRoomWorkListener listener, String jasonDate) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // This uses PUT rather than POST, and jasonDate is passed through from the caller
        // unchanged.
        myOkHttpClient.asyncPut(UrlTool.getPutRecallRoomPath(), jasonDate, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (!"".equals(result) && result != null) {
                    try {
                        Log.d("array1", "onSuccess: "+result);
                        // Example: {"Status":true,"Value":true} ends in onSuccess(true), while a
                        // missing Status throws JSONException and is reported as "暂无数据".
                        boolean status = new JSONObject(result).getBoolean("Status");
                        if (status) {
                            boolean  value = new JSONObject(result).getBoolean("Value");
                            listener.onSuccess(value);
                        }else{
                            listener.onError("暂无数据");
                        }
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
