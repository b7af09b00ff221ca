package cn.dalrabex.gary.payorder.bean;

/**
 * Response wrapper for an order's remaining valid time, used to start the payment countdown.
 */
public class OrderMinute {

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

        private int OrderId;
        private int ValidTime;

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        /**
         * A negative value makes the activity close the screen as expired. Otherwise it becomes
         * the number of one-second countdown ticks.
         */
        public int getValidTime() {
            return ValidTime;
        }

        public void setValidTime(int ValidTime) {
            this.ValidTime = ValidTime;
        }
    }
}
