/*
 * Drives payment through the Alipay SDK in three flows. pay and residueMoney each ask
 * OrderInfoUtil for a signed order string and run PayTask.payV2 on a new thread. When the returned
 * status equals the literal checked, they send the raw result back to the server for verification,
 * and that verification step is where payCallback is reached on success. refund asks the server
 * for a refund and maps its succeed flag onto payCallback. Server errors in any flow go straight
 * to onFailure.
 */
package cn.dalrabex.gary.tools.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.dalrabex.gary.home.model.JsonCallBack;
import cn.dalrabex.gary.tools.pay.bean.EncryptOrder_resp;
import cn.dalrabex.gary.tools.pay.bean.RefundOrder_resp;
import cn.dalrabex.gary.tools.pay.net.OrderInfoUtil;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 封装支付宝支付工具
 */
public class PayUtils_Ali extends AbstractPayUtils {
    private final static String TAG = "PayUtils_Ali";
    /**
     * 支付流程
     *
     * @param out_trade_no 订单号
     * @param payCallback
     */
    @Override
    public void pay(Activity activity, String out_trade_no, PayCallback payCallback) {
        OrderInfoUtil.getSignOrderInfo(activity, out_trade_no, new JsonCallBack<EncryptOrder_resp>() {
            @Override
            public void onSuccess(EncryptOrder_resp result) {
                Log.e(TAG, "pay->getSignOrderInfo->onSuccess:" + result);
                // The order message is the signed string handed to payV2, and the order id is kept
                // for the later status check.
                String orderInfo = result.getValue().getOrderMessage();
                final String payOrderId = result.getValue().getOrderId();
                // An empty order string ends the flow without calling payCallback.
                if (!TextUtils.isEmpty(orderInfo)) {
                    Log.e(TAG, "orderInfo:" + orderInfo);
                    // payV2 blocks until the payment screen returns, so it runs on its own thread
                    // rather than on the thread delivering this callback.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG, "pay_started");
                            PayTask alipay = new PayTask(activity);
                            // This map named result shadows the response object of the enclosing
                            // callback.
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i(TAG, "payResult:" + result.toString());
                            PayResult payResult = new PayResult(result);
                            final String resultStatus = payResult.getResultStatus();
                            // Only this status continues to verification; any other status ends
                            // here without calling payCallback.
                            if (resultStatus.equals("9000")) {
                                OrderInfoUtil.checkPayStatus(activity, payOrderId, payResult.getResult(), payCallback);
                            }
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            @Override
            public void onError(String text) {
                // A failure to fetch the signed order reaches the caller as onFailure with the
                // server's text.
                payCallback.onFailure(text);
            }
        });

    }

    /**
     * 剩余金额支付
     *
     * @param out_trade_no 订单号
     * @param payCallback
     */
    public void residueMoney(Activity activity, String out_trade_no, PayCallback payCallback) {
        // Same flow as pay, but for the remaining balance, using different order-info and
        // status-check calls on OrderInfoUtil.
        OrderInfoUtil.getResidueOrderInfo(activity, out_trade_no, new JsonCallBack<EncryptOrder_resp>() {
            @Override
            public void onSuccess(EncryptOrder_resp result) {
                Log.e(TAG, "residueMoney->getResidueOrderInfo->onSuccess:" + result);
                final String payOrderId = result.getValue().getOrderId();

                String orderInfo = result.getValue().getOrderMessage();
                if (!TextUtils.isEmpty(orderInfo)) {
                    // The server may send the literal text Null instead of an order string. That
                    // is treated like an empty order, so no payment screen is shown and
                    // payCallback is not called.
                    if (orderInfo.equals("Null")) {
                        return;
                    }
                    Log.e(TAG, "orderInfo:" + orderInfo);
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG, "pay_started");
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i(TAG, "payResult:" + result.toString());
                            PayResult payResult = new PayResult(result);
                            final String resultStatus = payResult.getResultStatus();
                            if (resultStatus.equals("9000")) {
                                OrderInfoUtil.checkResidueOrderStatus(activity, payOrderId, payResult.getResult(),payCallback);
                            }
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            @Override
            public void onError(String text) {
                payCallback.onFailure(text);
            }
        });

    }


    /**
     * 退款
     *
     * @param out_trade_no 订单号
     * @param payCallback
     */
    @Override
    public void refund(Activity activity, String out_trade_no, PayCallback payCallback) {
        //发送网络请求
        OrderInfoUtil.refundOrder(activity, out_trade_no, new JsonCallBack<RefundOrder_resp>() {
            @Override
            public void onSuccess(RefundOrder_resp result) {
                Log.e(TAG, "refund->onSuccess:" + result.getValue().getMsg());
                RefundOrder_resp.ValueBean value = result.getValue();
                String msg = value.getMsg();
                // The server's message is forwarded either way, and isSucceed alone picks
                // onSuccess or onFailure.
                if (value.isSucceed()) {
                    payCallback.onSuccess(msg);
                } else {
                    payCallback.onFailure(msg);
                }

            }

            @Override
            public void onError(String text) {
                payCallback.onFailure(text);
            }
        });
    }
}
