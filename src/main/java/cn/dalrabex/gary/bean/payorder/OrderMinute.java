/*
 * Pairs a Status flag with a ValueBean holding an order id and a ValidTime count. Both are ints
 * with no unit conversion or range check.
 */
package cn.dalrabex.gary.bean.payorder;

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
        /**
         * ValidTime reads as 0 when never set, and negative values are stored as given.
         */
        private int ValidTime;

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public int getValidTime() {
            return ValidTime;
        }

        public void setValidTime(int ValidTime) {
            this.ValidTime = ValidTime;
        }
    }
}
