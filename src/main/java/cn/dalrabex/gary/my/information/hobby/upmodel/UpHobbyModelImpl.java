/*
 * Sends the caller's JSON body as an asynchronous PUT to UrlTool.getPutUpHobbyPath and turns the
 * server reply into one listener call. The reply's boolean Status picks the branch. If it is true,
 * the boolean Value goes to onSuccess; if it is false, the submit-failed message goes to onError.
 * Transport errors, an empty reply and bad JSON each report a distinct message through onError.
 */
package cn.dalrabex.gary.my.information.hobby.upmodel;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class UpHobbyModelImpl implements UpHobbyModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public UpHobbyModelImpl(Context mC) {
        this.mC=mC;
    }

    @Override
    public void putHobbyInfo(final UpHobbyWorkListener listener, String dataJson) {
        // Each submit builds its own client from the stored Context and overwrites the field.
        myOkHttpClient=new MyOkHttpClient(mC);
        myOkHttpClient.asyncPut(UrlTool.getPutUpHobbyPath(), dataJson, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    // The fixed network-error prefix is joined with the string form of
                    // responseObj.
                    listener.onError("网络异常"+responseObj.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                // "".equals(null) returns false rather than throwing, so a null reply falls
                // through to the second check and is also reported as empty.
                if ("".equals(result) || result == null) {
                    listener.onError("数据为空");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Value is read only when Status is true; a false Status or a
                        // JSONException is reported through onError.
                        Boolean Status = jsonObject.getBoolean("Status");

                        if (Status) {
                            boolean Value=jsonObject.getBoolean("Value");

                            listener.onSuccess(Value);

                        } else {
                            listener.onError("提交失败");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError("数据解析异常");
                    }

                }
            }
        });
    }
}
