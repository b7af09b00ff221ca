/*
 * Sends a member-change JSON body with an asynchronous PUT and turns the server reply into a
 * listener call. A non-empty reply with Status true passes its boolean Value to onSuccess. A false
 * Status, unparseable JSON, an empty body, or a network failure when a listener is given each
 * report a fixed message through onError.
 */
package cn.dalrabex.gary.stayroom.share.changemember;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeMemberModelImpl implements ChangeMemberModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public ChangeMemberModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getChangeMemberInfo(final OnChangeMemberWorkListener listener, String jsonData) {
        // A new client is created on every call and replaces the one held in the field.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPut(UrlTool.getPutChangeMemberPath(), jsonData, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object obj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                // A null or empty body goes to the else branch below instead of being parsed.
                if (!"".equals(result) && null != result) {
                    try {
                        boolean status = new JSONObject(result).getBoolean("Status");
                        // When Status is false, the listener's onError is called.
                        if (status) {
                            boolean Value = new JSONObject(result).getBoolean("Value");

                            listener.onSuccess(Value);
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
