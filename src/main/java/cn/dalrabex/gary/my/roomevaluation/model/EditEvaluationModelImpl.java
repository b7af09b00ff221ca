/*
 * Sends a rating as a JSON string to the URL given by UrlTool, asynchronously through
 * MyOkHttpClient, and turns the reply into a single listener call. A reply counts as success only
 * when it parses as JSON and both its Status and Value booleans are true. A transport error, an
 * empty or null body, a parse failure and any false flag each end in onError with a text message.
 */
package cn.dalrabex.gary.my.roomevaluation.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe： 评价完房源的model层实现类
 */

public class EditEvaluationModelImpl implements EditEvaluationModel {

    Context mC;
    MyOkHttpClient myOkHttpClient;

    public EditEvaluationModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void postEditEvaluation(final OnRepEditEvaluationListener listener, String dataJson) {

        // A new client is built on every call from the context stored by the constructor.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(UrlTool.getPostEditFeedBack(), dataJson, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object error) {
                Log.d("EditEvaluationModelImpl", "onError: " + error.toString());
                // A transport failure always reports the same fixed text, whatever the error was.
                listener.onError("网络异常");
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("EditEvaluationModelImpl", "onSuccess: " + result);
                // Null passes the first test, because "".equals(null) is false, and is then caught
                // by the null check.
                if (!"".equals(result) && result != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        // getBoolean throws JSONException if the key is missing or is not a
                        // boolean, which leads to the catch below. For example,
                        // {"Status":true,"Value":false} reaches the inner else and reports "提交失败"
                        // followed by the raw reply.
                        Boolean Status = jsonObject.getBoolean("Status");
                        if (Status) {
                            boolean Value = jsonObject.getBoolean("Value");
                            if (Value) {
                                listener.onSuccess(Value);
                            } else {
                                listener.onError("提交失败" + result);
                            }
                        } else {
                            listener.onError("提交失败" + result);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError("提交失败" + result);
                    }
                } else {
                    listener.onError("数据为空");
                }
            }
        });
    }
}
