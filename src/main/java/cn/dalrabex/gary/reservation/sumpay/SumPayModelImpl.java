/*
 * Posts the caller's JSON text asynchronously to the sum-pay address from UrlTool and converts the
 * reply into a DownSumPayInfo for the listener. Transport failures report a fixed network-error
 * message. A reply with Status true has its Value read as text and mapped by Gson. A false Status,
 * unreadable JSON and an empty reply each report their own fixed message.
 */
package cn.dalrabex.gary.reservation.sumpay;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.reservation.sumpay.bean.DownSumPayInfo;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SumPayModelImpl implements SumPayModel {
    Context mC;
    /**
     * Replaced by a new instance on every getSumPayInfo call.
     */
    MyOkHttpClient myOkHttpClient;
    public SumPayModelImpl(Context context) {
        this.mC = context;
    }

    @Override
    public void getSumPayInfo(final OnSumPayWorkListener listener, String jasonDate) {
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(UrlTool.getPostSumPayPath(), jasonDate, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object message) {
                if (listener != null) {
                    listener.onError ("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String jsonRet) {
                // Null fails the second test, so both null and empty replies report the empty-data
                // message.
                if(!"".equals(jsonRet) && jsonRet!=null){
                    try {
                        //解析返回的数据 已经确定数据结构
                        Log.d("arraytext", "onSuccess: "+jsonRet);
                        if(new JSONObject(jsonRet).getBoolean("Status")){
                            // Value is taken as a string so Gson can parse it; keys absent from it
                            // leave the matching fields at 0.0.
                            String array = new JSONObject(jsonRet).getString("Value");
                            Log.d("array", "onSuccess: "+array);
                            Gson gson = new Gson();
                            DownSumPayInfo downSumPayInfo = gson.fromJson(String.valueOf(array), DownSumPayInfo.class);
                            listener.onSuccess(downSumPayInfo);
                        }else{
                            listener.onError("暂无数据");
                        }
                    } catch (JSONException e) {
                        listener.onError("暂无数据");
                        e.printStackTrace();
                    }
                }else {
                    listener.onError("数据为空");
                }

            }
        });
    }
}
