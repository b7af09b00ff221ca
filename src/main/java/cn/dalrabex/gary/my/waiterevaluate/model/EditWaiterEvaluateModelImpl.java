/*
 * Submits an evaluation JSON string to the room-evaluation endpoint through MyOkHttpClient and
 * turns the reply into a single success or error call on the listener. The server reply counts as
 * success only when both its Status and Value booleans are true.
 */
package cn.dalrabex.gary.my.waiterevaluate.model;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class EditWaiterEvaluateModelImpl implements EditWaiterEvaluateModel {
    Context mC;

    MyOkHttpClient myOkHttpClient;

    public EditWaiterEvaluateModelImpl(Context c) {
        mC = c;
    }

    @Override
    public void postEditWaiterEvaluate(final OnRepEditWaiterEvaluateListener listener, int OrderId, String dataJson) {
        String url = UrlTool.getPostRoomEvaluation();
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(url, dataJson, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object o) {
                listener.onError("网络异常" + o.toString());
            }

            @Override
            public void onSuccess(Request request, String s) {
                // A null or empty reply reports 数据为空. The equals call is made on the literal, so a
                // null s does not throw here.
                if (!"".equals(s) && s != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(s);
                        Boolean Status = jsonObject.getBoolean("Status");
                        if (Status) {
                            boolean Value = jsonObject.getBoolean("Value");
                            if (Value) {
                                listener.onSuccess(request);
                            } else {
                                listener.onError("提交失败" + s);
                            }
                        } else {
                            listener.onError("提交失败" + s);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError("提交失败" + s);
                    }

                } else {
                    listener.onError("数据为空");
                }
            }
        });
    }
}
