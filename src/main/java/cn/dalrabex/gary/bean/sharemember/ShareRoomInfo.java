/*
 * Response wrapper for a shared room: a Status flag and a Value carrying a time string and an
 * OrderId. Both parts stay at their defaults (false, null) until the setters run.
 */
package cn.dalrabex.gary.bean.sharemember;

public class ShareRoomInfo {

    private boolean Status;
    private ValueBean Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean {

        private String Time;
        private int OrderId;

        /**
         * ValueBean is built with both fields at once; it has no no-argument constructor.
         */
        public ValueBean(String time, int orderId) {
            this.Time = time;
            this.OrderId = orderId;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }
    }
}
