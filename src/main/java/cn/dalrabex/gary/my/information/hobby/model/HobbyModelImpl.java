/*
 * Fetches the hobby list with an asynchronous GET and hands it to the listener as HobbyInfo
 * objects. For a reply with Status true, Gson converts the Value array into the list. A false
 * Status sends the onError_text string resource. A network failure, a parse error or the
 * empty-result branch send fixed messages. Nothing is reported to a null listener.
 */
package cn.dalrabex.gary.my.information.hobby.model;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.information.hobby.bean.HobbyInfo;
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

/**
 * 个人信息-系统设置-爱好数据处理
 */
public class HobbyModelImpl implements HobbyModel {

    MyOkHttpClient myOkHttpClient;
    List<HobbyInfo> list;
    Context mC;

    public HobbyModelImpl(Context context) {
        mC = context;
    }

    @Override
    public void getHobbyInfo(final OnHobbyWorkListener listener) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // Reset before the request; the success path then replaces it with a fresh list from Gson
        // rather than filling this one.
        list = new ArrayList<>();
        myOkHttpClient.asyncGet(UrlTool.getGetHobbyPath(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (listener != null) {
                    if (result != "") {
                        try {
                            boolean status = new JSONObject((result)).getBoolean("Status");
                            if (status) {
                                // Value must be a JSON array; an object or a missing key throws
                                // JSONException, which ends in the no-data error.
                                JSONArray array = new JSONObject((result)).getJSONArray("Value");
                                Gson gson = new Gson();
                                // The array is turned back into text and parsed by Gson with a
                                // TypeToken, so the element type HobbyInfo survives generic
                                // erasure.
                                list = gson.fromJson(String.valueOf(array), new TypeToken<List<HobbyInfo>>() {
                                }.getType());
                                listener.onSuccess(list);
                            } else {
                                // Unlike the other failures, a false Status reports text from a
                                // string resource, read through the stored context.
                                listener.onError(mC.getString(R.string.onError_text));
                            }
                        } catch (JSONException e) {
                            listener.onError("暂无数据");
                            e.printStackTrace();
                        }
                    } else {
                        listener.onError("暂无数据");
                    }
                }
            }
        });
    }
}
