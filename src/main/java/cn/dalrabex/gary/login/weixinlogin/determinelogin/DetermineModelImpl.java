/*
 * Posts the given JSON asynchronously to the determine path and hands the parsed DetermineDownInfo
 * to the listener. Network failures and empty replies are turned into text messages.
 */
package cn.dalrabex.gary.login.weixinlogin.determinelogin;

import android.content.Context;

import cn.dalrabex.gary.login.weixinlogin.determinelogin.bean.DetermineDownInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import okhttp3.Request;

public class DetermineModelImpl implements DetermineModel {

    Context mC;
    MyOkHttpClient myOkHttpClient;

    public DetermineModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getDetermineDownInfo(final OnDetermineWorkListener listener, String jasonData) {
        // Each call creates a new client and stores it in the field, replacing the one from the
        // previous call.
        myOkHttpClient = new MyOkHttpClient(mC);

        myOkHttpClient.asyncPost(UrlTool.getPostDeterminePath(), jasonData, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object res) {
                if (listener != null) {
                    listener.onError("网络异常" + res.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String res) {
                // A null reply makes "".equals false and then fails res != null, so null and empty
                // both produce the "数据为空" error.
                if (!"".equals(res) && res != null) {
                    Gson gson = new Gson();
                    // Malformed JSON makes fromJson throw JsonSyntaxException, which is not caught
                    // here.
                    DetermineDownInfo determineDownInfo = gson.fromJson(String.valueOf(res), DetermineDownInfo.class);
                    listener.onSuccess(determineDownInfo);
                } else {
                    listener.onError("数据为空");
                }
            }

        });
    }
}
