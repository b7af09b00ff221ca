/*
 * Cancel-order request body; Gson writes it as {"OrderId": id} and leaves the key out when id is
 * null.
 */
package cn.dalrabex.gary.tools.pay.bean;

public class DeleteOrder_req {

    private String OrderId;

    public DeleteOrder_req(String orderId) {
        OrderId = orderId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }
}
