/*
 * Fetches version data with an asynchronous GET and reports only the Version string to the
 * listener. The reply is parsed in two steps: the outer object's Status must be true, then its
 * Value field is read as a string and parsed again as a JSON object that holds Version. A network
 * error, an empty body, a false Status or any JSON error, including a missing field, ends in
 * onError with a fixed message. When the listener is null, nothing is reported.
 */
package cn.dalrabex.gary.my.setting.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Version接口实现类
 */
public class VersionModelImpl implements VersionModel {
    Context mC;
    public VersionModelImpl(Context mC) {
        this.mC=mC;
    }

    MyOkHttpClient myOkHttpClient;
    @Override
    public void getVersionInfo(final OnVersionListener listener) {
        myOkHttpClient=new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetVersionPath(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                // Both outcomes are logged under debug tags before the listener check, so they are
                // logged even when no listener is given.
                Log.d("responseObj", "onError: "+responseObj);
                if (listener!=null){
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("result", "onSuccess0.0: "+result);
                if (listener!=null){
                    if (!"".equals(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            Boolean Status = jsonObject.getBoolean("Status");
                            if (Status) {
                                // Value is read with getString and then parsed again, so this
                                // works whether Value is a nested object or that same object
                                // written as a quoted string; either way Version is read from it.
                                JSONObject jsonObject1 = new JSONObject(jsonObject.getString("Value"));
                                String version = jsonObject1.getString("Version");
                                listener.onSuccess(version);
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
