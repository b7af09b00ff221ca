/*
 * Sends four room requests, each a POST or PUT of a JSON body {"RoomId": id} to a URL from
 * UrlTool, and turns the reply into a success or error call on the given listener. Every call
 * replaces the shared myOkHttpClient with a new client bound to the stored context and hands it
 * the request asynchronously, so results arrive later through the HttpCallBack. A reply counts as
 * success only when it is non-empty JSON whose Status and Value are both true, and then the whole
 * raw reply text is passed on.
 */
package cn.dalrabex.gary.order.roomdetails.model;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomDetailsAlternativeModelImpl implements RoomDetailsAlternativeModel {
    /**
     * Context given to each new MyOkHttpClient; set once by the constructor.
     */
    Context mC;
    /**
     * Overwritten by every request method, so it only holds the client of the most recent call.
     */
    MyOkHttpClient myOkHttpClient;

    public RoomDetailsAlternativeModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getAlternative(final OnRepAlternativeListener listener, int RoomId) {
        myOkHttpClient = new MyOkHttpClient(mC);
        // Gson writes the map as a one-key JSON object, e.g. room 42 gives {"RoomId":42}, unquoted
        // because the value is an int.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("RoomId", RoomId);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        myOkHttpClient.asyncPost(UrlTool.getPostAlternative(), dataJson, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                // Transport failures surface as the string form of whatever object the client
                // reports.
                listener.onError(responseObj.toString());
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("getAlternative", "onSuccess: " + result);
                // An empty reply gets a fixed message instead of being parsed, since new
                // JSONObject would throw on empty text.
                if ("".equals(result) || result == null) {
                    listener.onError("数据为空");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getBoolean throws JSONException if Status is absent or cannot be read as
                        // a boolean, which lands in the catch below.
                        Boolean Status = jsonObject.getBoolean("Status");
                        if (Status) {
                            // Value is read only when Status is true, so a failed reply without a
                            // Value key still reaches the else branch rather than the catch.
                            boolean Value = jsonObject.getBoolean("Value");
                            if (Value) {
                                // Success passes the whole raw reply, not just Value.
                                listener.onSuccess(result);
                            } else {
                                listener.onError(result);
                            }
                        } else {
                            listener.onError(result);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON or a missing field gets a fixed parse-error message;
                        // exception details go only to the stack trace.
                        listener.onError("json解析异常");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void deleteAlternative(final OnRepAlternativeListener listener, int RoomId) {
        myOkHttpClient = new MyOkHttpClient(mC);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("RoomId", RoomId);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        myOkHttpClient.asyncPut(UrlTool.getDeleteAlternative(), dataJson, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                listener.onError(responseObj.toString());
            }

            @Override
            public void onSuccess(Request request, String result) {
                if ("".equals(result) || result == null) {
                    listener.onError("数据为空");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        Boolean Status = jsonObject.getBoolean("Status");
                        if (Status) {
                            boolean Value = jsonObject.getBoolean("Value");
                            if (Value) {
                                listener.onSuccess(result);
                            } else {
                                listener.onError(result);
                            }
                        } else {
                            // Example: a reply {"Status":false} reaches onError as the prefix
                            // followed by that JSON text.
                            listener.onError("暂无数据" + result);
                        }
                    } catch (JSONException e) {
                        listener.onError("json解析异常");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void postCollection(final OnRepAlternativeListener listener, int RoomId) {
        myOkHttpClient = new MyOkHttpClient(mC);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("RoomId", RoomId);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        myOkHttpClient.asyncPost(UrlTool.getPostCollection(), dataJson, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                listener.onError(responseObj.toString());
            }

            @Override
            public void onSuccess(Request request, String result) {
                if ("".equals(result) || result == null) {
                    listener.onError("数据为空");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        Boolean Status = jsonObject.getBoolean("Status");
                        if (Status) {
                            boolean Value = jsonObject.getBoolean("Value");
                            if (Value) {
                                listener.onSuccess(result);
                            } else {
                                listener.onError(result);
                            }
                        } else {
                            listener.onError("暂无数据" + result);
                        }
                    } catch (JSONException e) {
                        listener.onError("json解析异常");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void deleteCollection(final OnRepAlternativeListener listener, int RoomId) {
        myOkHttpClient = new MyOkHttpClient(mC);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("RoomId", RoomId);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        myOkHttpClient.asyncPut(UrlTool.getDeleteCollection(), dataJson, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object responseObj) {
                listener.onError(responseObj.toString());
            }

            @Override
            public void onSuccess(Request request, String result) {
                if ("".equals(result) || result == null) {
                    listener.onError("数据为空");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        Boolean Status = jsonObject.getBoolean("Status");
                        if (Status) {
                            boolean Value = jsonObject.getBoolean("Value");
                            if (Value) {
                                listener.onSuccess(result);
                            } else {
                                listener.onError("暂无数据" + result);
                            }
                        } else {
                            listener.onError("暂无数据" + result);
                        }
                    } catch (JSONException e) {
                        listener.onError("json解析异常");
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
