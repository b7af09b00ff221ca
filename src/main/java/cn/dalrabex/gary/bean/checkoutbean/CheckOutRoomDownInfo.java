/*
 * Holds a checkout permission reply: an outer Status flag and a nested ValueBean whose Success
 * flag and Message text give the outcome.
 */
package cn.dalrabex.gary.bean.checkoutbean;

public class CheckOutRoomDownInfo {
    /**
     * Status : true
     * Value : {"Message":"允许进行 退房","Success":true}
     */

    private boolean Status;
    /**
     * May be null if never set, so check it before calling getValue().isSuccess().
     */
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
         * Message : 允许进行 退房
         * Success : true
         */

        private String Message;
        /**
         * Primitive, so it reads false when never assigned.
         */
        private boolean Success;

        public boolean isSuccess() {
            return Success;
        }

        public void setSuccess(boolean Success) {
            this.Success = Success;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }
    }
}
