/*
 * Posts the registration JSON asynchronously and turns the reply into listener calls. A reply with
 * Status true has its Value string saved as loginData, with isLogin set true, before onSuccess;
 * any other outcome ends in onError with a message.
 */
package cn.dalrabex.gary.login.register.model;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModelImpl implements RegisterModel {


    Context mC;
    MyOkHttpClient myOkHttpClient;
    SharedPrefUtility sharedPrefUtility = new SharedPrefUtility();

    public RegisterModelImpl(Context context) {
        this.mC = context;
    }

    @Override
    public void getRegisterInfo(final OnRegisterWorkListener listener, String data) {
        // A new client is built for each call and replaces the previous one in the field.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(UrlTool.getPostRegisterPath(), data, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object result) {
                if (listener != null) {
                    //请求异常
                    listener.onError("网络异常" + result.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String result) {

                // An empty or a null body both reach the else branch, since equals on null gives
                // false.
                if (!"".equals(result) && result != null) {
                    try {

                        // getBoolean throws JSONException when Status is missing or cannot be read
                        // as a boolean, which the catch turns into onError; for example
                        // {"Status":true,"Value":"x"} stores "x" and passes it on.
                        boolean isSuccess = new JSONObject(result).getBoolean("Status");
                        if (isSuccess) {
                            String array = new JSONObject(result).getString("Value");
                            //返回数据

                            sharedPrefUtility.setParam(mC, "isLogin", true);
                            sharedPrefUtility.setParam(mC, "loginData", array);
                            listener.onSuccess(array);
                        } else {
                            listener.onError("暂无数据");
                        }
                    } catch (JSONException e) {
                        //服务器异常
                        listener.onError("暂无数据");
                        e.printStackTrace();
                    }
                } else {
                    //服务器异常
                    listener.onError("数据为空");
                }
            }
        });
    }
}
