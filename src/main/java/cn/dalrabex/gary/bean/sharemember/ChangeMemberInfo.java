/*
 * Pairs a StartId with an OrderId; the constructor sets both ints together and each setter
 * replaces one of them, with no checks on their values.
 */
package cn.dalrabex.gary.bean.sharemember;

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
        this.StartId = startId;
        this.OrderId = orderId;
    }
}
