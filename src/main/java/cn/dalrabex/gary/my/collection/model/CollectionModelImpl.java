/*
 * Fetches the collected rooms with an asynchronous GET to the collection path. When the JSON
 * reply's Status is true, Gson turns its Value array into a CollectionInfo list and hands it to
 * CollectionWorkListener.onSuccess. Every failure path calls onError instead: a network error, a
 * false Status, a JSON error and an empty body. Each call creates a fresh client and resets the
 * list field, which the parsed list then replaces.
 */
package cn.dalrabex.gary.my.collection.model;

import android.content.Context;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.collection.bean.CollectionInfo;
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

public class CollectionModelImpl implements CollectionModel {
    MyOkHttpClient myOkHttpClient;
    List<CollectionInfo> list;
    Context mC;

    public CollectionModelImpl(Context context) {
        mC = context;
    }


    @Override
    public void getCollectionInfo(final CollectionWorkListener collectionWorkListener) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // Resetting the list here means a later call does not reuse items from an earlier one.
        list = new ArrayList<>();
        myOkHttpClient.asyncGet(UrlTool.getGetCollectionPath(), new MyOkHttpClient.HttpCallBack() {

            @Override
            public void onError(Request request, Object responseObj) {
                if (collectionWorkListener != null) {
                    collectionWorkListener.onError(String.valueOf(R.string.request_was_aborted));
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (collectionWorkListener != null) {
                    // An empty body skips parsing and goes straight to the data_is_empty error.
                    if (!"".equals(result)){
                        try {
                            if (new JSONObject(result).getBoolean("Status")) {
                                // Value must be a JSON array; if it is missing or of another type,
                                // getJSONArray throws and the catch below reports an error.
                                JSONArray array = new JSONObject(result).getJSONArray("Value");
                                Gson gson = new Gson();
                                // The anonymous TypeToken keeps the generic element type, so Gson
                                // builds CollectionInfo objects rather than generic maps; the
                                // array is passed as its JSON text.
                                list = gson.fromJson(String.valueOf(array), new TypeToken<List<CollectionInfo>>() {
                                }.getType());
                                collectionWorkListener.onSuccess(list);
                            } else {
                                collectionWorkListener.onError(String.valueOf(R.string.onError_text));
                            }
                        } catch (JSONException e) {
                            collectionWorkListener.onError(String.valueOf(R.string.onError_text));
                            e.printStackTrace();
                        }
                    }else {
                        collectionWorkListener.onError(String.valueOf(R.string.data_is_empty));
                    }
                }
            }
        });

    }
}
