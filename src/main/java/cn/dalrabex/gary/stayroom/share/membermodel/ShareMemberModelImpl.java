/*
 * Fetches the share members for an order with an asynchronous GET and hands them to a listener as
 * ShareMemberInfo objects. The order id is appended directly to the base path. A reply with Status
 * true has its Value parsed by Gson. A false Status, bad JSON or an empty body report through
 * onError, as does a network failure when a listener is given.
 */
package cn.dalrabex.gary.stayroom.share.membermodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.stayroom.share.membermodel.bean.ShareMemberInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareMemberModelImpl implements ShareMemberModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public ShareMemberModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getShareMemberInfo(final OnShareMemberWorkListener listener, String orderId) {
        // A new client replaces the field's previous one on each call.
        myOkHttpClient = new MyOkHttpClient(mC);
        // For example, an orderId of "42" becomes the last characters of the URL, with no
        // separator added here.
        myOkHttpClient.asyncGet(UrlTool.getGetShareMemberPath() + orderId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object obj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (!"".equals(result) && null != result) {
                    try {
                        boolean status = new JSONObject(result).getBoolean("Status");
                        if (status) {
                            // getString returns the Value field as text, so a JSON array arrives
                            // here as its JSON source. Gson then reads that text as a list,
                            // filling each ShareMemberInfo field from the JSON key with the same
                            // name.
                            String array = new JSONObject(result).getString("Value");
                            Log.d("array", "onSuccess: " + array);
                            Gson gson = new Gson();
                            List<ShareMemberInfo> shareMember = gson.fromJson(String.valueOf(array), new TypeToken<List<ShareMemberInfo>>() {
                            }.getType());

                            listener.onSuccess(shareMember);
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
