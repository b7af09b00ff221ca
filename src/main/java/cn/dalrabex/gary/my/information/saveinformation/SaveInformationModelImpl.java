/*
 * Saves user information by sending the caller's prepared body string as an HTTP PUT. It then
 * reduces the JSON reply to a single callback. A true Status passes the reply's Value as text to
 * onSuccess. A false Status, unreadable JSON, or a network failure goes to onError.
 */
package cn.dalrabex.gary.my.information.saveinformation;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveInformationModelImpl implements SaveInformationModel {

    Context mC;
    MyOkHttpClient myOkHttpClient;

    public SaveInformationModelImpl(Context context){
        this.mC=context;
    }

    @Override
    public void getSaveInformationInfo(final OnSaveInformationWorkListener listener, String obj) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // The obj string is passed through unchanged as the request body, so the caller must
        // already have serialized it in the format the server expects.
        myOkHttpClient.asyncPut(UrlTool.getPutSaveInformationPath(), obj, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object errorMsg) {
                if(listener!=null){
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String response) {
                if(listener!=null){
                    if(response != ""){
                        try {
                            // A missing or non-boolean Status throws JSONException and is reported
                            // as no data.
                            boolean status = new JSONObject(response).getBoolean("Status");
                            if(status){
                                // On Android, getString converts a number or boolean Value to its
                                // text form, while a missing Value throws and is reported as no
                                // data.
                                String Value = new JSONObject(response).getString("Value");
                                listener.onSuccess(Value);
                            }else {
                                // Unlike the other models, a false Status here gives the no-data
                                // message rather than the resource error text.
                                listener.onError("暂无数据");
                            }
                        }
                        catch (JSONException e){
                            listener.onError("暂无数据");
                            e.printStackTrace();
                        }
                    }else {
                        listener.onError("暂无数据");
                    }
                }
            }
        });
    }
}
