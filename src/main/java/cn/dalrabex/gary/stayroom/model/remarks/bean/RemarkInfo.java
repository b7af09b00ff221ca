package cn.dalrabex.gary.stayroom.model.remarks.bean;

/**
 * Pairs an order id with its remark text.
 */
public class RemarkInfo {
    private int OrderId;
    private String Remarks;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public RemarkInfo(int orderId, String remarks) {
        OrderId = orderId;
        Remarks = remarks;
    }
}
