/*
 * Fetches one person's stored record by id with a GET through MyOkHttpClient and hands it to the
 * listener as an AddPeopleUpInfo. It reads the same "Status"/"Value" envelope as the add model. A
 * false status, a null Value, a JSON parse failure, an empty body or a transport failure each end
 * in onError with a text message. With a null listener the response is ignored.
 */
package cn.dalrabex.gary.my.information.people.addpeople.seepeople;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.information.people.addpeople.addpeople.AddPeopleUpInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SeePeopleModelImpl implements SeePeopleModel {
    Context context;
    MyOkHttpClient myOkHttpClient;

    public SeePeopleModelImpl(Context context) {
        this.context = context;
    }

    /**
     * 获取查看就诊人的具体信息
     *
     * @param onSeePeopleWorkListener 接口回调
     * @param peopleId                就诊人的id
     */
    @Override
    public void getSeePeopleInfo(final OnSeePeopleWorkListener onSeePeopleWorkListener, int peopleId) {
        // A new client is built per call and stored in the field, replacing any earlier one.
        myOkHttpClient = new MyOkHttpClient(context);
        // The id is appended as-is to the path, so id 15 gives the base path followed by "15".
        myOkHttpClient.asyncGet(UrlTool.getGetSeePeoplePath() + peopleId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onSuccess(Request request, String result) {
                if (onSeePeopleWorkListener != null) {
                    if (result != "") {//如果不为空时。
                        try {
                            // A missing or non-boolean "Status", or a body that is not JSON,
                            // throws JSONException and ends in "暂无数据".
                            if (new JSONObject(result).getBoolean("Status")) {
                                // A nested object comes back as its JSON text, and a JSON null
                                // comes back as "null", which the next check rejects.
                                String ctsJson = new JSONObject(result).getString("Value");
                                if (!ctsJson.equals("null")) {//一特定的null来作比较其实没有那么准确。
                                    Gson gson = new Gson();
                                    //将Json 转换成对象
                                    AddPeopleUpInfo addPeopleUpInfo = gson.fromJson(String.valueOf(ctsJson), AddPeopleUpInfo.class);
                                    onSeePeopleWorkListener.onSuccess(addPeopleUpInfo);
                                } else {
                                    onSeePeopleWorkListener.onError(context.getString(R.string.onError_text));
                                }
                            } else {
                                onSeePeopleWorkListener.onError(context.getString(R.string.onError_text));
                            }
                        } catch (JSONException e) {
                            onSeePeopleWorkListener.onError("暂无数据");
                            e.printStackTrace();
                        }
                    } else {//为空时的判断处理
                        onSeePeopleWorkListener.onError("暂无数据");
                    }
                }
            }

            @Override
            public void onError(okhttp3.Request request, Object error_msg) {
                if (onSeePeopleWorkListener != null) {
                    // The client's error_msg is dropped, so the caller always gets the same
                    // network-failure text.
                    onSeePeopleWorkListener.onError("网络异常");
                }
            }
        });
    }
}
