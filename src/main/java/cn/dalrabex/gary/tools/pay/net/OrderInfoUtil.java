/*
 * Sends the app's order and payment requests to the endpoints in PayConfig and turns the replies
 * into callback calls. Each public method either appends the order id to a query URL or serializes
 * a request bean to JSON with Gson, then passes URL and body to requestData. requestData runs the
 * matching asynchronous call on a new MyOkHttpClient and maps the outcome: a non-empty body is
 * parsed by the caller's JsonCallBack and delivered to onSuccess, an empty or null body becomes
 * onError("数据为空"), and a transport error becomes onError("网络异常"). The two check methods add a
 * second layer that converts the parsed result into a PayCallback success or failure.
 */
package cn.dalrabex.gary.tools.pay.net;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.home.model.JsonCallBack;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.tools.pay.PayUtils;
import cn.dalrabex.gary.tools.pay.bean.DecryptPayResult_req;
import cn.dalrabex.gary.tools.pay.bean.DecryptPayResult_resp;
import cn.dalrabex.gary.tools.pay.bean.DeleteOrder_req;
import cn.dalrabex.gary.tools.pay.bean.EncryptOrder_req;
import cn.dalrabex.gary.tools.pay.bean.RefundOrder_req;
import cn.dalrabex.gary.tools.pay.bean.RefundOrder_resp;
import cn.dalrabex.gary.tools.pay.config.PayConfig;

import com.google.gson.Gson;

import okhttp3.Request;

public class OrderInfoUtil {
    private static String TAG = "PayUtils";

    /**
     * Chooses which MyOkHttpClient method requestData calls; only POST and PUT send the body.
     */
    private enum RequestType {
        GET, POST, PUT, DELETE;
    }

    /**
     * Shared dispatcher for every request here; a fresh MyOkHttpClient is made per call from
     * context, and the four branches differ only in verb and log label. A null callBack is
     * allowed, and the reply is then only logged. Results arrive later through the HttpCallBack,
     * not as a return value.
     */
    private static <T> void requestData(RequestType requestType, Context context,
                                        String url, String requestBody, final JsonCallBack<T> callBack) {
        Log.e("OrderInfoUtil", "requestData:" + "url:" + url + "\n requestBody:"+requestBody);
        MyOkHttpClient myOkHttpClient = new MyOkHttpClient(context);
        switch (requestType) {
            case GET:
                // GET and DELETE ignore requestBody; callers pass null for it.
                myOkHttpClient.asyncGet(url, new MyOkHttpClient.HttpCallBack() {
                    @Override
                    public void onError(Request request, Object responseObj) {
                        Log.d("OrderInfoUtil", "requestData->onError: " + responseObj);
                        if (callBack != null) {
                            callBack.onError("网络异常");
                        }
                    }

                    @Override
                    public void onSuccess(Request request, String text) {
                        Log.d("OrderInfoUtil", "requestData->onSuccess: " + text);
                        if (callBack != null) {
                            // Null and empty replies never reach parse; they are reported as
                            // "数据为空", so parse only ever sees non-empty text.
                            if (text != null && !text.isEmpty()) {
                                callBack.onSuccess(callBack.parse(text));
                            } else {
                                callBack.onError("数据为空");
                            }
                        }
                    }
                });
                // Each break stops fall-through; without it a GET would also fire the DELETE
                // request below.
                break;
            case DELETE:
                myOkHttpClient.asyncDelete(url, new MyOkHttpClient.HttpCallBack() {
                    @Override
                    public void onError(Request request, Object responseObj) {
                        Log.d("OrderInfoUtil", "requestData->onError: " + responseObj);
                        if (callBack != null) {
                            callBack.onError("网络异常");
                        }
                    }

                    @Override
                    public void onSuccess(Request request, String text) {
                        Log.d("OrderInfoUtil", "requestData->onSuccess: " + text);
                        if (callBack != null) {
                            if (text != null && !text.isEmpty()) {
                                callBack.onSuccess(callBack.parse(text));
                            } else {
                                callBack.onError("数据为空");
                            }
                        }
                    }
                });
                break;
            case POST:
                // POST carries requestBody; the sign, renewal, check and refund methods use this
                // branch.
                myOkHttpClient.asyncPost(url, requestBody, new MyOkHttpClient.HttpCallBack() {
                    @Override
                    public void onError(Request request, Object responseObj) {
                        Log.d("OrderInfoUtil", "asyncPost->onError: " + responseObj);
                        if (callBack != null) {
                            callBack.onError("网络异常");
                        }
                    }

                    @Override
                    public void onSuccess(Request request, String text) {
                        Log.d("OrderInfoUtil", "asyncPost->onSuccess: " + text);
                        if (callBack != null) {
                            if (text != null && !text.isEmpty()) {
                                callBack.onSuccess(callBack.parse(text));
                            } else {
                                callBack.onError("数据为空");
                            }
                        }
                    }
                });
                break;
            case PUT:
                // PUT is used by the two cancel methods; its log lines reuse the asyncPost label,
                // so search that label when tracing PUT calls.
                myOkHttpClient.asyncPut(url, requestBody, new MyOkHttpClient.HttpCallBack() {
                    @Override
                    public void onError(Request request, Object responseObj) {
                        Log.d("OrderInfoUtil", "asyncPost->onError: " + responseObj);
                        if (callBack != null) {
                            callBack.onError("网络异常");
                        }
                    }

                    @Override
                    public void onSuccess(Request request, String text) {
                        Log.d("OrderInfoUtil", "asyncPost->onSuccess: " + text);
                        if (callBack != null) {
                            if (text != null && !text.isEmpty()) {
                                callBack.onSuccess(callBack.parse(text));
                            } else {
                                callBack.onError("数据为空");
                            }
                        }
                    }
                });
                break;
        }
    }

