/*
 * Fetches the price table with an asynchronous GET to the UrlTool path and turns the reply into a
 * PutWorkPiceInfo for the listener. The reply must be a JSON object whose boolean Status is true
 * and whose Value holds the price object, which Gson maps field by field. A network failure, an
 * empty body, a false Status and unparsable JSON each lead to onError, each with its own message.
 */
package cn.dalrabex.gary.stayroom.work.putwork.picemodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.stayroom.work.putwork.picemodel.bean.PutWorkPiceInfo;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 叠加布草的价格
 */

public class PutWorkPiceModelImpl implements PutWorkPiceModel {
    Context mC;

    public PutWorkPiceModelImpl(Context mC) {
        this.mC = mC;
    }

    MyOkHttpClient myOkHttpClient;

    @Override
    public void getPutWorkPiceInfo(final OnPutWorkPiceWorkListener listener) {
        // A new client is built on every call and kept in the field, so the field refers only to
        // the latest request.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetWorkPicePath(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object e) {
                if (listener != null) {
                    listener.onError("网络异常");
                }

            }

            @Override
            public void onSuccess(Request request, String s) {
                // An empty or null body gets its own error message, separate from the one for a
                // false Status.
                if (!"".equals(s) && s != null) {
                    try {
                        Log.d("array1", "onSuccess: " + s);
                        // The body is parsed once here for Status and again for Value. A missing
                        // or non-boolean Status throws JSONException, which is handled in the
                        // catch below.
                        if (new JSONObject(s).getBoolean("Status")) {

                            String array = new JSONObject(s).getString("Value");
                            Log.d("array1", "onSuccess: " + array);
                            Gson gson = new Gson();
                            // Gson matches the JSON keys to the field names of PutWorkPiceInfo,
                            // such as HuanXi; any key missing from Value leaves that int at 0.
                            PutWorkPiceInfo putWorkPiceInfo = gson.fromJson(array,PutWorkPiceInfo.class);
                            listener.onSuccess(putWorkPiceInfo);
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
