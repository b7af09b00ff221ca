/*
 * Fetches one page of housing records with an asynchronous GET whose URL is
 * UrlTool.getGetProcessList() followed by the page number, so page 2 appends "2". The reply must
 * be a JSON object with a boolean Status; when it is true, the Value field is parsed by Gson into
 * a ProgressList for onSuccess. A transport failure reports "网络异常", the exact text the activity
 * tests for. A false Status or unparsable JSON reports the onError_text resource string instead.
 */
package cn.dalrabex.gary.my.housingprogress.list.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.housingprogress.list.bean.ProgressList;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgressListModelImpl implements ProgressListModel{
    MyOkHttpClient myOkHttpClient;
    Context mC;

    public ProgressListModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getProgressList(final ProgressListListener listListener, int page) {
        // A fresh client is made for each request; the field only keeps the latest one.
        myOkHttpClient = new MyOkHttpClient(mC);

        myOkHttpClient.asyncGet(UrlTool.getGetProcessList()+page, new MyOkHttpClient.HttpCallBack() {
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
                    if (result != ""){
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            Boolean Status = jsonObject.getBoolean("Status");
                            if (Status) {
                                // Value is read as text and handed to Gson, so its keys must match
                                // ProgressList's field names, such as SumPages, Page and Message.
                                String valueArray = jsonObject.getString("Value");
                                Gson gson = new Gson();
                                ProgressList progressList = gson.fromJson(String.valueOf(valueArray), ProgressList.class);
                                listListener.onSuccess(progressList);
                            } else {
                                listListener.onError(mC.getString(R.string.onError_text));
                            }
                        } catch (JSONException e) {
                            listListener.onError(mC.getString(R.string.onError_text));
                            e.printStackTrace();
                        }
                    }else {
                        listListener.onError(mC.getString(R.string.onError_text));
                    }
                } else {
                    listListener.onError(String.valueOf(R.string.data_is_empty));
                }
            }
        });
    }


}
