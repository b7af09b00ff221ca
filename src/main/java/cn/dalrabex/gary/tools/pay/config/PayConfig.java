/*
 * Holds the server endpoint URLs the pay code calls, each built by appending a route to the base
 * path.
 */
package cn.dalrabex.gary.tools.pay.config;

import cn.dalrabex.gary.okhttp.url.UrlTool;

public class PayConfig {
    /**
     * Read once when PayConfig is initialized, so every URL keeps the base path from that moment.
     */
    private static final String path = UrlTool.getPath();
    public static String deleteOrderUrl = path + "/userroom/cancelOrderMessage"; //删除订单进行状态转换
    public static String encryptOrderInfo = path + "/AlipayController/sdkJiaQian";//预下单加签接口
    public static String decryptPayResult = path + "/AlipayController/returnUrl";//支付的验签，查询支付结果
    public static String refundOrder = path + "/AlipayController/alipayRefund";//退款接口
    /**
     * Ends in ?orderId= so callers append the raw id; id 42 gives .../getOrderMinute?orderId=42.
     */
    public static String getOrderMinute = path + "/userroom/getOrderMinute?orderId=";//根据订单号查询订单状态
    public static String getOrderMessage = path + "/userroom/getOrderMessage?orderId=";//根据订单号查询订单状态
    public static String deleteOrderMessage = path + "/userroom/deleOrderMessage";
    public static String residueMoney = path + "/AlipayController/residueMoney";//续费接口
    public static String checkResidueMoney = path + "/AlipayController/residueUrl";//续费接口
}
