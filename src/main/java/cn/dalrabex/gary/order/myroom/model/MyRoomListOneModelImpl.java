/*
 * Fetches a room order list from a fixed path and delivers it to an OnResponseListener as a list
 * of MyRoom.MessageBean. getMyRoomList creates a new client and sends a GET. The callback checks
 * the JSON Status flag, reads "Value" as a string and lets Gson parse that string directly as a
 * JSON array. An empty body, a false Status, a null Value and a JSONException are reported through
 * onError with short messages, and a null listener makes the reply ignored.
 */
package cn.dalrabex.gary.order.myroom.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.myroom.bean.MyRoom;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取我的订单
 */

public class MyRoomListOneModelImpl implements MyRoomModel {

    /**
     * Overwritten with a new client on each call, so it only refers to the most recent request's
     * client.
     */
    MyOkHttpClient myOkHttpClient;
    /**
     * Context used to build each client.
     */
    Context mC;

    public MyRoomListOneModelImpl(Context context) {
        mC = context;
    }

    @Override
    public void getMyRoomList(final OnResponseListener listener, int pagesize) {
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetMyRoomListPath(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                Log.d("responseObj", "onError: " + responseObj);
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (listener != null) {
                    // An empty body is reported as "数据为空", separately from the parse and status
                    // failures below.
                    if (!"".equals(result)) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            // A missing or non-boolean Status throws a JSONException and ends in
                            // the catch with "暂无数据".
                            Boolean Status = jsonObject.getBoolean("Status");

                            if (Status) {
                                String value = jsonObject.getString("Value");

                                // getString yields the text "null" for a JSON null, so this check
                                // catches a server reply with no data.
                                if (!value.equals("null")) {
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the generic element
                                    // type at runtime, so Gson builds MessageBean objects instead
                                    // of plain maps; Value must therefore be JSON array text.
                                    List<MyRoom.MessageBean> myInfo = gson.fromJson(String.valueOf(value), new TypeToken<List<MyRoom.MessageBean>>() {
                                    }.getType());
                                    listener.onSuccess(myInfo);
                                } else {
                                    listener.onError("暂无数据");
                                }
                            } else {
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
            }
        });
    }
}
