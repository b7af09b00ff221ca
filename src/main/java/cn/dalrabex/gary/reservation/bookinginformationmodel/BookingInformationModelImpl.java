/*
 * Loads booking information with an asynchronous GET and passes the decoded BookingInformationInfo
 * to the listener. The server replies with a JSON envelope whose boolean "Status" marks success
 * and whose "Value" holds the payload, which Gson maps onto the bean. Network failures, an empty
 * body, a false Status and a JSONException each reach the listener's onError with a message
 * string.
 */
package cn.dalrabex.gary.reservation.bookinginformationmodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.reservation.bookinginformationmodel.bean.BookingInformationInfo;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约须知
 */
public class BookingInformationModelImpl implements BookingInformationModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public BookingInformationModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getBookingInformationInfo(final OnBookingInformationWorkListener listener) {
        // A new client is created for each request.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetBookingInformationPath(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {            //网络异常
                // Only this path checks the listener for null.
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {            //成功返回
                // A null or empty body goes straight to the empty-data message.
                if (!"".equals(result) && result != null) {
                    try {
                        Log.d("arraytext", "onSuccess: " + result);
                        // A missing or non-boolean Status throws JSONException, which is caught
                        // below and reported with the same message as a false Status.
                        if (new JSONObject(result).getBoolean("Status")) {
                            // The body is parsed a second time here to pull Value out as a string.
                            String array = new JSONObject(result).getString("Value");
                            Log.d("array", "onSuccess: " + array);
                            Gson gson = new Gson();
                            // Gson matches JSON keys to the bean's field names, such as Remind and
                            // TimeExplain.
                            BookingInformationInfo inBookingInformationInfo = gson.fromJson(String.valueOf(array), BookingInformationInfo.class);
                            listener.onSuccess(inBookingInformationInfo);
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
