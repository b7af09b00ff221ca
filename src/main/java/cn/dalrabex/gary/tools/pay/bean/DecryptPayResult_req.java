/*
 * Pay-result check request; Gson turns it into JSON keyed by the field names Order_result and
 * OrderId, and the constructor takes the order id first.
 */
package cn.dalrabex.gary.tools.pay.bean;

public class DecryptPayResult_req {

    private String Order_result;
    private String OrderId;

    public DecryptPayResult_req(String orderId, String order_result) {
        Order_result = order_result;
        OrderId = orderId;
    }

    public String getOrder_result() {
        return Order_result;
    }

    public void setOrder_result(String Order_result) {
        this.Order_result = Order_result;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }
}
