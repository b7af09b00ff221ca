/*
 * Logs in through the login path. getLoginInfo POSTs the JSON body via MyOkHttpClient and reports
 * to OnLoginWorkListener. A reply with Status true persists isLogin=true and the Value text as
 * loginData, then hands that text to onSuccess, so the stored state is written before the callback
 * runs. Status false and unparsable replies both report the onError_text resource. An empty body
 * reports its own message, and a transport error prefixes a fixed message to the exception text.
 */
package cn.dalrabex.gary.login.model;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModelImpl implements  LoginModel{
    MyOkHttpClient myOkHttpClient;
    SharedPrefUtility sharedPrefUtility = new SharedPrefUtility();
    Context mC;

    public LoginModelImpl(Context context) {

        this.mC = context;
    }

    @Override
    public void getLoginInfo(final OnLoginWorkListener listener, String json) {
        myOkHttpClient = new MyOkHttpClient(mC);

        myOkHttpClient.asyncPost(UrlTool.getPostLoginPath(), json, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object e) {
                if(listener!=null){
                    listener.onError("网络异常"+e.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String response) {
                if (!"".equals(response) && response!=null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        boolean Status = obj.getBoolean("Status");
                        if (Status) {

                            // Value is required once Status is true: {"Status":true} without it
                            // throws here, before either setParam, so nothing is stored and the
                            // catch reports the error.
                            String obj1 = new JSONObject(response).getString("Value");
                            SharedPrefUtility.setParam(mC, "isLogin", true);
                            SharedPrefUtility.setParam(mC, "loginData", obj1);
                            listener.onSuccess(obj1);
                        } else {

                            listener.onError(mC.getString(R.string.onError_text));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError(mC.getString(R.string.onError_text));
                    }
                } else {
                    listener.onError("数据为空");
                }
            }
        });
    }
}
