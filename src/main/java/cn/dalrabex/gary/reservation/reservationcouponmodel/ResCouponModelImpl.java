/*
 * Posts the caller's jasonDate string to the room coupon path asynchronously and converts the
 * reply into a list of ResCouponInfo through Gson. The reply follows the same shape as the
 * reservation and people fetches: a boolean Status, and on true a Value read as text and parsed as
 * a JSON array. Network failure, a false Status, malformed JSON and an empty reply each reach
 * onError with a Chinese message.
 */
package cn.dalrabex.gary.reservation.reservationcouponmodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.reservation.reservationcouponmodel.bean.ResCouponInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预订-机会券-请求网络
 */

public class ResCouponModelImpl implements ResCouponModel {
    //OkHttpClient
    MyOkHttpClient myOkHttpClient;

    Context mC;
    public ResCouponModelImpl(Context mC) {
        this.mC=mC;
    }

    @Override
    public void getResCouponInfo(final OnResCouponWorkListener onResCouponWorkListener, String jasonDate) {
        // A new client is created per call, and the field holds only the most recent one.
        myOkHttpClient = new MyOkHttpClient(mC);
        // jasonDate is handed to asyncPost as it is; this class neither builds nor checks it.
        myOkHttpClient.asyncPost(UrlTool.getPostRoomCouponPath(), jasonDate, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object object) {
                if (onResCouponWorkListener!=null){
                    onResCouponWorkListener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (!"".equals(result)&&result!=null){
                    try {
                        //用来验证生成的Json字符串是否正确
                        Log.d("arraytext", "onSuccess: "+result);
                        //使用GSON把生成的Json转换成对象
                        boolean status = new JSONObject(result).getBoolean("Status");
                        if (status){
                            // When Value is an array, getString returns the array's JSON text,
                            // which is why Gson parses it with a List TypeToken below.
                            String array = new JSONObject(result).getString("Value");
                            Log.d("array", "onSuccess: "+array);
                            Gson gson =new Gson();
                            // Gson parse failures raise JsonSyntaxException, a runtime exception
                            // rather than JSONException, so the catch below does not handle them.
                            List<ResCouponInfo> resCouponInfoList=gson.fromJson(array,new TypeToken<List<ResCouponInfo>>(){}.getType());
                            onResCouponWorkListener.onSuccess(resCouponInfoList);
                        }else{
//                            如果没数据，显示无数据
                            onResCouponWorkListener.onError("暂无数据");
                        }
                    } catch (JSONException e) {
                        onResCouponWorkListener.onError("暂无数据");
                        e.printStackTrace();
                    }
                }else{
                    onResCouponWorkListener.onError("数据为空");
                }
            }
        });
    }
}
