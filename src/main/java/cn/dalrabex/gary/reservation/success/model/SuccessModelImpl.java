/*
 * Fetches the password for an order with an asynchronous GET to UrlTool's endpoint, appending the
 * order id to the URL. The response is JSON with a boolean Status and a Value that is itself a
 * JSON string holding Password. Each outcome reaches the caller through exactly one listener call:
 * the password on success, or a short message on network failure, empty body, false status or a
 * parse error.
 */
package cn.dalrabex.gary.reservation.success.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SuccessModelImpl implements SuccessModel{
    Context mC;
    MyOkHttpClient myOkHttpClient;
    public SuccessModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getSuccessInfo(final OnSuccessWorkListener listener, String orderId) {
        // A new client is created on every call, using the context given to the constructor.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetEmergencyPassword()+orderId, new MyOkHttpClient.HttpCallBack() {

            @Override
            public void onError( Request request, Object object) {
                // Only this path checks for a null listener; the success-path branches call the
                // listener directly, so callers must pass a non-null one.
                if(listener != null){
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String text) {
                // "".equals(null) is false, so a null body falls through to the text == null test
                // and is reported the same way as an empty one.
                if( "".equals(text) || text == null){
                    listener.onError("数据为空");
                }
                else{
                    try {
                        // the response carries the emergency password, so its body is not logged
                        Log.d("arraytext", "onSuccess");
                        JSONObject jsonObject = new JSONObject(text);
                        //判断是否访问成功
                        boolean status = jsonObject.getBoolean("Status");
                        if (status){
                            // Value holds a string, not an object, so it is parsed a second time.
                            // For example, a body of
                            // {"Status":true,"Value":"{\"Password\":\"p\"}"} yields p.
                            String array = new JSONObject(text).getString("Value");
                            String resultdata= new JSONObject(array).getString("Password");
                            listener.onSuccess(resultdata);
                        }
                        else {
                            listener.onError("暂无数据");
                        }
                    } catch (JSONException e) {
                        // A missing key, a non-boolean Status or a malformed nested string all end
                        // here and are reported exactly like Status false.
                        listener.onError("暂无数据");
                        e.printStackTrace();
                    }
                }
            }
        });
    }


}