    public static <T> void getOrderInfoByID(Context context, String order_id,
                                            final JsonCallBack<T> callBack) {
        // The base URL ends with ?orderId=, so the id is appended as is: id A1 yields
        // .../userroom/getOrderMessage?orderId=A1, and characters such as & in the id would change
        // the query.
        String url = PayConfig.getOrderMessage + order_id;
        requestData(RequestType.GET, context, url, null, callBack);
    }

    public static <T> void deleteOrder(Context context, String order_id,
                                       final JsonCallBack<T> callBack) {
        //删除订单进行状态转换
        DeleteOrder_req deleteOrder_req = new DeleteOrder_req(order_id);
        // Gson uses field names as keys, giving {"OrderId":"A1"} for id A1; under Gson's defaults
        // a null id is dropped, sending {}.
        String jsonStr = new Gson().toJson(deleteOrder_req);
        // Same body as cancelTimeOutOrder but sent by PUT to the cancelOrderMessage route.
        requestData(RequestType.PUT, context, PayConfig.deleteOrderUrl, jsonStr, callBack);
    }

    //取消超时订单
    public static <T> void cancelTimeOutOrder(Context context, String order_id, final JsonCallBack<T> callBack) {
        //删除订单进行状态转换
        DeleteOrder_req deleteOrder_req = new DeleteOrder_req(order_id);
        String jsonStr = new Gson().toJson(deleteOrder_req);
        // Only the endpoint differs from deleteOrder: this PUT goes to the deleOrderMessage route.
        requestData(RequestType.PUT, context, PayConfig.deleteOrderMessage, jsonStr, callBack);
    }

    public static <T> void getOrderMinute(Context context, String order_id,
                                          final JsonCallBack<T> callBack) {
        // Built like getOrderInfoByID, with the id appended to the getOrderMinute query URL and
        // sent as GET.
        String url = PayConfig.getOrderMinute + order_id;
        requestData(RequestType.GET, context, url, null, callBack);
    }

    /**
     * 获取签名后订单信息
     *
     * @param context
     * @param order_id
     * @param callBack
     * @param <T>
     */

    public static <T> void getSignOrderInfo(Context context, String order_id,
                                            final JsonCallBack<T> callBack) {
        //统一下单支付
        //订单号
        EncryptOrder_req encryptOrder_req = new EncryptOrder_req(order_id);
        String jsonStr = new Gson().toJson(encryptOrder_req);
        // The caller's JsonCallBack decides the parsed type; this method only fixes the POST to
        // the signing endpoint.
        requestData(RequestType.POST, context, PayConfig.encryptOrderInfo, jsonStr, callBack);
    }

