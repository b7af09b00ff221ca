/*
 * Loads check-in notes with an asynchronous GET and passes them to the listener as a list of
 * strings. The reply is a JSON envelope with a boolean "Status" and a "Value" that Gson decodes as
 * a string array. Network errors, an empty body, a false Status and a JSONException each reach
 * onError with a message.
 */
package cn.dalrabex.gary.reservation.checkinnote;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入住须知
 */
public class CheckinNoteModelImpl implements CheckinNoteModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public CheckinNoteModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getCheckinNoteInfo(final OnCheckinNoteWorkListener listener) {
        // A new client is created for each request.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetCheckinNotePath(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {            //网络异常
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {            //成功返回
                // A null or empty body is reported as empty data.
                if (!"".equals(result) && result != null) {
                    try {
                        Log.d("arraytext", "onSuccess: " + result);
                        // A missing Status throws JSONException, which lands in the catch block
                        // below.
                        if (new JSONObject(result).getBoolean("Status")) {
                            String array = new JSONObject(result).getString("Value");
                            Log.d("array", "onSuccess: " + array);
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps List<String> at runtime, so
                            // Gson knows the element type; List.class alone would lose it.
                            List<String> inCheckinNoteInfo = gson.fromJson(String.valueOf(array), new TypeToken<List<String>>() {
                            }.getType());
                            listener.onSuccess(inCheckinNoteInfo);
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
