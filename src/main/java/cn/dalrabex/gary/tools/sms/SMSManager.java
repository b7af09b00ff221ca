/*
 * Asks the server to text a verification code to a phone number with a single asynchronous POST.
 * The reply or error is only logged, and sendMessage returns nothing, so callers learn neither
 * success nor failure from this class.
 */
package cn.dalrabex.gary.tools.sms;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import okhttp3.Request;

/**
 * 短信验证码: 请服务器的短信网关给手机号发一条验证码, 验证码由服务器校验
 */
public class SMSManager {

    private static SMSManager smsManager;

    /**
     * Created lazily on first call; synchronized so that concurrent first calls share one
     * instance.
     */
    public static synchronized SMSManager getInstance() {
        if (smsManager == null) {
            smsManager = new SMSManager();
        }
        return smsManager;
    }

    public void sendMessage(Context context, String countryCode, String phone) {
        JsonObject json = new JsonObject();
        // The body is a JSON object with the keys Phone and CountryCode, both sent as strings.
        json.addProperty("Phone", phone);
        json.addProperty("CountryCode", countryCode);
        // The endpoint is UrlTool's base path followed by sms/send.
        new MyOkHttpClient(context).asyncPost(UrlTool.getPath() + "sms/send", json.toString(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object error) {
                Log.d("SMSManager", "sendMessage: " + error);
            }

            @Override
            public void onSuccess(Request request, String result) {
                Log.d("SMSManager", "sendMessage: " + result);
            }
        });
    }
}
