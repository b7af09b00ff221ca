/*
 * Sends remark JSON with an asynchronous PUT and turns the reply into a Boolean result or an error
 * message for the listener.
 */
package cn.dalrabex.gary.stayroom.model.remarks;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RemarkModelImpl implements RemarkModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public RemarkModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getRemarkInfo(final OnRemarkWorkListener listener, String jasonData) {
        // A new client is built from the stored context on every call.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPut(UrlTool.getPutRemarkPath(), jasonData,
                new MyOkHttpClient.HttpCallBack() {

                    @Override
                    public void onError(Request request, Object error) {
                        // Only the error path checks the listener for null; the success path calls
                        // it directly, so callers must pass a non-null listener.
                        if (listener != null) {
                            listener.onError("网络异常");
                        }

                    }

                    @Override
                    public void onSuccess(Request request, String result) {
                        // Null and empty replies give the same empty-data message, and the order
                        // of the two tests does not matter because equals on a literal is
                        // null-safe.
                        if ("".equals(result) || result == null) {
                            listener.onError("数据为空");
                        } else {

                            try {
                                // A true Status passes Value on to the listener; a false Status,
                                // or a reply missing either key, gives the same no-data message,
                                // the missing-key case through the catch.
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
                    }
                });
    }
}
