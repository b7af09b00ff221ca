/*
 * Fetches one order's detail over HTTP and reports it through a DetailOrderListener. The order id
 * is appended to the detail URL and sent as an async GET. The response body is then routed to a
 * callback. An empty body gives "数据为空". A true Status maps the "Value" object into DetailOrderInfo
 * for onSuccess. A false Status passes the whole body to onError. Unparseable JSON gives "数据解析异常".
 */
package cn.dalrabex.gary.my.housingprogress.detail.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.my.housingprogress.detail.bean.DetailOrderInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailOrderModelImpl implements DetailOrderModel {

    MyOkHttpClient myOkHttpClient;
    Context mC;

    public DetailOrderModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getDetaiOrderInfo(final DetailOrderListener listener, int id) {
        // A fresh client is built for each request from the stored context, so the context must be
        // set before any fetch.
        myOkHttpClient = new MyOkHttpClient(mC);
        // The URL is the base string with the id appended as text; with id 42 the request goes to
        // the base followed by "42".
        myOkHttpClient.asyncGet(UrlTool.getGetDetailOrderList() + id, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object obj) {
                // Transport failures are reduced to one fixed message; the request and the error
                // object are not passed on.
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("onSuccess", "onSuccess: "+result);
                //判断是否获取到了数据
                if (result == null || result.equals("")) {
                    listener.onError("数据为空");
                } else {
                    JSONObject jsonObj;
                    try {
                        jsonObj = new JSONObject(result);
                        Boolean Status = jsonObj.getBoolean("Status");
                        if(Status){ //Status=true
                            //对 "Value"解析
                            JSONObject jsonObject = jsonObj.getJSONObject("Value");
                            DetailOrderInfo detailOrderInfo = new DetailOrderInfo();
                            Gson gson = new Gson();
                            //将json转换为javabean对象
                            detailOrderInfo = gson.fromJson(String.valueOf(jsonObject), DetailOrderInfo.class);
                            listener.onSuccess(detailOrderInfo);
                        }else {//Status=false
                            //返回的是错误信息
                            listener.onError(result);
                        }
                    } catch (JSONException e) {
                        // A missing Status or Value key, or malformed JSON, prints the stack
                        // trace and is reported through onError.
                        e.printStackTrace();
                        listener.onError("数据解析异常");
                    }
                }
            }
        });
    }
}
