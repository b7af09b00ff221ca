/*
 * Fetches a list of QcImmediateInfo.MessageBean entries for one room and passes it to an
 * OnWhereFreeListener. getWhereFreeInfo builds a new client, appends roomID to the base path and
 * sends a GET. The callback logs the body, checks Status and reads Value as a string, which Gson
 * then parses as a JSON array. An empty body, a false Status, a null Value and a JSONException are
 * answered through onError, and a null listener makes the whole reply ignored.
 */
package cn.dalrabex.gary.order.myroom.model.wherefreemodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.choiceroom.model.bean.QcImmediateInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WhereFreeModelImpl implements WhereFreeModel {
    /**
     * Context passed to each client this model builds.
     */
    Context mC;
    /**
     * Replaced on every request, so it refers only to the latest call's client.
     */
    MyOkHttpClient myOkHttpClient;

    public WhereFreeModelImpl(Context mContext) {
        mC = mContext;
    }


    @Override
    public void getWhereFreeInfo(final OnWhereFreeListener listener, String roomID) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // roomID is appended as-is to the base path, so it must already be text that can sit in a
        // URL.
        myOkHttpClient.asyncGet(UrlTool.getGetQcImmediatePath() + roomID, new MyOkHttpClient.HttpCallBack() {

            @Override
            public void onError(Request request, Object responseObj) {
                Log.d("responseObj", "onError: " + responseObj);
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("WhereFree", "onSuccess: " + result);
                if (listener != null) {
                    // A zero-length body is reported as "数据为空", distinct from the "暂无数据" used for
                    // the other failures.
                    if (!"".equals(result)) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            // If Status is missing or not a boolean, getBoolean throws and the
                            // catch reports "暂无数据".
                            Boolean Status = jsonObject.getBoolean("Status");

                            if (Status) {
                                String value = jsonObject.getString("Value");

                                // A JSON null Value comes back from getString as the text "null",
                                // which means no entries.
                                if (!value.equals("null")) {
                                    Gson gson = new Gson();
                                    // The TypeToken subclass keeps the element type at runtime so
                                    // Gson creates MessageBean objects; Value must be JSON array
                                    // text.
                                    List<QcImmediateInfo.MessageBean> myInfo = gson.fromJson(String.valueOf(value), new TypeToken<List<QcImmediateInfo.MessageBean>>() {
                                    }.getType());
                                    listener.onSuccess(myInfo);
                                } else {
                                    listener.onError("暂无数据");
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
            }
        });
    }
}
