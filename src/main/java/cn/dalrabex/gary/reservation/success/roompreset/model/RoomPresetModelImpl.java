/*
 * Sends the caller's JSON text as an asynchronous PUT to the room preset address from UrlTool and
 * turns the reply into listener calls. A transport failure becomes a fixed network-error message.
 * A reply whose Status is true delivers its boolean Value through onSuccess, and every other reply
 * ends in onError.
 */
package cn.dalrabex.gary.reservation.success.roompreset.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomPresetModelImpl implements RoomPresetModel {
    /**
     * Context handed to each new MyOkHttpClient.
     */
    Context mC;
    MyOkHttpClient myOkHttpClient;
    public RoomPresetModelImpl(Context context) {
        this.mC = context;
    }

    @Override
    public void getRoomPresetInfo(final OnRoomPresetWorkListener listener, String jasonDate) {
        // A fresh client is built on every call, replacing the one stored by the previous call.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPut(UrlTool.getPutRoomPreset(), jasonDate, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object message) {
                if (listener != null) {
                    listener.onError ("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String jsonRet) {
                // A null reply fails the second test and lands in the empty-data branch, as does
                // an empty string.
                if(!"".equals(jsonRet) && jsonRet!=null){
                    try {
                        //解析返回的数据 已经确定数据结构
                        Log.d("arraytext", "onSuccess: "+jsonRet);
                        // A missing Status or Value, or one that cannot be read as a boolean,
                        // throws JSONException and yields the no-data error.
                        if(new JSONObject(jsonRet).getBoolean("Status")){
                            boolean array = new JSONObject(jsonRet).getBoolean("Value");
                            listener.onSuccess(array);
                        }else{
                            listener.onError("暂无数据");
                        }
                    } catch (JSONException e) {
                        listener.onError("暂无数据");
                        e.printStackTrace();
                    }
                }else {
                    listener.onError("数据为空");
                }

            }
        });
    }
}