    /**
     * 续费预下单接口
     *
     * @param context
     * @param order_id
     * @param callBack
     * @param <T>
     */

    public static <T> void getResidueOrderInfo(Context context, String order_id,
                                               final JsonCallBack<T> callBack) {
        //统一下单支付
        //订单号
        EncryptOrder_req encryptOrder_req = new EncryptOrder_req(order_id);
        String jsonStr = new Gson().toJson(encryptOrder_req);
        // Same body as getSignOrderInfo; only the target, the residueMoney renewal route, differs.
        requestData(RequestType.POST, context, PayConfig.residueMoney, jsonStr, callBack);
    }

    /**
     * 验签
     *
     * @param context
     * @param order_id
     * @param order_result 支付结果
     * @param payCallback  回调接口
     */
    public static void checkPayStatus(Context context, String order_id, String order_result, final PayUtils.PayCallback payCallback) {
        // Arguments go in constructor order, id first then result, so the JSON carries OrderId and
        // Order_result.
        DecryptPayResult_req decryptPayResult_req = new DecryptPayResult_req(order_id, order_result);
        String jsonStr = new Gson().toJson(decryptPayResult_req);
        // The inner callback fixes the parsed type to DecryptPayResult_resp and converts each
        // outcome into exactly one PayCallback call.
        requestData(RequestType.POST, context, PayConfig.decryptPayResult,
                jsonStr, new JsonCallBack<DecryptPayResult_resp>() {
                    @Override
                    public void onSuccess(DecryptPayResult_resp resp) {
                        DecryptPayResult_resp.ValueBean value = resp.getValue();
                        String msg = value.getMsg();
                        // Only Value.Succeed decides the outcome; the top-level Status is not
                        // consulted. Msg is passed on either way, so a reply with Succeed false
                        // and Msg X reaches onFailure(X).
                        if (value.isSucceed()) {
                            payCallback.onSuccess(msg);
                        } else {
                            payCallback.onFailure(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Transport failures and empty replies arrive as the fixed strings "网络异常"
                        // or "数据为空" and reach PayCallback as failures, alongside server messages.
                        payCallback.onFailure(error);
                    }
                });
    }

    /**
     * 续费订单状态查询接口
     *
     * @param context
     * @param order_id
     * @param order_result
     * @param payCallback
     */
    public static void checkResidueOrderStatus(Context context, String order_id, String order_result, final PayUtils.PayCallback payCallback) {
        DecryptPayResult_req decryptPayResult_req = new DecryptPayResult_req(order_id, order_result);
        String jsonStr = new Gson().toJson(decryptPayResult_req);
        // Same flow as checkPayStatus, posted to the residueUrl renewal-check route instead.
        requestData(RequestType.POST, context, PayConfig.checkResidueMoney,
                jsonStr, new JsonCallBack<DecryptPayResult_resp>() {
                    @Override
                    public void onSuccess(DecryptPayResult_resp resp) {
                        DecryptPayResult_resp.ValueBean value = resp.getValue();
                        String msg = value.getMsg();
                        // As in checkPayStatus, Succeed alone picks onSuccess or onFailure with
                        // the server's Msg.
                        if (value.isSucceed()) {
                            payCallback.onSuccess(msg);
                        } else {
                            payCallback.onFailure(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        payCallback.onFailure(error);
                    }
                });
    }

    /**
     * 退款
     *
     * @param context
     * @param order_id
     * @param callBack
     */
    public static void refundOrder(Context context, String order_id,
                                   final JsonCallBack<RefundOrder_resp> callBack) {
        RefundOrder_req refundOrderReq = new RefundOrder_req(order_id);
        String jsonStr = new Gson().toJson(refundOrderReq);
        // The caller's callBack is passed straight through, so it receives the parsed
        // RefundOrder_resp or the fixed error strings from requestData.
        requestData(RequestType.POST, context, PayConfig.refundOrder, jsonStr,
                callBack);
    }

    public static void residueMoney() {
        //续费预下单接口

    }
}
