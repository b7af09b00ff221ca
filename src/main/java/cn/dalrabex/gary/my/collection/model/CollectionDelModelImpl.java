/*
 * Sends a JSON body as an asynchronous PUT to the collection-delete path and turns the reply into
 * listener calls. A reply whose Status is true yields its boolean Value through onSuccess. A
 * network error, a Status of false, an empty body and malformed JSON each go to onError with a
 * message text. Nothing is reported when the listener is null.
 */
package cn.dalrabex.gary.my.collection.model;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionDelModelImpl implements CollectionDelModel {
    MyOkHttpClient myOkHttpClient;
    Context mC;

    public CollectionDelModelImpl(Context context) {
        mC = context;
    }


    @Override
    public void getCollectionDelInfo(final OnCollectionDelWorkListener listener,String jasonDate) {
        // A new client is built on every call, using the context stored at construction.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPut(UrlTool.getPutCollectionDelListPath(), jasonDate, new MyOkHttpClient.HttpCallBack() {

            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError(String.valueOf("网络异常"));
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (listener != null) {
                    // An empty body is reported with the same fixed message as an unparsable
                    // reply.
                    if (!"".equals(result)){
                        try {
                            // The body is parsed twice, once for Status and once for Value. If
                            // Status is true but Value is missing or not a boolean, getBoolean
                            // throws and the catch reports the fixed no-data message.
                            if (new JSONObject(result).getBoolean("Status")) {
                                boolean value = new JSONObject(result).getBoolean("Value");
                                listener.onSuccess(value);
                            } else {
                                // A Status of false uses the localized onError_text resource.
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
