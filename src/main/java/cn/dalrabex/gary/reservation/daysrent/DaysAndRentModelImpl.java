/*
 * Posts the caller's jasonDate string and passes the decoded InDaysAndRentInfo to the listener.
 * The reply uses the same envelope as the other models, a boolean "Status" plus a "Value" payload
 * that Gson maps onto the bean. Network errors, an empty body, a false Status and a JSONException
 * each end in onError with a message string.
 */
package cn.dalrabex.gary.reservation.daysrent;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.reservation.daysrent.bean.InDaysAndRentInfo;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租期天数计算
 */
public class DaysAndRentModelImpl implements DaysAndRentModel {
    MyOkHttpClient myOkHttpClient;
    Context mC;

    public DaysAndRentModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getInDaysAndRentInfo(final OnDaysAndRentWorkListener listener, String jasonDate) {
        // A new client is created for each request.
        myOkHttpClient = new MyOkHttpClient(mC);
        // jasonDate is passed through unchanged as the POST body.
        myOkHttpClient.asyncPost(UrlTool.getPostDaysAndRent(), jasonDate, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                // A null or empty body is reported as empty data.
                if (!"".equals(result) && result != null) {
                    try {
                        Log.d("arraytext", "onSuccess: " + result);
                        // A missing or non-boolean Status throws JSONException, which is caught
                        // and reported like a false Status.
                        if (new JSONObject(result).getBoolean("Status")) {
                            String array = new JSONObject(result).getString("Value");
                            Log.d("array", "onSuccess: " + array);
                            Gson gson = new Gson();
                            InDaysAndRentInfo inDaysAndRentInfo = gson.fromJson(String.valueOf(array), InDaysAndRentInfo.class);
                            listener.onSuccess(inDaysAndRentInfo);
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
