/*
 * Posts JSON text built by the caller to the work upload path and reports the reply's boolean
 * Value. Only a reply whose Status is true reaches onSuccess, and the value passed there may still
 * be false. A false Status, missing keys, an empty body or a network failure each become an
 * onError message.
 */
package cn.dalrabex.gary.stayroom.work.putwork.upworkmodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于上传工作的数据
 */

public class UpWorkModelImpl implements UpWorkModel {
    Context mC;

    public UpWorkModelImpl(Context mC) {
        this.mC = mC;
    }

    MyOkHttpClient myOkHttpClient;

    @Override
    public void getUpWorkInfo(final OnUpWorkWorkListener listener, String jsonDate) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // jsonDate is sent as given and is not checked here, so the caller must build the body the
        // server expects.
        myOkHttpClient.asyncPost(UrlTool.getPostWorkUpPath(), jsonDate, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object e) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String s) {
                if (!"".equals(s) && s != null) {
                    try {
                        Log.d("array1", "onSuccess: " + s);
                        if (new JSONObject(s).getBoolean("Status")) {

                            // Value must be a boolean or the text "true" or "false". Anything else
                            // throws JSONException and is reported with the same message as a
                            // false Status.
                            boolean array = new JSONObject(s).getBoolean("Value");
                            listener.onSuccess(array);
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
