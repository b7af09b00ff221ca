/*
 * Loads the member-centre list with an asynchronous GET and reports it through
 * OnMemberWorkListener. The body must be a JSON object whose Status is true and whose Value is an
 * array, which Gson turns into a list of MemberInfo. A false Status reports the onError_text
 * string resource. Malformed JSON or a missing key reports no data, and a network failure reports
 * a network error. Nothing is reported when the listener is null.
 */
package cn.dalrabex.gary.my.member.model;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.member.bean.MemberInfo;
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

public class MemberModelImpl implements MemberModel {
    List<MemberInfo> list;
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public MemberModelImpl(Context context) {
        this.mC = context;
    }

    @Override
    public void getMemberInfo(OnMemberWorkListener listerner) {

        myOkHttpClient = new MyOkHttpClient(mC);
        // The list is reset before each request, so it holds no earlier result once a new request
        // starts.
        list = new ArrayList<>();
        myOkHttpClient.asyncGet(UrlTool.getGetMemberCenterpath(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object object) {
                if (listerner != null) {
                    listerner.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String response) {

                if (listerner != null) {
                    if (response != "") {
                        try {
                            // The body is parsed once for Status and again for Value; a missing or
                            // non-boolean Status throws JSONException and ends in the catch below.
                            if (new JSONObject(response).getBoolean("Status")) {

                                JSONArray data = new JSONObject(response).getJSONArray("Value");
                                Gson gson = new Gson();
                                // The TypeToken keeps the generic List<MemberInfo> type, so Gson
                                // builds MemberInfo objects rather than plain maps.
                                list = gson.fromJson(String.valueOf(data), new TypeToken<List<MemberInfo>>() {
                                }.getType());
                                listerner.onSuccess(list);
                            } else {
                                listerner.onError(mC.getString(R.string.onError_text));
                            }
                        } catch (JSONException e) {
                            listerner.onError("暂无数据");
                            e.printStackTrace();
                        }

                    } else {
                        listerner.onError("暂无数据");
                    }

                }
            }
        });
    }
}
