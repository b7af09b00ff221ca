/*
 * Holds a two-level result: an outer Status flag plus a ValueBean with its own IsSuccess flag and
 * a Message, each read and written through a plain getter and setter.
 */
package cn.dalrabex.gary.bean.order.sweepcode;

public class SweepCodeInfo {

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

    /**
     * This class is static, so it can be built without an outer instance. isSuccess and setSuccess
     * read and write the IsSuccess field.
     */
    public static class ValueBean {

        private boolean IsSuccess;
        private String Message;

        public boolean isSuccess() {
            return IsSuccess;
        }

        public void setSuccess(boolean success) {
            IsSuccess = success;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }
    }
}
