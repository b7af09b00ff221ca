/*
 * Queries the check-out result for one order with a GET request and unwraps a Status/Value
 * envelope. When Status is true, the Value field is read as text and parsed by Gson into
 * CheckUpOutInfo, which goes to onSuccess. A false Status or a failure in either parser gives
 * "暂无数据", an empty or null body gives "数据为空", and a network failure gives "网络异常".
 */
package cn.dalrabex.gary.checkout.model.checkupout;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.checkout.model.checkupout.bean.CheckUpOutInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckUpOutModelImpl implements CheckUpOutModel {
    MyOkHttpClient myOkHttpClient;
    private Context mC;

    public CheckUpOutModelImpl(Context context) {
        this.mC = context;
    }


    @Override
    public void getCheckUpOutInfo(final OnCheckUpOutWorkListener listener, int orderId) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // The order id is concatenated onto the path, as in the check-time lookup.
        myOkHttpClient.asyncGet(UrlTool.getGetCheckUpOutPath() + orderId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (!"".equals(result) && result != null) {
                    try {
                        Log.d("array1", "onSuccess: " + result);
                        boolean status = new JSONObject(result).getBoolean("Status");
                        if (status) {
                            // getString turns a nested JSON object into its JSON text, so Gson
                            // receives something like {"TaskId":"t1","SjqdId":3} to parse a second
                            // time.
                            String value = new JSONObject(result).getString("Value");
                            Gson gson = new Gson();
                            CheckUpOutInfo checkUpOutInfo = gson.fromJson(value, CheckUpOutInfo.class);
                            listener.onSuccess(checkUpOutInfo);
                        }else{
                            listener.onError("暂无数据");
                        }
                    } catch (JSONException e) {
                        listener.onError("暂无数据");
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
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
