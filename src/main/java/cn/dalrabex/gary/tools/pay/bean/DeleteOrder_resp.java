/*
 * Cancel-order response shape holding two boolean flags, Status and Value; either stays false
 * unless something sets it.
 */
package cn.dalrabex.gary.tools.pay.bean;

public class DeleteOrder_resp {

    private boolean Status;
    private boolean Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public boolean isValue() {
        return Value;
    }

    public void setValue(boolean Value) {
        this.Value = Value;
    }
}
