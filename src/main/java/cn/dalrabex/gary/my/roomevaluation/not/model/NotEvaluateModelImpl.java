/*
 * Fetches the not-yet-evaluated list with an asynchronous GET and reports the result to the
 * listener. A transport failure gives "网络异常" and an empty body gives "数据为空". A false Status or
 * JSON that cannot be read gives "暂无数据". Otherwise the Value array is turned into a
 * List<NotEvaluate> with Gson. With a null listener nothing is reported, only logged.
 */
package cn.dalrabex.gary.my.roomevaluation.not.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.my.roomevaluation.not.NotEvaluate;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待评价列表实现类：{"Status":boolean,"Value":[...]}
 */
public class NotEvaluateModelImpl implements NotEvaluateModel {
    MyOkHttpClient myOkHttpClient;
    Context mC;

    public NotEvaluateModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getNotEvaluateList(final NotEvaluateListener listener) {
        // A new client is built on every call and kept in the field, replacing the previous one.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetNotEvaluateList(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                Log.d("responseObj", "onError: " + responseObj);
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("result", "onSuccess: " + result);
                if (listener != null) {
                    // Checked before parsing so an empty body gets its own message instead of a
                    // parse failure.
                    if ("".equals(result)) {
                        listener.onError("数据为空");
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getBoolean throws JSONException when Status is absent or not boolean,
                        // which lands in the catch with "暂无数据".
                        if (jsonObject.getBoolean("Status")) {
                            JSONArray valueArray = jsonObject.getJSONArray("Value");
                            // The array is turned back into text so Gson can map each element onto
                            // NotEvaluate through the TypeToken.
                            List<NotEvaluate> notEvaluateList = new Gson().fromJson(String.valueOf(valueArray),
                                    new TypeToken<List<NotEvaluate>>() {
                                    }.getType());
                            listener.onSuccess(notEvaluateList);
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
