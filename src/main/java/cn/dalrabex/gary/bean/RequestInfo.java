/*
 * Pairs two boolean flags, Status and Value, each with a plain getter and setter; both default to
 * false.
 */
package cn.dalrabex.gary.bean;

public class RequestInfo {
    private boolean Status;
    private boolean Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public boolean isValue() {
        return Value;
    }

    public void setValue(boolean value) {
        Value = value;
    }
}
