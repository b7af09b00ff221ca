/*
 * Posts a JSON body through MyOkHttpClient and decodes the reply into an AddPeopleDownInfo for the
 * caller's listener. The reply is an envelope: a boolean "Status" decides success, and "Value"
 * holds the object that Gson decodes. Every other outcome reaches the listener's onError as a text
 * message, and with a null listener the response is ignored.
 */
package cn.dalrabex.gary.my.information.people.addpeople.addpeople;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPeopleModelImpl implements AddPeopleModel {

    Context context;
    MyOkHttpClient myOkHttpClient;

    public AddPeopleModelImpl(Context context) {
        this.context = context;
    }


    /**
     * 获取添加新的就诊人
     *
     * @param onAddPeopleWorkListener 接口回调
     * @param URL                     请求的网络地址
     * @param jasonDate               请求的json数据
     */
    @Override
    public void getAddPeopleInfo(final OnAddPeopleWorkListener onAddPeopleWorkListener, String URL, String jasonDate) {
        // A new client is built on every call and stored in the field, replacing the one from any
        // earlier call.
        myOkHttpClient = new MyOkHttpClient(context);
        myOkHttpClient.asyncPost(URL, jasonDate, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onSuccess(Request request, String result) {
                if (onAddPeopleWorkListener != null) {
                    if (result != "") {//如果不为空时。
                        try {
                            // A missing or non-boolean "Status", or a body that is not JSON,
                            // throws JSONException and ends in the "暂无数据" error.
                            if (new JSONObject(result).getBoolean("Status")) {
                                // getString returns a nested object as its JSON text and a JSON
                                // null as the text "null", which the next check turns into an
                                // error.
                                String ctsJson = new JSONObject(result).getString("Value");
                                if (!ctsJson.equals("null")) {//一特定的null来作比较其实没有那么准确。
                                    Gson gson = new Gson();
                                    //将Json 转换成对象
                                    AddPeopleDownInfo addPeopleDownInfo = gson.fromJson(String.valueOf(ctsJson), AddPeopleDownInfo.class);
                                    onAddPeopleWorkListener.onSuccess(addPeopleDownInfo);
                                } else {
                                    onAddPeopleWorkListener.onError(context.getString(R.string.onError_text));
                                }
                            } else {
                                onAddPeopleWorkListener.onError(context.getString(R.string.onError_text));
                            }
                        } catch (JSONException e) {
                            onAddPeopleWorkListener.onError("暂无数据");
                            e.printStackTrace();
                        }
                    } else {//为空时的判断处理
                        onAddPeopleWorkListener.onError("暂无数据");
                    }
                }
            }

            @Override
            public void onError(okhttp3.Request request, Object error_msg) {
                if (onAddPeopleWorkListener != null) {
                    // The client's error_msg is dropped, so the caller always gets the same
                    // network-failure text.
                    onAddPeopleWorkListener.onError("网络异常");
                }
            }
        });
    }
}
