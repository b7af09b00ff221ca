/*
 * Wraps a single order identifier, set through the constructor or setOrderId; there is no
 * no-argument constructor.
 */
package cn.dalrabex.gary.bean.checkoutbean;

public class CheckOutRoomInfo {

    /**
     * OrderId : OrderId
     */

    private String OrderId;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public CheckOutRoomInfo(String OrderId) {
        this.OrderId = OrderId;
    }

}
