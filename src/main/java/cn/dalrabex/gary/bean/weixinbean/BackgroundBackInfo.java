/*
 * Holds a status flag and a string value; the status is a boxed Boolean, so it reads null until
 * set.
 */
package cn.dalrabex.gary.bean.weixinbean;

public class BackgroundBackInfo {

    private Boolean Status;
    private String Value;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean Status) {
        this.Status = Status;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
