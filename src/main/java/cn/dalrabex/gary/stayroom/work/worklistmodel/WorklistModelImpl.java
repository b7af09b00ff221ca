/*
 * Loads the work entries of one order with a GET to the UrlTool base path with the order id
 * appended, then passes a list of WorklistInfo to the listener. The reply must have Status true
 * and a Value that is a JSON array. Gson converts the array through a TypeToken because a generic
 * List type can't be passed as a plain class. A JSON null Value is treated as no data, not as an
 * empty list.
 */
package cn.dalrabex.gary.stayroom.work.worklistmodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.stayroom.work.worklistmodel.bean.WorklistInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工作列表的请求
 */

public class WorklistModelImpl implements WorklistModel {
    Context mC;

    public WorklistModelImpl(Context mC) {
        this.mC = mC;
    }

    MyOkHttpClient myOkHttpClient;

    @Override
    public void getWorklistInfo(final OnWorklistWorkListener listener, int OrderId) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // OrderId is appended straight onto the base path with no separator, so id 12 gives the
        // base path followed by 12.
        myOkHttpClient.asyncGet(UrlTool.getGetWorklistPath() + OrderId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object e) {
                if (listener != null) {
                    listener.onError("网络异常");
                }

            }

            @Override
            public void onSuccess(Request request, String s) {
                if (s != null && !"".equals(s)) {
                    try {
                        if (new JSONObject(s).getBoolean("Status")) {

                            // getString turns a JSON null Value into the text "null", which is why
                            // the check below compares against that string; an array comes back as
                            // its JSON text.
                            String array = new JSONObject(s).getString("Value");
                            Log.d("array", "onSuccess: " + array);


                            if (array == null || array.equals("null")) {
                                listener.onError("暂无数据");
                            } else {
                                Log.d("array", "onSuccess: 爸爸走着了你信不信");
                                Gson gson = new Gson();
                                // An empty array [] gives an empty list and still goes to
                                // onSuccess, unlike a null Value.
                                List<WorklistInfo> list = gson.fromJson(String.valueOf(array), new TypeToken<List<WorklistInfo>>() {
                                }.getType());

                                listener.onSuccess(list);
                            }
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
