/*
 * Fetches check-time data for an order with a GET request and maps the whole reply body onto
 * CheckTimeInfo with Gson. No Status/Value envelope is unwrapped here. A body Gson rejects becomes
 * "数据异常", an empty or null body becomes "数据为空", and a network failure becomes "网络异常".
 */
package cn.dalrabex.gary.checkout.model.checktime;

import android.content.Context;

import cn.dalrabex.gary.checkout.model.checktime.bean.CheckTimeInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.Request;

/**
 * 查询退房目标时间
 */

public class CheckTimeModelImpl implements CheckTimeModel {
    MyOkHttpClient myOkHttpClient;
    private Context mC;
    public CheckTimeModelImpl(Context context){
        this.mC=context;
    }
    @Override
    public void getCheckTimeInfo(final OnCheckTimeWorkListener listener, int orderId) {

        myOkHttpClient = new MyOkHttpClient(mC);
        // The id is appended directly to the path string, so order 42 requests that path followed
        // by "42".
        myOkHttpClient.asyncGet(UrlTool.getGetCheckTimePath()+orderId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (!"".equals(result) && result != null) {
                    Gson gson = new Gson();
                    CheckTimeInfo checkTimeInfo;
                    try {
                        checkTimeInfo = gson.fromJson(result, CheckTimeInfo.class);
                    } catch (JsonSyntaxException e) {
                        listener.onError("数据异常");
                        // Without this return, checkTimeInfo would not be definitely assigned, and
                        // onSuccess would also fire after the error had been reported.
                        return;
                    }
                    listener.onSuccess(checkTimeInfo);
                } else {
                    listener.onError("数据为空");
                }
            }
        });
    }
}
