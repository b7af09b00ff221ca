/*
 * Wraps a Boolean Status and a list of ValueBean items, each exposed through plain accessors.
 */
package cn.dalrabex.gary.bean;

import java.util.List;

/**
 * 用于请求集合数据
 */
public class RequestListInfo {

    /**
     * Uses the Boolean wrapper, so getStatus returns null until a value is set.
     */
    private Boolean Status;
    private List<ValueBean> Value;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean Status) {
        this.Status = Status;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> Value) {
        this.Value = Value;
    }

    /**
     * Non-static inner class with no members, so creating one needs an enclosing RequestListInfo
     * instance.
     */
    public class ValueBean {

    }
}
