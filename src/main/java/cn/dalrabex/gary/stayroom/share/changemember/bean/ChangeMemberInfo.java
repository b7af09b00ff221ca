/*
 * Plain pair of integer ids, StartId and OrderId, set together by the constructor and each
 * replaceable through its setter.
 */
package cn.dalrabex.gary.stayroom.share.changemember.bean;

public class ChangeMemberInfo {

    private int StartId;
    private int OrderId;

    public int getStartId() {
        return StartId;
    }

    public void setStartId(int StartId) {
        this.StartId = StartId;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    public ChangeMemberInfo(int startId, int orderId) {
        StartId = startId;
        OrderId = orderId;
    }
}
