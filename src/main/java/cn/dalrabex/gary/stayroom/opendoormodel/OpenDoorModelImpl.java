/*
 * Posts door-open JSON asynchronously, checks the reply's Status flag, and uses Gson to parse its
 * Value string into an OpenDoorValueInfo for the listener. A network failure, an empty reply, a
 * false Status, a null Value and malformed JSON each map to a fixed error message.
 */
package cn.dalrabex.gary.stayroom.opendoormodel;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.stayroom.opendoormodel.bean.OpenDoorValueInfo;

import com.google.gson.Gson;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenDoorModelImpl implements OpenDoorModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public OpenDoorModelImpl(Context mC) {
        this.mC = mC;
    }

    @Override
    public void getOpenDoorInfo(final OnOpenDoorWorkListener listener, String jsonData) {
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncPost(UrlTool.getPostOpenDoorPath(), jsonData,
                new MyOkHttpClient.HttpCallBack() {

                    @Override
                    public void onError(Request request, Object error) {
                        // As in the remark model, only this path checks the listener for null, so
                        // a null listener fails once a reply arrives.
                        if (listener != null) {
                            listener.onError("网络异常");
                        }
                    }

                    @Override
                    public void onSuccess(Request request, String result) {
                        if (result == null || "".equals(result)) {

                            listener.onError("数据为空");
                        } else

                            try {
                                Log.d("array1", "onSuccess: " + result);
                                boolean status = new JSONObject(result).getBoolean("Status");
                                if (status == true) {
                                    // Value is read as a string and parsed again by Gson below;
                                    // the reply text is parsed into a new JSONObject for each
                                    // lookup.
                                    String Value = new JSONObject(result).getString("Value");
                                    Log.d("array1", "onSuccess: " + Value);
                                    // A JSON-null Value that gets this far takes the system-error
                                    // branch, which gives the same message as a false Status.
                                    if (!new JSONObject(result).isNull("Value")) {

                                        Gson gson = new Gson();
                                        OpenDoorValueInfo openDoorValueInfo = gson.fromJson(Value, OpenDoorValueInfo.class);

                                        listener.onSuccess(openDoorValueInfo);
                                    } else {
                                        listener.onError("系统错误");

                                    }

                                } else {
                                    listener.onError("系统错误");
                                }
                            } catch (JSONException e) {
                                // A missing Status, or a reply that is not a JSON object, lands
                                // here with the no-data message.
                                listener.onError("暂无数据");
                                e.printStackTrace();
                            }

                    }
                });
    }
}
