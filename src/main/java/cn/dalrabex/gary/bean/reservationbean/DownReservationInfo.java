/*
 * Wraps an outcome: an outer Status flag and a ValueBean whose Succeed flag and Msg text pass
 * through unchanged.
 */
package cn.dalrabex.gary.bean.reservationbean;

public class DownReservationInfo {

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

        /**
         * Succeed is stored apart from Status. Both default to false, so an instance that was
         * never filled in reads as a failure on both.
         */
        private boolean Succeed;
        private String Msg;

        public boolean isSucceed() {
            return Succeed;
        }

        public void setSucceed(boolean Succeed) {
            this.Succeed = Succeed;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }
}
