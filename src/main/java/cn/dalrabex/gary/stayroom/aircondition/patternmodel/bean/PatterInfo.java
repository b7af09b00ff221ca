/*
 * Holds an order id, an Airconditioner integer and a pattern string. Nothing in it checks or
 * converts them.
 */
package cn.dalrabex.gary.stayroom.aircondition.patternmodel.bean;

public class PatterInfo {

    /**
     * If this is written to JSON with Gson, these capitalised field names become the keys exactly
     * as spelled.
     */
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

    public PatterInfo(int orderId, int airconditioner, String conditionerPattern) {
        OrderId = orderId;
        Airconditioner = airconditioner;
        ConditionerPattern = conditionerPattern;
    }
}
