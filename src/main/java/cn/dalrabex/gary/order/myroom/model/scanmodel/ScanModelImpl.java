/*
 * Posts scan data to the server and reports the boolean "Value" from the JSON reply to an
 * OnScanListener. getScanInfo makes a new client on each call and sends jsonData as the POST body.
 * The callback reads "Status" before "Value". A transport error, an empty reply, a false Status
 * and a JSONException each end in onError.
 */
package cn.dalrabex.gary.order.myroom.model.scanmodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取扫码数据的Model实现类
 */

public class ScanModelImpl implements ScanModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public ScanModelImpl(Context mContext) {
        mC = mContext;
    }


    @Override
    public void getScanInfo(final OnScanListener listener, String jsonData) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // jsonData goes out unchanged as the request body, so the caller must supply the complete
        // JSON text.
        myOkHttpClient.asyncPost(UrlTool.getPostScanRoomPath(), jsonData, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                // "".equals(result) returns false for null without touching result, so the null
                // test after it is still reached.
                if ("".equals(result) || result == null) {
                    listener.onError("数据为空");
                } else {
                    try {
                        Log.d("array1", "onSuccess: " + result);
                        // A missing or non-boolean Status throws a JSONException, which is
                        // reported as "暂无数据".
                        boolean status = new JSONObject(result).getBoolean("Status");

                        // When Status is false, the listener is told through onError.
                        if (status) {
                            // The reply text is parsed a second time to read Value; getBoolean
                            // throws, and so reports "暂无数据", if Value is absent or not a boolean.
                            boolean Value = new JSONObject(result).getBoolean("Value");
                            listener.onSuccess(Value);
                        } else {
                            listener.onError("暂无数据");
                        }
                    } catch (JSONException e) {
                        listener.onError("暂无数据");
                        e.printStackTrace();
                    }

                }
            }

        });
    }


}
