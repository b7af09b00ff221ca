/*
 * Posts the given JSON string to the logout path asynchronously and turns the reply into listener
 * calls: the boolean Value on success, a fixed message on any failure. Value is read only when the
 * reply parses as a JSON object whose Status is true. A false Status, a JSON parse error, an empty
 * body or a network error each go to onError instead. When the listener is null, nothing is
 * reported.
 */
package cn.dalrabex.gary.my.setting.exitmodel;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退出登录实现类
 */
public class ExitLoginModelImpl implements ExitLoginModel {
    Context mC;
    public ExitLoginModelImpl(Context mC) {
        this.mC=mC;
    }

    MyOkHttpClient myOkHttpClient;
    @Override
    public void getExitLoginInfo(final OnExitLoginListener listener, String jasonData) {
        // A new client is built on every call, so this field only holds the one from the most
        // recent request.
        myOkHttpClient=new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(UrlTool.getPostExitLoginPath(), jasonData, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener!=null){
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (listener!=null){
                    if (!"".equals(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            Boolean Status = jsonObject.getBoolean("Status");
                            if (Status) {
                                Boolean value = jsonObject.getBoolean("Value");
                                listener.onSuccess(value);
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
