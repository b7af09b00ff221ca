/*
 * Posts the refresh-token request body to the refresh URL and hands the decoded reply to the
 * listener. It applies the same checks as the token-check model, except that Value is read as text
 * and Gson turns it into a DownDataValidtionInfo. Network errors, empty replies, a false Status
 * and JSON parsing errors each reach onError with a message.
 */
package cn.dalrabex.gary.base.model.updatavalidationmodel;

import android.content.Context;

import cn.dalrabex.gary.base.model.updatavalidationmodel.bean.DownDataValidtionInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class UpDataValidationWorkImpl implements UpDataValidationModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public UpDataValidationWorkImpl(Context mC) {
        this.mC = mC;
    }

    /**
     * 提交刷新Token的请求，解析返回的新Token
     *
     * @param listener
     */
    @Override
    public void getPostUpDataValidationInfo(final OnUpDataValidtionWorkListener listener, String jasonData) {
        // A new client is built on every call, replacing the previous one in the field.
        myOkHttpClient=new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(UrlTool.getPostUpdataValidationPath(), jasonData, new MyOkHttpClient.HttpCallBack() {
                    @Override
                    public void onError(Request request, Object responseObj) {
                        if (listener != null) {
                            listener.onError("网络异常"+responseObj.toString());
                        }
                    }

                    @Override
                    public void onSuccess(Request request, String result) {
                        // Null or empty replies skip parsing and go to onError with the empty-data
                        // message.
                        if(!"".equals(result)&&result!=null){
                            try {
                                boolean status = new JSONObject(result).getBoolean("Status");
                                if (status) {

                                    // Value is read as text and parsed a second time, by Gson,
                                    // into the refresh reply whose token type and token
                                    // GaryApplication then reads.
                                    String value = new JSONObject(result).getString("Value");
                                    Gson gson = new Gson();
                                    DownDataValidtionInfo downDataValidtionInfo
                                            = gson.fromJson(value, DownDataValidtionInfo.class);
                                    listener.onSuccess(downDataValidtionInfo);


                                } else {
                                    listener.onError("暂无数据");
                                }

                            } catch (JSONException e) {
                                listener.onError("暂无数据");
                                e.printStackTrace();
                            }
                        }
                        else{
                            listener.onError("数据为空");
                        }

                    }
                }
        );
    }
}
