/*
 * Plain holder for a parsed check-in/check-out reply: a status flag plus a nested value with both
 * times kept as strings.
 */
package cn.dalrabex.gary.checkout.model.checktime.bean;

/**
 * 订单入住/离店时间 {"Status":..,"Value":{"StartTime":..,"EndTime":..}}
 */
public class CheckTimeInfo {

    /**
     * There are no setters, only getters.
     */
    private boolean Status;
    private ValueBean Value;

    public boolean isStatus() {
        return Status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {

        private String StartTime;
        private String EndTime;

        public String getStartTime() {
            return StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }
    }
}
