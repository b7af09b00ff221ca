/*
 * Fetches coupons with an asynchronous GET to UrlTool's coupon path and converts the response's
 * "Value" JSON array into CouponInfo objects through Gson. A true "Status" sends the list to
 * onSuccess. A network failure, a false "Status", an empty body or a JSONException sends a message
 * to onError. Nothing is reported when the listener is null.
 */
package cn.dalrabex.gary.my.coupon.model;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.coupon.bean.CouponInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券model层
 */

public class CouponModelImpl implements CouponModel {

    Context mC;
    /**
     * Reset to an empty list at the start of each fetch, then replaced by the list Gson builds. It
     * therefore holds the most recent successful result, or stays empty after a failure.
     */
    List<CouponInfo> list;
    MyOkHttpClient myOkHttpClient;

    public CouponModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getCouponInfo(final OnCouponWorkListener listener) {
        // A new client is built for each call from the Context given to the constructor.
        myOkHttpClient = new MyOkHttpClient(mC);
        list = new ArrayList<>();
        myOkHttpClient.asyncGet(UrlTool.getGetCouponPath(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object error) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String response) {
                if (listener != null) {
                    if (response != "") {
                        try {
                            JSONObject jsObj = new JSONObject(response);
                            // If "Status" is missing or not a boolean, getBoolean throws a
                            // JSONException, and the catch reports it as the no-data message.
                            if (jsObj.getBoolean("Status")) {
                                JSONArray jsArray = new JSONObject(response).getJSONArray("Value");
                                Gson gson = new Gson();
                                // The array is serialized back to text so that Gson can bind it to
                                // List<CouponInfo> through the TypeToken's generic type.
                                list = gson.fromJson(String.valueOf(jsArray),
                                        new TypeToken<List<CouponInfo>>() {
                                        }.getType());
                                listener.onSuccess(list);
                            } else {
                                // A false "Status" uses the onError_text resource, while network
                                // and parse failures use literal messages.
                                listener.onError(mC.getString(R.string.onError_text));
                            }
                        } catch (JSONException e) {
                            listener.onError("暂无数据");
                            e.printStackTrace();
                        }
                    } else {
                        listener.onError("暂无数据");
                    }
                }
            }
        });
    }
}
