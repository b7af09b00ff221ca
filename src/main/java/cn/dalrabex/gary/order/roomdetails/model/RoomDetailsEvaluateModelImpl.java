/*
 * Loads one room's evaluations with an asynchronous GET on the UrlTool base URL with the room id
 * appended. A reply with Status true has its Value array turned by Gson into a list of
 * RoomEvaluate for onSuccess; any other outcome reaches onError as text. Nothing is reported when
 * the listener is null.
 */
package cn.dalrabex.gary.order.roomdetails.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.roomdetails.bean.RoomEvaluate;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomDetailsEvaluateModelImpl implements RoomDetailsEvaluateModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;
    /**
     * Holds the list from the latest successful reply, the same object given to the listener.
     */
    List<RoomEvaluate> roomEvaluateList;

    public RoomDetailsEvaluateModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getRoomDetailsEvaluate(final OnResponseEvaluateListener listener, int RoomId) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // The id is appended as decimal text, e.g. base followed by 7 for room 7.
        myOkHttpClient.asyncGet(UrlTool.getGetRoomDetailsEvaluate() + RoomId, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                Log.d("responseObj", "onError: " + responseObj);
                if (listener != null) {
                    listener.onError(responseObj.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("RoomDetailsEvaluateMod", "getRoomDetailsEvaluate->onSuccess: " + result);
                if (listener != null) {
                    // Only the empty string is screened here; other non-JSON text fails in the
                    // JSONObject constructor and reaches the catch.
                    if ("".equals(result)) {
                        listener.onError("数据为空");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            Boolean Status = jsonObject.getBoolean("Status");
                            if (Status) {
                                // getJSONArray throws if Value is missing or not an array, so a
                                // true Status with an object Value is reported as a JSON error.
                                JSONArray valueArray = jsonObject.getJSONArray("Value");
                                Gson gson = new Gson();
                                roomEvaluateList = new ArrayList<>();
                                // The anonymous TypeToken keeps the RoomEvaluate element type for
                                // Gson; an empty array yields an empty list passed to onSuccess.
                                roomEvaluateList = gson.fromJson(String.valueOf(valueArray),new TypeToken< List<RoomEvaluate> >(){}.getType());
                                listener.onSuccess(roomEvaluateList);
                            } else {
                                listener.onError("暂无数据");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Here the exception's own text is forwarded as the message.
                            listener.onError(e.toString());
                        }
                    }
                }
            }
        });
    }
}
