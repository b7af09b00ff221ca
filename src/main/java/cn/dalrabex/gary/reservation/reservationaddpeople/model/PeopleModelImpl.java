/*
 * Fetches the people list with an asynchronous GET and converts the reply's Value array into
 * PeopleInfo objects through Gson. The reply must be a JSON object with a boolean Status. If
 * Status is true the listener gets the list; if false it gets the onError_text resource string;
 * malformed JSON gets a no-data message. Nothing is reported on success when no listener was
 * passed.
 */
package cn.dalrabex.gary.reservation.reservationaddpeople.model;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.information.people.bean.PeopleInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeopleModelImpl implements PeopleModel {
    //OkHttpClient
    MyOkHttpClient myOkHttpClient;
    List<PeopleInfo> list;
    Context mC;

    public PeopleModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getPeopleInfo(final OnPeopleWorkListener onPeopleWorkListener) {
        // Each call builds a fresh client and list, so both fields reflect only the latest
        // request.
        myOkHttpClient = new MyOkHttpClient(mC);
        list = new ArrayList<>();
        myOkHttpClient.asyncGet(UrlTool.getGetReservationAddPeoplePath(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object object) {
                if (onPeopleWorkListener != null) {
                    onPeopleWorkListener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (onPeopleWorkListener != null) {
                    if (result != "") {
                        try {
                            boolean status = new JSONObject(result).getBoolean("Status");
                            if (status) {
                                // getJSONArray throws JSONException when Value is absent or not an
                                // array, and the no-data catch below handles it.
                                JSONArray array = new JSONObject(result).getJSONArray("Value");
                                //使用GSON把生成的Json转换成表
                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the generic
                                // List<PeopleInfo> type at runtime, so Gson builds PeopleInfo
                                // elements rather than maps.
                                list = gson.fromJson(String.valueOf(array), new TypeToken<List<PeopleInfo>>() {}.getType());
                                //返回list
                                onPeopleWorkListener.onSuccess(list);
                            } else {
                                // Unlike the other failure paths, this message comes from string
                                // resources through the stored Context.
                                onPeopleWorkListener.onError(mC.getString(R.string.onError_text));
                            }
                        } catch (JSONException e) {
                            onPeopleWorkListener.onError("暂无数据");
                            e.printStackTrace();
                        }
                    } else {
                        onPeopleWorkListener.onError("暂无数据");
                    }

                }
            }
        });
    }
}
