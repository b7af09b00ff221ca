/*
 * Fetches an air-conditioner record with an asynchronous GET to a UrlTool path with the given id
 * appended, then reports the outcome to an OnAirConditionerWorkListener. The reply must be JSON
 * with a boolean Status. When Status is true, its Value is turned into an AirConditionerInfo with
 * Gson. Otherwise, or if the JSON cannot be read, the listener gets a fixed error message.
 */
package cn.dalrabex.gary.stayroom.aircondition.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.stayroom.aircondition.model.bean.AirConditionerInfo;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AirConditionerModelImpl implements AirConditionerModel {

    MyOkHttpClient myOkHttpClient;
    Context mC;

    public AirConditionerModelImpl(Context context) {
        mC = context;
    }

    @Override
    public void getAirConditionerInfo(final OnAirConditionerWorkListener listener, String Id) {

        // A new client is built on each call, and the field keeps only the latest one.
        myOkHttpClient = new MyOkHttpClient(mC);

        myOkHttpClient.asyncGet(UrlTool.getGetAirConditionerPath()+Id, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                // A null result fails the second test. Like an empty one, it reports the
                // empty-data message.
                if (!"".equals(result) && result != null) {
                    try {
                        Log.d("array1", "onSuccess: "+result);

                        // A missing Status, or one that cannot be read as a boolean, throws
                        // JSONException and ends in the catch below with the no-data message.
                        boolean status = new JSONObject(result).getBoolean("Status");
                        if (status) {
                            String array = new JSONObject(result).getString("Value");
                            Log.d("array1", "onSuccess: "+array);
                            Gson gson = new Gson();
                            // Gson matches JSON keys to the bean's field names exactly as spelled,
                            // capitals included.
                            AirConditionerInfo airConditionerInfo = gson.fromJson(array, AirConditionerInfo.class);
                            listener.onSuccess(airConditionerInfo);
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
