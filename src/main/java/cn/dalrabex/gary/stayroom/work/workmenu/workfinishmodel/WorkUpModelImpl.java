/*
 * Sends an asynchronous PUT carrying the task id string and maps the JSON reply onto
 * OnWorkUpWorkListener. It follows the same rules as the GET models: a true Status gives the
 * boolean Value to onSuccess. Anything else, including a network error, gives onError with a fixed
 * text.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.workfinishmodel;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkUpModelImpl implements WorkUpModel {
    MyOkHttpClient myOkHttpClient;
    Context mC;

    public WorkUpModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getWorkUpInfo(final OnWorkUpWorkListener listener, String taskId) {
        // A new client is made per call, overwriting the stored one.
        myOkHttpClient = new MyOkHttpClient(mC);
        // Unlike the GET models, the task id goes to asyncPut as its own argument instead of being
        // appended to the path.
        myOkHttpClient.asyncPut(UrlTool.getPutWorkUpPath(), taskId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object err) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String response) {
                if (!"".equals(response) && response != null) {
                    //接口数据的返回具体值时,接口与方法相应的回调
                    try {
                        // A missing or non-boolean Status throws JSONException and ends in the
                        // same error as a false Status.
                        boolean status = new JSONObject(response).getBoolean("Status");
                        if (status) {
                            boolean result = new JSONObject(response).getBoolean("Value");
                            listener.onSuccess(result);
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
