/*
 * Loads one room's details with an asynchronous GET, choosing between two UrlTool base URLs by the
 * stored isLogin flag and appending the room id. A reply whose Status is true has its Value object
 * mapped by Gson onto RoomDetails for onSuccess; other outcomes reach onError as text, and nothing
 * is reported when the listener is null.
 */
package cn.dalrabex.gary.order.roomdetails.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.roomdetails.bean.RoomDetails;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomDetailsModelImpl implements RoomDetailsModel {
    Context mC;
    /**
     * Holds the object from the latest successful reply, the same instance given to the listener.
     */
    RoomDetails roomDetails;
    MyOkHttpClient myOkHttpClient;
    /**
     * URL of the latest request, rebuilt on every call before the request starts.
     */
    String Url;

    public RoomDetailsModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getRoomDetails(final OnResponseDetailsListener listener, int RoomId) {
        myOkHttpClient=new MyOkHttpClient(mC);
        // The stored login flag picks the endpoint, with false passed as the fallback; e.g. logged
        // in and room 12 gives getGetRoomDetails() followed by 12, otherwise
        // getGetRoomDetailsNope() followed by 12.
        Boolean isLogin= (Boolean) SharedPrefUtility.getParam(mC,"isLogin",false);
        if(isLogin){
            Url=UrlTool.getGetRoomDetails()+RoomId;
        }else{
            Url=UrlTool.getGetRoomDetailsNope()+RoomId;
        }
        myOkHttpClient.asyncGet(Url, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                Log.d("RoomDetails","onError: "+responseObj);
                if (listener != null) {
                    listener.onError(responseObj.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("RoomDetails","onSuccess: "+result);
                if (listener != null) {
                    if("".equals(result)){
                        listener.onError("数据为空");
                    }else{
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            Boolean Status= jsonObject.getBoolean("Status");
                            if(Status){
                                // getJSONObject throws if Value is absent or not an object, which
                                // the catch reports with the exception text.
                                JSONObject valueJson=jsonObject.getJSONObject("Value");
                                Gson gson=new Gson();
                                roomDetails=new RoomDetails();
                                // Gson fills RoomDetails from the Value object's JSON text,
                                // replacing the instance made on the line above.
                                roomDetails= gson.fromJson(String.valueOf(valueJson),RoomDetails.class);
                                listener.onSuccess(roomDetails);
                            }else {
                                listener.onError("暂无数据");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onError(e.toString());
                        }
                    }
                }
            }
        });
    }
}
