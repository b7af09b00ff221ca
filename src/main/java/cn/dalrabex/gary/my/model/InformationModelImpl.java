/*
 * Loads one information object with an asynchronous GET and reports it through
 * InformationWorkListener. The body must be a JSON object whose Status is true and whose Value is
 * not null; Value is read back as text and converted by Gson into InformationInfo. A false Status
 * or a null Value reports the onError_text string resource. Malformed JSON reports no data, and a
 * network failure reports a network error. A null listener means nothing is reported.
 */
package cn.dalrabex.gary.my.model;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.model.bean.InformationInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationModelImpl implements InformationModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public InformationModelImpl(Context context) {
        this.mC = context;
    }

    @Override
    public void getInformationInfo(InformationWorkListener listerner) {

        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetInformationPath(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object object) {
                if (listerner != null) {
                    listerner.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String response) {

                if (listerner != null) {
                    if (response != "") {
                        try {
                            if (new JSONObject(response).getBoolean("Status")) {

                                // getString returns a nested object as its JSON text, which Gson
                                // parses next, and returns a JSON null as the text null, which the
                                // following check catches.
                                String data = new JSONObject(response).getString("Value");
                                if (!data.equals("null")) {
                                    Gson gson = new Gson();
                                    InformationInfo informationInfo = gson.fromJson(String.valueOf(data), InformationInfo.class);
                                    listerner.onSuccess(informationInfo);
                                } else {
                                    listerner.onError(mC.getString(R.string.onError_text));
                                }
                            } else {
                                listerner.onError(mC.getString(R.string.onError_text));
                            }
                        } catch (JSONException e) {
                            listerner.onError("暂无数据");
                            e.printStackTrace();
                        }

                    } else {
                        listerner.onError("暂无数据");
                    }

                }
            }
        });
    }
}
