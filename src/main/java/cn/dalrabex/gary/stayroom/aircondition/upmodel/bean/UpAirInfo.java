/*
 * Holds an order id and a status string, set only through the constructor or the setters. If Gson
 * serializes it, the capitalised field names become the JSON keys.
 */
package cn.dalrabex.gary.stayroom.aircondition.upmodel.bean;

public class UpAirInfo {

    private int OrderId;
    private String ConditionerStatus;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getConditionerStatus() {
        return ConditionerStatus;
    }

    public void setConditionerStatus(String conditionerStatus) {
        ConditionerStatus = conditionerStatus;
    }

    public UpAirInfo(int orderId, String conditionerStatus) {
        OrderId = orderId;
        ConditionerStatus = conditionerStatus;
    }
}
