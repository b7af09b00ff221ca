/*
 * Response shape for the pay-result check: a Status flag plus a nested ValueBean with Succeed, Msg
 * and OrderId.
 */
package cn.dalrabex.gary.tools.pay.bean;

public class DecryptPayResult_resp {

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
     * checkPayStatus and checkResidueOrderStatus branch only on Succeed and pass Msg on to the
     * PayCallback; a Succeed that is never set stays false, which those methods treat as failure.
     */
    public static class ValueBean {

        private boolean Succeed;
        private String Msg;
        private String OrderId;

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

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }
    }
}
