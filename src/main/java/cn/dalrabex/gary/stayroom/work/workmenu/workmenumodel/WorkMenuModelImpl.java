/*
 * Fetches the task record for a room number with an asynchronous GET appended to the work-menu
 * path. Gson turns the reply's Value into a WorkMenuInfo, which goes to OnWorkMenuWorkListener. A
 * network failure, an empty body, a false or unreadable Status and a null Value each end in
 * onError with a fixed text.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.workmenumodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.stayroom.work.workmenu.workmenumodel.bean.WorkMenuInfo;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkMenuModelImpl implements WorkMenuModel {
    MyOkHttpClient myOkHttpClient;
    Context mC;

    public WorkMenuModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getWorkMenuInfo(final OnWorkMenuWorkListener listener, String roomNum) {
        // A new client is created on every request and replaces the stored one.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetWorkMenuPath() + roomNum, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object err) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String response) {
                if (!"".equals(response) && response != null) {
                    //接口数据的返回具体值时,接口与方法相应的回调
                    try {
                        boolean status = new JSONObject(response).getBoolean("Status");
                        if (status) {
                            // getString returns Value as JSON text, so a nested object comes back
                            // as a string that Gson can parse again; a JSON null comes back as the
                            // word null, e.g. {"Status":true,"Value":null} gives "null".
                            String result = new JSONObject(response).getString("Value");
                            Log.d("array", "onSuccess: " + result);
                            // The check compares against the text null rather than a Java null
                            // because of how getString renders a JSON null.
                            if (!result.equals("null")) {
                                // Gson maps the object's keys onto WorkMenuInfo fields by exact
                                // field name.
                                Gson gson = new Gson();
                                //把result解析成类返回
                                WorkMenuInfo workMenuInfo = gson.fromJson(result, WorkMenuInfo.class);
                                listener.onSuccess(workMenuInfo);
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
        });

    }
}
