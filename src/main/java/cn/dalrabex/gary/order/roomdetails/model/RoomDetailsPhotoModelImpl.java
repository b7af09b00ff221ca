/*
 * Loads one room's photos with an asynchronous GET on the UrlTool photo URL with the room id
 * appended. A reply with Status true has its Value array parsed by Gson into RoomDetailsPhoto
 * objects, and only each one's getPhoto string is kept, in array order, for onSuccess. Other
 * outcomes reach onError as text, and nothing is reported when the listener is null.
 */
package cn.dalrabex.gary.order.roomdetails.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.roomdetails.bean.RoomDetailsPhoto;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomDetailsPhotoModelImpl implements RoomDetailsPhotoModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;
    /**
     * Parsed photo objects from the latest successful reply; used only to build stringPhotoList.
     */
    List<RoomDetailsPhoto> roomDetailsPhotoList;
    /**
     * Strings given to the listener, a new list on every successful reply, so lists handed out
     * earlier are not changed afterwards.
     */
    List<String> stringPhotoList;
    public RoomDetailsPhotoModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getRoomPhotoList(final OnResponsePhotoListener listener, int RoomId) {
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetRoomDetailsPhoto() + RoomId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                Log.d("responseObj", "onError: " + responseObj);
                if (listener != null) {
                    listener.onError(responseObj.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("getRoomPhotoList", "onSuccess: " + result);
                if (listener != null) {
                    if ("".equals(result)) {
                        listener.onError("数据为空");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            Boolean Status = jsonObject.getBoolean("Status");
                            if (Status) {
                                // getJSONArray throws when Value is missing or not an array, which
                                // the catch reports with the exception text.
                                JSONArray valueArray = jsonObject.getJSONArray("Value");
                                Gson gson = new Gson();
                                roomDetailsPhotoList = new ArrayList<>();
                                stringPhotoList = new ArrayList<>();
                                // The TypeToken keeps the RoomDetailsPhoto element type for Gson.
                                roomDetailsPhotoList = gson.fromJson(String.valueOf(valueArray), new TypeToken<List<RoomDetailsPhoto>>() {
                                }.getType());
                                // Copies each photo's string in order; e.g. three photos yield
                                // three strings, and an empty array yields an empty list passed to
                                // onSuccess.
                                for (int i = 0; i < roomDetailsPhotoList.size(); i++) {
                                    String url = roomDetailsPhotoList.get(i).getPhoto();
                                    stringPhotoList.add(url);
                                }
                                listener.onSuccess(stringPhotoList);
                            } else {
                                // A false Status reports a fixed message and drops the reply text.
                                listener.onError("暂无数据");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onError(e.toString());
                        }
                    }
                }
            }
        });
    }
}
