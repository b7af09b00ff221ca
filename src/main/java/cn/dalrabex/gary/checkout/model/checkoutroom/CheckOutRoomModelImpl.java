/*
 * Posts a JSON check-out body to the check-out endpoint through MyOkHttpClient and turns the reply
 * into one listener call. If the reply's Status is true, its boolean Value goes to onSuccess. A
 * false Status or malformed JSON gives "暂无数据", an empty or null body gives "数据为空", and a network
 * failure gives "网络异常".
 */
package cn.dalrabex.gary.checkout.model.checkoutroom;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckOutRoomModelImpl implements CheckOutRoomModel {
    /**
     * A new client is assigned on every call, so this field only holds the client of the latest
     * request.
     */
    MyOkHttpClient myOkHttpClient;
    Context mC;

    public CheckOutRoomModelImpl(Context context) {
        mC = context;
    }

    @Override
    public void getCheckOutRoomInfo(final OnCheckOutRoomWorkListener listener, String jsonDate) {
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(UrlTool.getPostCheckOutRoomPath(), jsonDate, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                // A null result fails the second test and falls to the else branch, just as an
                // empty string fails the first.
                if (!"".equals(result) && result != null) {

                    try {
                        Log.d("array1", "onSuccess: "+result);
                        // Example: {"Status":true,"Value":false} ends in onSuccess(false), and
                        // {"Status":false} ends in onError. A missing Status, or one that cannot
                        // be read as a boolean, throws JSONException.
                        boolean status = new JSONObject(result).getBoolean("Status");
                        if (status) {
                            boolean  Value = new JSONObject(result).getBoolean("Value");
                            listener.onSuccess(Value);
                        }else{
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
