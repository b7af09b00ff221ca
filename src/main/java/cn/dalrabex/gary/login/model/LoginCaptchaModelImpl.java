/*
 * Logs in with a captcha. getLoginInfo POSTs the JSON body to the captcha-login path through
 * MyOkHttpClient and reports to OnLoginWorkListener. On a reply with Status true, it stores
 * isLogin=true and the Value string under loginData before calling onSuccess with that same
 * string. Status false, bad JSON and an empty body go to onError. These are the same two keys
 * FoundPasswordActivity clears.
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

public class LoginCaptchaModelImpl implements LoginModel {
    MyOkHttpClient myOkHttpClient;
    SharedPrefUtility sharedPrefUtility = new SharedPrefUtility();
    Context mC;

    public LoginCaptchaModelImpl(Context context) {

        this.mC = context;
    }

    @Override
    public void getLoginInfo(final OnLoginWorkListener listener, String json) {
        myOkHttpClient = new MyOkHttpClient(mC);

        myOkHttpClient.asyncPost(UrlTool.getPostLoginCaptchaPath(), json, new MyOkHttpClient.HttpCallBack() {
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
                        // For example, {"Status":true,"Value":"abc"} stores and returns "abc",
                        // while {"Status":false} reports the onError_text resource and leaves
                        // stored state untouched.
                        if (Status) {

                            String obj1 = new JSONObject(response).getString("Value");
                            SharedPrefUtility.setParam(mC, "isLogin", true);
                            SharedPrefUtility.setParam(mC, "loginData", obj1);
                            listener.onSuccess(obj1);
                        } else {

                            listener.onError(mC.getString(R.string.onError_text));
                        }
                    } catch (JSONException e) {
                        // Unlike LoginModelImpl, a parse failure here reports a fixed literal
                        // rather than the onError_text resource.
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
