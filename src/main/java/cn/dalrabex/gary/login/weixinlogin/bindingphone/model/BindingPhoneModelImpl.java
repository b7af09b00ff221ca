/*
 * Posts the binding JSON asynchronously to the binding path and turns the reply into a
 * BindingPhoneDownInfo for the listener.
 */
package cn.dalrabex.gary.login.weixinlogin.bindingphone.model;

import android.content.Context;

import cn.dalrabex.gary.login.weixinlogin.bindingphone.bean.BindingPhoneDownInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import okhttp3.Request;

public class BindingPhoneModelImpl implements BindingPhoneModel {

    Context mC;
    MyOkHttpClient myOkHttpClient;

    public BindingPhoneModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getBindingPhoneDownInfo(final OnBindingPhoneWorkListener listener, String jasonData) {
        // Each call creates a new client and stores it in the field, replacing the one from the
        // previous call.
        myOkHttpClient = new MyOkHttpClient(mC);

        myOkHttpClient.asyncPost(UrlTool.getPostBindingPhonePath(), jasonData, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object res) {
                if (listener != null) {
                    listener.onError("网络异常" + res.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String res) {
                // Null and empty replies both reach onError. For null, "".equals returns false,
                // the negation passes, and then res != null fails.
                if (!"".equals(res) && res != null) {
                    Gson gson = new Gson();
                    // Malformed JSON makes fromJson throw JsonSyntaxException, which is not caught
                    // here.
                    BindingPhoneDownInfo bindingPhoneDownInfo = gson.fromJson(String.valueOf(res), BindingPhoneDownInfo.class);
                    listener.onSuccess(bindingPhoneDownInfo);
                } else {
                    listener.onError("数据为空");
                }
            }

        });
    }
}
