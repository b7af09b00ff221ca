package cn.dalrabex.gary.tools.pay;

import android.app.Activity;

/**
 * Base for concrete providers. Both operations stay abstract, so each subclass must implement pay
 * and refund.
 */
public abstract class AbstractPayUtils implements  PayUtils {
    /**
     * 支付流程
     * @param out_trade_no 订单号
     * @param payCallback
     */
    @Override
    public abstract void pay(Activity activity, String out_trade_no, PayCallback payCallback);

    /**
     * 退款
     * @param out_trade_no 订单号
     * @param payCallback
     */
    @Override
    public abstract void refund(Activity activity, String out_trade_no, PayCallback payCallback);

}
