/*
 * Fetches room info for an id over HTTP and turns the JSON reply into a QcImmediateInfo for the
 * listener. The request URL is the UrlTool path with the id appended. The callback reads an
 * envelope whose boolean Status gates a Value payload. A network error, an empty body, a false
 * Status, a null Value and each caught parse exception all end in listener.onError with a short
 * message, and nothing is reported when the listener is null.
 */
package cn.dalrabex.gary.choiceroom.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.choiceroom.model.bean.QcImmediateInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class QcImmediateModelImpl implements QcImmediateModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public QcImmediateModelImpl(Context context) {
        this.mC = context;
    }

    @Override
    public void getQcImmediateInfo(final OnQcImmediateListener listener, String id) {
        // A fresh client is built on each call and kept in the field, replacing any earlier one.
        myOkHttpClient = new MyOkHttpClient(mC);

        myOkHttpClient.asyncGet(UrlTool.getGetQcImmediatePath()+id, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                Log.d("responseObj", "onError: " + responseObj);
                if (listener != null) {
                    listener.onError("网络异常");
                }

            }

            @Override
            public void onSuccess(Request request, String result) {
                if (listener != null) {
                    // An empty body gets its own message, distinct from the one used for a reply
                    // that is present but unusable.
                    if (!"".equals(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            Boolean Status = jsonObject.getBoolean("Status");
                            if (Status) {
                                String value = jsonObject.getString("Value");
                                // A JSON null Value comes back from getString as the text null, so
                                // it is treated as no data rather than handed to Gson.
                                if (!value.equals("null")) {
                                    Gson gson = new Gson();
                                    QcImmediateInfo qcImmediateInfo = gson.fromJson(String.valueOf(value), QcImmediateInfo.class);
                                    listener.onSuccess(qcImmediateInfo);
                                } else {
                                    listener.onError("暂无数据");
                                }
                            } else {
                                listener.onError("暂无数据");
                            }
                        } catch (JSONException e) {
                            listener.onError("暂无数据");
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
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
