/*
 * Posts an open-door request and turns the "Value" object in the JSON reply into an
 * OpenDoorValueInfo for an OnOpenDoorListener. getOpenDoorInfo makes a new client on each call and
 * sends jasonDate as the POST body. The callback separates outcomes by message: an empty reply
 * gives "数据为空", a null Value gives "系统错误", and JSON that cannot be read gives "暂无数据".
 */
package cn.dalrabex.gary.order.myroom.opendoormodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.stayroom.opendoormodel.bean.OpenDoorValueInfo;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenDoorModelImpl implements OpenDoorModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public OpenDoorModelImpl(Context mContext) {
        mC = mContext;
    }


    @Override
    public void getOpenDoorInfo(final OnOpenDoorListener listener, String jasonDate) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // jasonDate is sent unchanged as the body, so the caller must pass complete JSON text.
        myOkHttpClient.asyncPost(UrlTool.getPostSenOpenDoorPath(), jasonDate, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                // "".equals(result) is false for null and never dereferences result, so the null
                // test after it is still reached.
                if ("".equals(result) || result == null) {
                    listener.onError("数据为空");
                } else {
                    try {
                        Log.d("array1", "onSuccess: " + result);
                        boolean status = new JSONObject(result).getBoolean("Status");
                        // When Status is false, the request is reported as "系统错误".
                        if (status) {
                            // getString returns an object Value as its JSON text, or the text
                            // "null" for a JSON null, which is checked next.
                            String Value = new JSONObject(result).getString("Value");
                            Log.d("array1", "onSuccess: " + Value);
                            if (!Value.equals("null")) {
                                Gson gson = new Gson();
                                // Gson fills OpenDoorValueInfo by matching field names and skips
                                // any JSON fields it has no field for.
                                OpenDoorValueInfo openDoorValueInfo = gson.fromJson(Value, OpenDoorValueInfo.class);
                                listener.onSuccess(openDoorValueInfo);

                            } else {
                                listener.onError("系统错误");
                            }
                        } else {
                            listener.onError("系统错误");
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
