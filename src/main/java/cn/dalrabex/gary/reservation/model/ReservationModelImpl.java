/*
 * Fetches one reservation with an asynchronous GET to the reservation path plus preOrdId, then
 * turns the JSON reply into a ReservationInfo through Gson. The reply must be an object with a
 * boolean Status; when Status is true, Value holds the reservation. Every other outcome reaches
 * the listener as onError with a Chinese message.
 */
package cn.dalrabex.gary.reservation.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.reservation.bean.ReservationInfo;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预订信息——请求网络
 */

public class ReservationModelImpl implements ReservationModel {
    //OkHttpClient
    MyOkHttpClient myOkHttpClient;

    Context mC;
    public ReservationModelImpl(Context mC) {
        this.mC=mC;
    }

    @Override
    public void getReservationInfo(final OnReservationWorkListener onReservationWorkListener, int preOrdId) {
        // A new client is built on each call from the stored Context, so the field refers only to
        // the most recent request's client.
        myOkHttpClient = new MyOkHttpClient(mC);
        // The id is appended directly: preOrdId 42 gives the base path followed by 42.
        myOkHttpClient.asyncGet(UrlTool.getGetReservationPath()+preOrdId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object object) {
                // When no listener was passed, network failures are dropped silently.
                if (onReservationWorkListener!=null){
                    onReservationWorkListener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (!"".equals(result)&&result!=null){
                    try {
                        //用来验证生成的Json字符串是否正确
                        Log.d("arraytext", "onSuccess: "+result);
                        //使用GSON把生成的Json转换成对象
                        boolean status = new JSONObject(result).getBoolean("Status");
                        if (status){
                            // Value is read as text for Gson to parse. A missing Status or Value
                            // key throws JSONException, which the catch below reports as no data.
                            String array = new JSONObject(result).getString("Value");
                            Log.d("array", "onSuccess: "+array);
                            Gson gson =new Gson();
                            ReservationInfo reservationInfo = gson.fromJson(String.valueOf(array),ReservationInfo.class);
//                            如果有数据，则显示
                            onReservationWorkListener.onSuccess(reservationInfo);
                        }else{
//                            如果没数据，显示无数据
                            onReservationWorkListener.onError("暂无数据");
                        }
                    } catch (JSONException e) {
                        onReservationWorkListener.onError("暂无数据");
                        e.printStackTrace();
                    }
                }else{
                    onReservationWorkListener.onError("数据为空");
                }
            }
        });
    }
}
