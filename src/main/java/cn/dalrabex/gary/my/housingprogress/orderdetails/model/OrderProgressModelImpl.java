/*
 * Fetches one order's progress from the server and passes the result to an OrderProgressListener.
 * getOrderProgressDetails builds the URL from UrlTool plus the order id and sends an asynchronous
 * GET through a new MyOkHttpClient. In the success callback it reads the JSON envelope with
 * org.json, and Gson then maps its Value object into OrderProgress. A network failure, empty body,
 * false Status or parse failure each ends in at most one listener call.
 */
package cn.dalrabex.gary.my.housingprogress.orderdetails.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.my.housingprogress.orderdetails.bean.OrderProgress;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @class OrderProgressModelImpl
 * @overview 订单进度model实现类
 */
public class OrderProgressModelImpl implements OrderProgressModel {
    /**
     * Context handed to each new MyOkHttpClient.
     */
    Context mC;
    OrderProgress orderProgress;
    MyOkHttpClient myOkHttpClient;

    public OrderProgressModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getOrderProgressDetails(final OrderProgressListener listener, int OrderId) {
        // A new client is built for every request, so this field only holds the most recent one.
        myOkHttpClient = new MyOkHttpClient(mC);

        // The id is appended as text with no separator, so an id of 42 yields the base URL
        // followed directly by 42.
        myOkHttpClient.asyncGet(UrlTool.getGetOrderProgressDetails() + OrderId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                Log.d("onError", "onError: "+ responseObj.toString());
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("onSuccess", "onSuccess: "+ result);
                // An empty body is reported before parsing, with its own message, instead of
                // reaching new JSONObject.
                if ("".equals(result)) {
                    listener.onError("数据为空");
                } else {
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        // If Status is false, the whole raw response is passed to onError. A
                        // missing Status or Value key throws JSONException, which is logged and
                        // reported through onError.
                        Boolean Status = jsonObj.getBoolean("Status");
                        if (Status) {

                            JSONObject jsonObject = jsonObj.getJSONObject("Value");
                            Log.e("OrderProgressModelImpl", String.valueOf(jsonObject));
                            orderProgress = new OrderProgress();
                            Gson gson = new Gson();
                            // The Value object is turned back into a string so Gson can map it
                            // onto OrderProgress by field name; the result is also kept in the
                            // orderProgress field.
                            orderProgress = gson.fromJson(String.valueOf(jsonObject), OrderProgress.class);

                            listener.onSuccess(orderProgress);
                        } else {
                            listener.onError(result);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError("数据解析异常");
                    }
                }
            }


        });


    }

}
