/*
 * Checks a phone number against the server. getCheckPhoneInfo appends the number to the check URL,
 * sends an asynchronous GET through MyOkHttpClient, and turns the reply into a call on
 * OnCheckWorkListener. A JSON reply's boolean Status field goes straight to onSuccess. A transport
 * failure, an empty body and an unparsable body each go to onError, each with its own message.
 */
package cn.dalrabex.gary.login.chekphoneModel;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckModelImpl implements CheckModel {
    MyOkHttpClient myOkHttpClient;
    Context mC;

    public CheckModelImpl(Context context){

        this.mC = context;
    }
    @Override
    public void getCheckPhoneInfo(final OnCheckWorkListener listener,String phoneNumber) {
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetCheckPhoneNumber()+phoneNumber, new MyOkHttpClient.HttpCallBack(){

            @Override
            public void onError(Request request, Object e) {
                if(listener!=null){
                    listener.onError("网络异常"+e.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String response) {
                // Only non-empty text is parsed, so a body of "" reports the empty-data message
                // instead of throwing inside the JSONObject constructor.
                if (!"".equals(response) && response!=null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        boolean Status = obj.getBoolean("Status");
                        listener.onSuccess(Status);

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
