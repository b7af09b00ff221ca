/*
 * Holds a refund reply: a top-level Status flag and a nested Value with Succeed and Msg. Only
 * getters exist, and Value is null until populated.
 */
package cn.dalrabex.gary.tools.pay.bean;

/**
 * 退款的应答 {"Status":..,"Value":{"Succeed":..,"Msg":..}}
 */
public class RefundOrder_resp {

    private boolean Status;
    private ValueBean Value;

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {

        private boolean Succeed;
        private String Msg;

        public boolean isSucceed() {
            return Succeed;
        }

        public String getMsg() {
            return Msg;
        }
    }
}
