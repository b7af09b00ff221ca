/*
 * Posts a caller-supplied JSON string to the head-photo save endpoint and turns the reply into a
 * listener callback. A network failure gives onError with a fixed network message. A reply whose
 * Status is true gives onSuccess with the boolean Value. A false Status, an unparseable body or
 * the empty-result branch all give onError with the same no-data message. Nothing is reported when
 * the listener is null.
 */
package cn.dalrabex.gary.my.information.headphoto.model;

import android.content.Context;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息-头像上传数据处理
 */
public class HeadPhotoModelImpl implements HeadPhotoModel {

    MyOkHttpClient myOkHttpClient;
    Context mC;

    public HeadPhotoModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getHeadPhotoInfo(final OnHeadPhotoWorkListener listener, String jasonDate) {
        // A new client is built on every call, from the context passed to the constructor.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(UrlTool.getPostSaveHeadPhotoPath(), jasonDate, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                if (listener != null) {
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (listener != null) {
                    if (result != "") {
                        try {
                            boolean status = new JSONObject(result).getBoolean("Status");
                            if (status) {
                                // The body is parsed a second time here; Value must read as a
                                // boolean, otherwise getBoolean throws and the catch below reports
                                // no data.
                                boolean Value = new JSONObject(result).getBoolean("Value");
                                listener.onSuccess(Value);
                            }else {
                                listener.onError("暂无数据");
                            }
                        } catch (JSONException e) {
                            listener.onError("暂无数据");
                            e.printStackTrace();
                        }
                    } else {
                        listener.onError("暂无数据");
                    }
                }
            }
        });
    }
}
