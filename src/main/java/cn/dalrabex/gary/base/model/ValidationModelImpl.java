/*
 * Posts a JSON body to the token-check URL through MyOkHttpClient and turns the reply into a
 * listener call. A reply is used only when it is non-empty text whose Status is true, in which
 * case its boolean Value goes to onSuccess. A false Status, unparsable JSON, an empty reply and a
 * network error each go to onError with a message instead.
 */
package cn.dalrabex.gary.base.model;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidationModelImpl implements ValidationModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public ValidationModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getPostvalidationInfo(final OnValidationWorkListener listener, String jasonData) {
        // A new client is built on every call, replacing the previous one in the field.
        myOkHttpClient=new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(UrlTool.getPostValidationPath(), jasonData, new MyOkHttpClient.HttpCallBack() {
                    @Override
                    public void onError(Request request, Object responseObj) {
                        if (listener != null) {
                            listener.onError("网络异常"+responseObj.toString());
                        }
                    }

                    @Override
                    public void onSuccess(Request request, String result) {
                        if(!"".equals(result)&&result!=null){
                            try {
                                // Example: {"Status":true,"Value":false} reaches onSuccess(false),
                                // and {"Status":false} reaches onError. A missing key throws
                                // JSONException, which is also reported through onError.
                                boolean status = new JSONObject(result).getBoolean("Status");
                                if (status) {

                                    boolean value = new JSONObject(result).getBoolean("Value");
                                    listener.onSuccess(value);


                                } else {
                                    listener.onError("暂无数据");
                                }

                            } catch (JSONException e) {
                                listener.onError("暂无数据");
                                e.printStackTrace();
                            }
                        }
                        else{
                            listener.onError("数据为空");
                        }

                    }
                }
        );
    }
}
