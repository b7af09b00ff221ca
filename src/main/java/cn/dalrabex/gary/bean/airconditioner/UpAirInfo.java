/*
 * Carries an order id and an on/off status string for switching an air conditioner; the only
 * constructor requires both.
 */
package cn.dalrabex.gary.bean.airconditioner;

/**
 * 上传实体类 设置空调是否开启
 */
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

    /**
     * The status is free text, so a value such as on passes through unchecked.
     */
    public UpAirInfo(int orderId, String conditionerStatus) {
        OrderId = orderId;
        ConditionerStatus = conditionerStatus;
    }
}
