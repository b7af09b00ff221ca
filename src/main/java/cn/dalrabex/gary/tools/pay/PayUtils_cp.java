/*
 * Static payment helpers that talk to the payment server directly with OkHttp, each posting a
 * JSON-serialized request bean to a PayConfig URL. createReqBody and createHttpClientCall build
 * every request except the one in deleteOrder, which builds its own. Responses arrive on OkHttp's
 * background thread. refund and deleteOrder hand the raw body or null to the class's own
 * PayCallback, while pay hands the server's order string to PayTask.payV2 and only logs the
 * outcome. The nested PayCallback is separate from PayUtils.PayCallback.
 */
package cn.dalrabex.gary.tools.pay;

import android.app.Activity;
import android.util.Log;

import cn.dalrabex.gary.tools.pay.bean.DecryptPayResult_req;
import cn.dalrabex.gary.tools.pay.bean.DeleteOrder_req;
import cn.dalrabex.gary.tools.pay.bean.EncryptOrder_req;
import cn.dalrabex.gary.tools.pay.bean.EncryptOrder_resp;
import cn.dalrabex.gary.tools.pay.bean.RefundOrder_req;
import cn.dalrabex.gary.tools.pay.config.PayConfig;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PayUtils_cp {
    private static String TAG = "PayUtils";
    private static final String userID = "14";

    /**
     * 支付流程
     * @param out_trade_no 订单号
     * @param payCallback
     */
    public static void pay(Activity activity, String out_trade_no, PayCallback payCallback) {
        //封装请求Bean
        EncryptOrder_req encryptOrder_req = new EncryptOrder_req(out_trade_no);
        //解析bean成json，获得requestBody
        RequestBody body = createReqBody(encryptOrder_req);
        //封装网络请求
        Call call = createHttpClientCall(PayConfig.encryptOrderInfo,body);
        // A network failure is only logged, and payCallback is never called anywhere in pay.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so its text is kept in result for both logging
                // and parsing.
                String result = response.body().string();
                Log.d(TAG, "onResponse: "+result);
                EncryptOrder_resp encryptOrder_resp = new Gson().fromJson(result, EncryptOrder_resp.class);

                Log.e(TAG, "getOrderInfo->onResponse:" + result);
                // A false status ends the flow silently. A true one starts payV2 on a new thread
                // because payV2 blocks until the payment screen returns.
                if (encryptOrder_resp.isStatus()) {
                    final String orderInfo = encryptOrder_resp.getValue().getOrderMessage();
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG, "pay_started");
                            PayTask alipay = new PayTask(activity);
                            // The payment result map is only logged here and not passed on.
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i(TAG, "payResult:" + result.toString());
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();


                }

            }
        });
    }

    /**
     * 退款
     * @param out_trade_no 订单号
     * @param payCallback
     */
    public static void refund(String out_trade_no, PayCallback payCallback) {
        //发送网络请求
        RefundOrder_req refundOrder_req = new RefundOrder_req(out_trade_no);

        // refund takes no Activity since it never starts a payment screen.
        RequestBody body = createReqBody(refundOrder_req);
        //封装网络请求
        Call call = createHttpClientCall(PayConfig.refundOrder,body);
        // Responses with non-2xx status codes still arrive in onResponse, so payCallback gets
        // their body as if it were a normal reply.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
                payCallback.onCallback(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.e(TAG, "refund->onResponse:" + result);
                payCallback.onCallback(result);
            }
        });
    }

    // 解析bean成requestBody
    private static RequestBody createReqBody(Object object){
        // Returns null only for a null bean. Every caller here passes a new bean, which matters
        // because createHttpClientCall posts the body and OkHttp refuses a POST without one.
        RequestBody body=null;
        if (object!=null){
            //封装请求Bean
            MediaType mediaType = MediaType
                    .parse("application/json; charset=utf-8");
            //解析bean成json，获得requestBody
            String json = new Gson().toJson(object);
            body = RequestBody
                    .create(mediaType, json);
        }
        return body;
    }

    //封装网络请求
    private static Call createHttpClientCall(String url, RequestBody requestBody){
        // A new OkHttpClient is created for every request rather than shared.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        return okHttpClient.newCall(request);
    }

    /**
     * Posts the order number and the payment result text to the decrypt endpoint and passes the
     * raw reply on. A network failure is only logged, and payCallback is not called.
     */
    private static void checkPayStatus(String out_trade_no, String info, PayCallback payCallback) {
        //封装请求Bean
        DecryptPayResult_req decryptPayResult_req = new DecryptPayResult_req(out_trade_no, info);

        //解析bean成json，获得requestBody
        RequestBody body=createReqBody(decryptPayResult_req);

        //封装网络请求
        Call call = createHttpClientCall(PayConfig.decryptPayResult,body);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.d(TAG, "onResponse: "+result);

                Log.e(TAG, "checkPayStatus->onResponse:" + result);

                payCallback.onCallback(result);

            }
        });
    }

    /**
     * 取消订单——删除订单
     * @param out_trade_no
     * @param payCallback
     */
    public static void deleteOrder(String out_trade_no, PayCallback payCallback) {
        // Builds its request inline instead of through createReqBody, sending the serialized
        // DeleteOrder_req to the delete-order URL, and logs the body before sending.
        MediaType mMediaType = MediaType.parse("application/json; charset=utf-8");
        DeleteOrder_req deleteOrder_req = new DeleteOrder_req(out_trade_no);
        String json = new Gson().toJson(deleteOrder_req);
        RequestBody.create(mMediaType, json);
        Log.e(TAG, "getOrderInfo->body:" + json);

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(PayConfig.deleteOrderUrl).post(RequestBody.create(mMediaType, json)).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
                // A failed request reports null, so the caller can tell it apart from a reply with
                // an empty body.
                payCallback.onCallback(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.d(TAG, "onResponse: "+result);

                payCallback.onCallback(result);

            }
        });
    }

    /**
     * Receives the response text exactly as the server sent it, or null when the request fails.
     */
    public interface PayCallback {
        void onCallback(String s);
    }
}
