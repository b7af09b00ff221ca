/*
 * Sends the given JSON text as the body of an asynchronous PUT to a path from UrlTool, then
 * reports to an OnUpAirWorkListener. A reply with Status true passes its boolean Value to
 * onSuccess. Status false, missing keys, unreadable JSON, or an empty or null reply end in onError
 * with a fixed message.
 */
package cn.dalrabex.gary.stayroom.aircondition.upmodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class UpAirModelImpl implements UpAirModel {

    MyOkHttpClient myOkHttpClient;
    Context mC;

    public UpAirModelImpl(Context context) {
        mC = context;
    }

    /**
     * The jsonData argument goes unchanged into the PUT body, and a new client is made on each
     * call.
     */
    @Override
    public void getUpAirInfo(final OnUpAirWorkListener listener, String jsonData) {

        myOkHttpClient = new MyOkHttpClient(mC);

        myOkHttpClient.asyncPut(UrlTool.getPutUpAirPath(), jsonData, new MyOkHttpClient.HttpCallBack() {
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
                        // Status is read before Value. A reply with Status false and no Value
                        // still gives the no-data message, because Value is never read in that
                        // case.
                        boolean status = new JSONObject(result).getBoolean("Status");
                        if (status) {
                            boolean Value = new JSONObject(result).getBoolean("Value");
                            listener.onSuccess(Value);
                        } else {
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
