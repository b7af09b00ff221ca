/*
 * Fetches a share code for an order with an asynchronous GET, appending the order id directly to
 * the base path. When the reply's Status is true, its Value field goes to onSuccess as a string. A
 * false Status, bad JSON or an empty body report through onError, as does a network failure when a
 * listener is given.
 */
package cn.dalrabex.gary.stayroom.share.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareCodeModelImpl implements ShareCodeModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public ShareCodeModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getShareCodeInfo(final OnShareCodeWorkListener listener, String orderId) {
        // A new client replaces the field's previous one on every call.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetShareCodePath() + orderId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object obj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                // A null or empty body skips parsing and goes to the else branch.
                if (!"".equals(result) && null != result) {
                    try {
                        Log.d("array1", "onSuccess: " + result);
                        boolean status = new JSONObject(result).getBoolean("Status");
                        if (status) {

                            // getString yields Value as text even when the server sends a number
                            // or another non-string type.
                            String array = new JSONObject(result).getString("Value");
                            Log.d("array1", "onSuccess: " + array);

                            listener.onSuccess(array);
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
