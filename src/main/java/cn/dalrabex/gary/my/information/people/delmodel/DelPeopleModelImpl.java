/*
 * Sends an HTTP DELETE for one person id and turns the JSON reply into a listener callback. Each
 * call builds a new client, appends the id to the delete path, and waits for the asynchronous
 * result. A reply whose Status is true passes its boolean Value to onSuccess. A transport failure,
 * a false Status, or JSON that cannot be read each end in onError with a fixed message.
 */
package cn.dalrabex.gary.my.information.people.delmodel;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class DelPeopleModelImpl implements DelPeopleModel {

    Context mC;
    MyOkHttpClient myOkHttpClient;

    public DelPeopleModelImpl(Context context){
        this.mC = context;
    }

    @Override
    public void getDelPeopleInfo(final OnDelPeopleWorkListener listener, int id) {
        // A fresh client is created on every call and replaces the one in the field.
        myOkHttpClient = new MyOkHttpClient(mC);
        // The id is appended straight after the path with no separator, so the path must already
        // end where the id belongs.
        myOkHttpClient.asyncDelete(UrlTool.getGetDelPeoplePath() + id, new MyOkHttpClient.HttpCallBack() {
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
                            // A missing Status key or a non-boolean Status throws JSONException,
                            // which the catch below reports as no data.
                            if(new JSONObject(response).getBoolean("Status")){
                                Boolean json = new JSONObject(response).getBoolean("Value");
                                Boolean info = json;
                                listener.onSuccess(info);
                            }else {
                                // A false Status uses the shared error text from resources rather
                                // than a literal message.
                                listener.onError(mC.getString(R.string.onError_text));
                            }
                        } catch (JSONException e) {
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
