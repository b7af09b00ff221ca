/*
 * Holds an air conditioner state response: a Status flag and a ValueBean with on/off status, mode,
 * indoor and outdoor temperature, a device number and an order id. The temperatures stay Strings
 * that include their unit, as in the sample 18°C, so any arithmetic on them needs parsing first.
 * ValueBean has a single constructor, and it takes only five of the six values.
 */
package cn.dalrabex.gary.bean.airconditioner;

public class AirConditionerInfo {

    /**
     * Status : true
     * Value : {"ConditionerStatus":"on","ConditionerPattern":"heating","Indoortemperature":"18°C","Outdoortemperature":"20°C","Airconditioner":506022,"OrderId":12}
     */

    private boolean Status;
    private ValueBean Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean value) {
        Value = value;
    }

    public static class ValueBean {
        /**
         * ConditionerStatus : on
         * ConditionerPattern : heating
         * Indoortemperature : 18°C
         * Outdoortemperature : 20°C
         * Airconditioner : 506022
         * OrderId : 12
         */

        private int Airconditioner;
        /**
         * Free text such as on, as in the sample; nothing in this class checks it against a set of
         * allowed values.
         */
        private String ConditionerStatus;
        private String Outdoortemperature;
        private String ConditionerPattern;
        private String Indoortemperature;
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
         * Sets every field except Indoortemperature, which stays null until setIndoortemperature
         * is called. The argument order differs from the field order: outdoortemperature comes
         * third and the pattern fourth.
         */
        public ValueBean(int airconditioner, String conditionerStatus, String outdoortemperature, String conditionerPattern, int orderId) {
            Airconditioner = airconditioner;
            ConditionerStatus = conditionerStatus;
            Outdoortemperature = outdoortemperature;
            ConditionerPattern = conditionerPattern;
            OrderId = orderId;
        }
    }
}
