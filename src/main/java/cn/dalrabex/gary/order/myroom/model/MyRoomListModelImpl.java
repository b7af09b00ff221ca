/*
 * Fetches the user's room order list from the server without blocking and hands the result to an
 * OnResponseListener. getMyRoomList builds a new HTTP client, appends the page size to the list
 * URL and sends a GET. The callback parses the body as JSON and checks the Status flag. It then
 * maps the "Value" text through Gson into a MyRoom and passes that object's message to onSuccess.
 * Transport errors, an empty body, a false Status, a literal null Value and a JSONException each
 * end in onError with a short message.
 */
package cn.dalrabex.gary.order.myroom.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.myroom.bean.MyRoom;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取我的订单
 */

public class MyRoomListModelImpl implements MyRoomModel {

    /**
     * Replaced with a new client on every getMyRoomList call, so it holds only the client of the
     * latest request.
     */
    MyOkHttpClient myOkHttpClient;
    /**
     * Context given to each MyOkHttpClient this model creates.
     */
    Context mC;

    public MyRoomListModelImpl(Context context) {
        mC = context;
    }

    @Override
    public void getMyRoomList(final OnResponseListener listener,int pagesize) {
        myOkHttpClient =new MyOkHttpClient(mC);
        // The page size is appended as decimal text to whatever UrlTool returns, so that string
        // must end where the number belongs.
        myOkHttpClient.asyncGet(UrlTool.getGetMyRoomList()+pagesize, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                Log.d("responseObj", "onError: "+responseObj);
                if (listener!=null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("result", "onSuccess0.0: "+result);
                if (listener != null) {
                    // A zero-length body gets its own message, "数据为空", which callers can tell
                    // apart from the "暂无数据" used for the other failures.
                    if (!"".equals(result)) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            // getBoolean throws a JSONException when Status is missing or not a
                            // boolean, and the catch below reports that as "暂无数据".
                            Boolean Status = jsonObject.getBoolean("Status");

                            if (Status) {
                                String value = jsonObject.getString("Value");

                                // getString turns a JSON null into the text "null", so this
                                // literal is how an absent Value shows up here.
                                if (!value.equals("null")) {
                                    // 传入json, 获得一个实体类
                                    Gson gson = new Gson();
                                    // Value holds JSON object text; Gson maps it onto MyRoom by
                                    // field name.
                                    MyRoom userBean = gson.fromJson(String.valueOf(value), MyRoom.class);
                                    listener.onSuccess(userBean.getMessage());
                                }else{
                                    listener.onError("暂无数据");
                                }
                            }else{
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
