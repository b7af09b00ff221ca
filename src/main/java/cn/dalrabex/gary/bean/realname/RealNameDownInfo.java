/*
 * Wraps a result: an outer Status flag and a ValueBean whose Succeed flag and Msg string are read
 * and written unchanged.
 */
package cn.dalrabex.gary.bean.realname;

public class RealNameDownInfo {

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
         * Succeed is kept apart from the outer Status, so the two flags can differ and a caller
         * has to check each.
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
