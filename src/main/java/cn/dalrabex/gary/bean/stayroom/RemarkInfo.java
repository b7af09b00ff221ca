/*
 * Pairs an OrderId with a remarks string; the constructor sets both together, setters replace one
 * at a time, and neither checks for null or range.
 */
package cn.dalrabex.gary.bean.stayroom;

public class RemarkInfo {

    private int OrderId;
    private String Remarks;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public RemarkInfo(int OrderId ,String Remarks) {
        this.OrderId = OrderId;
        this.Remarks = Remarks;
    }
}
