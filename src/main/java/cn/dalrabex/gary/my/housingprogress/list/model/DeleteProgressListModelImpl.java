/*
 * Sends the given JSON as an asynchronous PUT to the delete-progress URL and turns the reply into
 * listener calls. A transport failure becomes onError("网络异常") and an empty body becomes
 * onError("数据为空"), while a body whose boolean Status is true goes whole to onSuccess. A new
 * MyOkHttpClient is built from the stored Context for each call. With a null listener the request
 * is still sent, but no outcome is reported.
 */
package cn.dalrabex.gary.my.housingprogress.list.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteProgressListModelImpl implements DeleteProgressListModel{
    MyOkHttpClient myOkHttpClient;
    Context mC;

    public DeleteProgressListModelImpl(Context mC) {
        this.mC = mC;
    }
    @Override
    public void deleteProgressList(final DeleteProgressListListener listListener, String json) {
        // Replaced on every call, so this field only keeps the client of the latest request.
        myOkHttpClient = new MyOkHttpClient(mC);

        myOkHttpClient.asyncPut(UrlTool.getDeleteProgressList(), json, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                Log.d("onError", "onError: " + responseObj.toString());
                if (listListener != null) {
                    listListener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("onSuccess", "onSuccess: " + result);
                if (listListener != null) {
                    // An empty body is reported before any JSON parsing is tried.
                    if ("".equals(result)){
                        listListener.onError("数据为空");
                    }else {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            Boolean Status = jsonObject.getBoolean("Status");
                            // When Status is false, the whole raw response goes to onError. A body
                            // that is not JSON or lacks Status also goes to onError as is.
                            if (Status) {
                                listListener.onSuccess(result);
                            } else {
                                listListener.onError(result);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listListener.onError(result);
                        }
                    }
                }
            }
        });
    }


    }
