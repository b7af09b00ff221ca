/*
 * Fetches the agreement with an asynchronous GET to UrlTool's agreement path and turns the
 * response's "Value" JSON array into a list of strings for the listener. A network failure, a
 * false "Status", an empty body or a JSONException each become an onError call with a message.
 * When the listener is null, every outcome is dropped. Each call creates a new MyOkHttpClient from
 * the stored Context.
 */
package cn.dalrabex.gary.my.coupon.agreementmodel;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgreementModelImpl implements AgreementModel {

    Context mC;
    MyOkHttpClient myOkHttpClient;

    public AgreementModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getAgreementInfo(final OnAgreementWorkListener listener) {
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetAgreementPaht(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object error) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String response) {
                if (listener != null) {
                    if (response != "") {
                        try {
                            JSONObject jsObj = new JSONObject(response);
                            // If "Status" is missing or not a boolean, getBoolean throws a
                            // JSONException, which ends in the catch below with the no-data
                            // message.
                            if (jsObj.getBoolean("Status")) {
                                // The response is parsed again here, and the array is turned back
                                // into text so that Gson can bind it to List<String> through the
                                // TypeToken.
                                JSONArray jsArray = new JSONObject(response).getJSONArray("Value");
                                Gson gson = new Gson();
                                List<String> list = gson.fromJson(String.valueOf(jsArray),
                                        new TypeToken<List<String>>() {
                                        }.getType());
                                listener.onSuccess(list);
                            } else {
                                // A false "Status" reports the onError_text resource instead of
                                // the literal messages used for the other failures.
                                listener.onError(mC.getString(R.string.onError_text));
                            }
                        } catch (JSONException e) {
                            listener.onError("暂无数据");
                            e.printStackTrace();
                        }
                    } else {
                        listener.onError("暂无数据");
                    }
                }
            }
        });
    }
}
