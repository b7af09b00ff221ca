/*
 * Plain data holder for one air-conditioner record. AirConditionerModelImpl fills it from a server
 * reply with Gson, and callers read it through its getters and setters.
 */
package cn.dalrabex.gary.stayroom.aircondition.model.bean;

public class AirConditionerInfo {

    /**
     * The field names double as JSON keys for Gson, so renaming one stops that value from being
     * filled.
     */
    private String Indoortemperature;
    private int Airconditioner;
    private String ConditionerStatus;
    private String Outdoortemperature;
    private String ConditionerPattern;
    /**
     * OrderId is an int, so a non-numeric value under that key makes Gson parsing fail.
     */
    private int OrderId;

    public int getAirconditioner() {
        return Airconditioner;
    }
    public void setAirconditioner(int airconditioner) {
        Airconditioner = airconditioner;
    }
    public String getConditionerStatus() {
        return ConditionerStatus;
    }
    public void setConditionerStatus(String conditionerStatus) {
        ConditionerStatus = conditionerStatus;
    }
    public String getOutdoortemperature() {
        return Outdoortemperature;
    }
    public void setOutdoortemperature(String outdoortemperature) {
        Outdoortemperature = outdoortemperature;
    }
    public String getConditionerPattern() {
        return ConditionerPattern;
    }
    public void setConditionerPattern(String conditionerPattern) {
        ConditionerPattern = conditionerPattern;
    }
    public String getIndoortemperature() {
        return Indoortemperature;
    }
    public void setIndoortemperature(String indoortemperature) {
        Indoortemperature = indoortemperature;
    }
    public int getOrderId() {
        return OrderId;
    }
    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    /**
     * This constructor leaves Indoortemperature null, so only its setter or Gson sets it. There is
     * no no-argument constructor, so Gson creates instances without running this one and writes
     * the fields directly.
     */
    public AirConditionerInfo(int airconditioner, String conditionerStatus, String outdoortemperature, String conditionerPattern, int orderId) {
        Airconditioner = airconditioner;
        ConditionerStatus = conditionerStatus;
        Outdoortemperature = outdoortemperature;
        ConditionerPattern = conditionerPattern;
        OrderId = orderId;
    }

}
