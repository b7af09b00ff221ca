/*
 * Fetches the evaluation list with an asynchronous GET and turns the response into AlreadyEvaluate
 * objects for the listener. A transport error, an empty body, a false Status flag and unparsable
 * JSON each end in onError with a message. A true Status with a Value array ends in onSuccess.
 * When the listener is null, nothing is reported.
 */
package cn.dalrabex.gary.my.roomevaluation.already.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.my.roomevaluation.already.bean.AlreadyEvaluate;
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

public class AlreadyEvaluateModelImpl implements AlreadyEvaluateModel {
    MyOkHttpClient myOkHttpClient;
    Context mC;
    List<AlreadyEvaluate> alreadyEvaluateList;

    public AlreadyEvaluateModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getAlreadyEvaluateLise(final AlreadyEvaluateListener listener) {
        // A new client is made for each request, using the Context given at construction.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetAlraedyEvaluateList(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                Log.d("responseObj", "onError: " + responseObj);
                if (listener != null) {
                    listener.onError(responseObj.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("result", "onSuccess: " + result);
                if (listener != null) {
                    // Only an exactly empty body counts as no data; whitespace goes on to JSON
                    // parsing and fails there.
                    if ("".equals(result)) {
                        listener.onError("数据为空");
                    } else {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(result);
                            // getBoolean throws JSONException when Status is missing or not a
                            // boolean, which lands in the catch as a parse failure.
                            Boolean Status = jsonObject.getBoolean("Status");
                            if (Status) {
                                JSONArray valueArray = jsonObject.getJSONArray("Value");
                                Gson gson = new Gson();
                                alreadyEvaluateList = new ArrayList<>();
                                // The Value array is turned back into text so Gson can map each
                                // element onto an AlreadyEvaluate by field name.
                                alreadyEvaluateList = gson.fromJson(String.valueOf(valueArray),
                                        new TypeToken<List<AlreadyEvaluate>>() {
                                        }.getType());
                                listener.onSuccess(alreadyEvaluateList);
                            } else {
                                listener.onError("暂无数据");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onError("数据解析失败");
                        }
                    }
                }
            }
        });
    }
}
