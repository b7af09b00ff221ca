/*
 * Carries the three values used to set an air conditioner mode: an order id, a device number and a
 * pattern string, all given through the constructor.
 */
package cn.dalrabex.gary.bean.airconditioner;

/**
 * 上传实体类 设置空调模式
 */
public class PatterInfo {
    private int OrderId;
    private int Airconditioner;
    private String ConditionerPattern;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public int getAirconditioner() {
        return Airconditioner;
    }

    public void setAirconditioner(int airconditioner) {
        Airconditioner = airconditioner;
    }

    public String getConditionerPattern() {
        return ConditionerPattern;
    }

    public void setConditionerPattern(String conditionerPattern) {
        ConditionerPattern = conditionerPattern;
    }

    /**
     * Takes orderId first and airconditioner second; because both are int, swapping them still
     * compiles.
     */
    public PatterInfo(int orderId, int airconditioner, String conditionerPattern) {
        OrderId = orderId;
        Airconditioner = airconditioner;
        ConditionerPattern = conditionerPattern;
    }
}
