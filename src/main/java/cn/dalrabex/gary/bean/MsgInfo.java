/*
 * Holds a two-level response: a Status flag and a nested ValueBean that carries a message string
 * and a Succeed flag. The capitalized field names match the keys in the sample shown in the
 * comments. Each value is read and written only through its getter and setter.
 */
package cn.dalrabex.gary.bean;

public class MsgInfo {

    /**
     * Status : true
     * Value : {"Msg":"发送成功","Succeed":true}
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
         * Msg : 发送成功
         * Succeed : true
         */

        private String Msg;
        private boolean Succeed;

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public boolean isSucceed() {
            return Succeed;
        }

        public void setSucceed(boolean Succeed) {
            this.Succeed = Succeed;
        }
    }
}
