/*
 * Plain holder for an order id, a close time kept as a string, and a text. The constructor sets
 * all three, and each has a getter and a setter.
 */
package cn.dalrabex.gary.checkout.model.checkoutroom.bean;

/**
 * 退房
 */
public class CheckOutRoomInfo {

    private int OrderId;
    /**
     * Kept as the raw string; no date parsing happens in this class.
     */
    private String CloseTime;
    private String Text;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getCloseTime() {
        return CloseTime;
    }

    public void setCloseTime(String closeTime) {
        CloseTime = closeTime;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public CheckOutRoomInfo(int orderId, String closeTime, String text) {
        OrderId = orderId;
        CloseTime = closeTime;
        Text = text;
    }
}
