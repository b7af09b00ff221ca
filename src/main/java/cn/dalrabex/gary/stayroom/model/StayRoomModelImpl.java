/*
 * Fetches stay-room data with an asynchronous GET to a UrlTool path with the order id appended,
 * then reports to an OnStayRoomWorkListener. The reply must be JSON with a boolean Status. When
 * Status is true, its Value is mapped onto a StayRoomInfo by Gson. When Status is false or the
 * JSON cannot be read, the listener gets the no-data message. An empty or null reply gets the
 * empty-data message, and a transport failure gets the network message.
 */
package cn.dalrabex.gary.stayroom.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.stayroom.model.bean.StayRoomInfo;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class StayRoomModelImpl implements StayRoomModel {

    MyOkHttpClient myOkHttpClient;
    Context mC;

    public StayRoomModelImpl(Context context) {
        mC = context;
    }

    @Override
    public void getStayRoomInfo(final OnStayRoomWorkListener listener, String orderId) {

        myOkHttpClient = new MyOkHttpClient(mC);
        // The id is appended to the path as is, with no encoding. The log shows exactly the URL
        // that is requested.
        Log.d("stayroom", "getStayRoomInfo: "+UrlTool.getGetStayRoomPath()+orderId);
        myOkHttpClient.asyncGet(UrlTool.getGetStayRoomPath()+orderId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                // A null result fails the second test. Like an empty string, it goes to the
                // empty-data branch.
                if (!"".equals(result) && result != null) {
                    try {
                        Log.d("array1", "onSuccess: "+result);
                        boolean status = new JSONObject(result).getBoolean("Status");
                        if (status) {
                            // Value is read as text, even when it is a JSON object. Gson then maps
                            // that text onto StayRoomInfo by exact field name.
                            String array = new JSONObject(result).getString("Value");
                            Log.d("array1", "onSuccess: "+array);
                            Gson gson = new Gson();
                            StayRoomInfo stayRoomInfo = gson.fromJson(array, StayRoomInfo.class);
                            listener.onSuccess(stayRoomInfo);
                        }else {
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
