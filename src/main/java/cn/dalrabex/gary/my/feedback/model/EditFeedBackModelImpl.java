/*
 * Submits a feedback string to the server and reports the outcome to a listener.
 * postEditEvaluation posts the given body through MyOkHttpClient to UrlTool.getPostEditFeednew(),
 * then maps the reply onto the listener's onSuccess or onError.
 */
package cn.dalrabex.gary.my.feedback.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.my.roomevaluation.model.EditEvaluationModel;
import cn.dalrabex.gary.my.roomevaluation.model.OnRepEditEvaluationListener;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class EditFeedBackModelImpl implements EditEvaluationModel {

    Context mC;
    public EditFeedBackModelImpl(Context context) {
        this.mC = context;
    }
    MyOkHttpClient myOkHttpClient ;
    @Override
    public void postEditEvaluation(final OnRepEditEvaluationListener listener, String str) {

        // A new client is built on every call from the Context given to the constructor.
        myOkHttpClient  = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(UrlTool.getPostEditFeednew(),str, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object e) {
                Log.d("EditFeedBackModelImpl", "onError: "+e.toString());
                // The listener gets only a fixed "network error" message; the exception itself is
                // only logged.
                listener.onError("网络异常");

            }
            @Override
            public void onSuccess(Request request, String result) {
                Log.d("EditFeedBackModelImpl", "onSuccess: "+result);
                // A null or empty body takes the else branch ("data empty"); "".equals runs first
                // but cannot throw on null. Otherwise the body is read as JSON: onSuccess only
                // when both Status and Value are true. Value false reports "submit failed" with
                // the raw reply appended. Status false, or a missing or non-boolean key
                // (JSONException), reports "request failed".
                if(!"".equals(result)&&result!=null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        Boolean Status = jsonObject.getBoolean("Status");
                        if (Status) {
                            boolean Value = jsonObject.getBoolean("Value");
                            if (Value) {
                                listener.onSuccess(request);
                            } else {
                                listener.onError("提交失败"+result);
                            }
                        } else {
                            listener.onError("请求失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError("请求失败");
                    }
                }else{
                    listener.onError("数据为空");
                }
            }
        });



    }
}
