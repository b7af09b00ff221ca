/*
 * Posts reservation JSON asynchronously to the address from UrlTool and reports the outcome to a
 * listener. The reply is read in two levels: an outer Status, then an inner Value object whose
 * Succeed flag picks between onSuccess and onError, both carrying the server's Msg text. Transport
 * failures, a false Status, malformed JSON and empty replies each report a fixed message instead.
 */
package cn.dalrabex.gary.reservation.upmodel;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class UpReservationModelImpl implements UpReservationModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;
    public UpReservationModelImpl(Context context) {
        this.mC = context;
    }

    @Override
    public void getUpReservationInfo(final OnUpReservationWorkListener listener, String putdata) {
        // A new client is created per call and overwrites the stored field.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(UrlTool.getPostUpReservationPath(), putdata, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object message) {
                if (listener != null) {
                    listener.onError ("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if(!"".equals(result) && result!=null){
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean status = jsonObject.getBoolean("Status");
                        if(status){
                            // Value must be an object holding both Succeed and Msg; otherwise
                            // JSONException routes to the no-data message.
                            JSONObject Value = jsonObject.getJSONObject("Value");
                            boolean Succeed = Value.getBoolean("Succeed");
                            String Msg = Value.getString("Msg");
                            // Example: Status true with Value {Succeed: false, Msg: "full"} calls
                            // onError("full"); the server's text is passed on unchanged.
                            if(Succeed){
                                listener.onSuccess(Msg);
                            }else{
                                listener.onError(Msg);
                            }
                        }else{
                            listener.onError ("暂无数据");
                        }
                    } catch (JSONException e) {
                        listener.onError ("暂无数据");
                        e.printStackTrace();
                    }
                }else {
                    listener.onError ("数据为空");
                }
            }
        });

    }
}
