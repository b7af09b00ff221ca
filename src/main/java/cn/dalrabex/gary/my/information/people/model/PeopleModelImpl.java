/*
 * Fetches the list of related people with an HTTP GET and maps the JSON reply to PeopleInfo
 * objects for a listener. The list field is reset to an empty list before the request goes out.
 * When the reply's Status is true, Gson replaces the list with the parsed Value array. A network
 * failure, a false Status, or unreadable JSON each go to onError instead.
 */
package cn.dalrabex.gary.my.information.people.model;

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

    Context mC;
    MyOkHttpClient myOkHttpClient;

    /**
     * Holds the latest parsed result; after a successful reply it is the same list object handed
     * to onSuccess.
     */
    List<PeopleInfo> list ;

    public PeopleModelImpl(Context context){
        this.mC=context;
    }

    @Override
    public void getPeopleInfo(final OnPeopleWorkListener listener) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // Clearing here means that, until a successful reply arrives, the field holds an empty
        // list rather than the previous result.
        list = new ArrayList<>();
        myOkHttpClient.asyncGet(UrlTool.getGetExamineRelationperson(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object errorMsg) {
                if(listener!=null){
                    listener.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String response) {
                if(listener!=null){
                    if(response != ""){
                        try {
                            if(new JSONObject(response).getBoolean("Status")){
                                // If Value is missing or is not an array, this throws
                                // JSONException and the catch reports no data instead of calling
                                // onSuccess.
                                JSONArray json = new JSONObject(response).getJSONArray("Value");
                                Gson gson=new Gson();
                                // The org.json array is turned back into text so Gson can map each
                                // element to a PeopleInfo.
                                list = gson.fromJson(String.valueOf(json),
                                        new TypeToken<List<PeopleInfo>>() {}.getType());
                                listener.onSuccess(list);
                            }else {
                                // A false Status reports the resource error text, not the no-data
                                // literal used for parse failures.
                                listener.onError(mC.getString(R.string.onError_text));
                            }
                        }
                        catch (JSONException e){
                            listener.onError("暂无数据");
                            e.printStackTrace();
                        }
                    }else {
                        listener.onError("暂无数据");
                    }
                }
            }
        });
    }
}
