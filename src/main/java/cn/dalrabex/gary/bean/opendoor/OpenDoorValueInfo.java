/*
 * Holds a status flag plus one ValueBean with a message, a registration flag and a success flag.
 * The class comment shows a sample of that shape. Status and Value.Success are separate booleans
 * that nothing here ties together, so one cannot be inferred from the other. Value is null until
 * setValue runs.
 */
package cn.dalrabex.gary.bean.opendoor;

public class OpenDoorValueInfo {

    /**
     * Value : {"Message":"提交成功","IsRegister":false,"Success":true}
     * Status : true
     */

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
         * Message : 提交成功
         * IsRegister : false
         * Success : true
         */

        private String Message;
        private boolean IsRegister;
        private boolean Success;

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        /**
         * The accessor is named from the field IsRegister with the "is" prefix added, so callers
         * use isIsRegister.
         */
        public boolean isIsRegister() {
            return IsRegister;
        }

        public void setIsRegister(boolean IsRegister) {
            this.IsRegister = IsRegister;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setSuccess(boolean Success) {
            this.Success = Success;
        }
    }
}
