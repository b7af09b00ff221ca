/*
 * Holds a status flag and a nested value with a message and a RegisterType flag.
 */
package cn.dalrabex.gary.bean.loginbean;

public class CheckPhoneInfo {

    /**
     * Status : true
     * Value : {"Message":"string","RegisterType":true}
     */

    private boolean Status;
    /**
     * Null until setValue is called, so check it before reading RegisterType.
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
         * Message : string
         * RegisterType : true
         */

        private String Message;
        /**
         * Primitive boolean, so a missing value reads as false and cannot be told apart from an
         * explicit false.
         */
        private boolean RegisterType;

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public boolean isRegisterType() {
            return RegisterType;
        }

        public void setRegisterType(boolean RegisterType) {
            this.RegisterType = RegisterType;
        }
    }
}
