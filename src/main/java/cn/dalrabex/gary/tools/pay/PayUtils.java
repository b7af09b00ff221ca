package cn.dalrabex.gary.tools.pay;

import android.app.Activity;

/**
 * Common contract for payment providers, keyed by order number and run against an Activity.
 */
public interface PayUtils {
    /**
     * 支付流程
     * @param out_trade_no 订单号
     * @param payCallback 回调
     */
    void pay(Activity activity, String out_trade_no, PayCallback payCallback);


    /**
     * 退款
     * @param out_trade_no 订单号
     * @param payCallback 回调
     */
    void refund(Activity activity, String out_trade_no, PayCallback payCallback);


    /**
     * Result hook shared by pay and refund. Both methods carry a message string.
     */
    interface PayCallback {
        void onSuccess(String msg);
        void onFailure(String msg);
    }

}
