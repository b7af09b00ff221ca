/*
 * Refund request body; refundOrder serializes it with Gson as {"OrderId": id} and posts it.
 */
package cn.dalrabex.gary.tools.pay.bean;

public class RefundOrder_req {
    private String OrderId;

    public RefundOrder_req(String order_id) {
        this.OrderId = order_id;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }
}
