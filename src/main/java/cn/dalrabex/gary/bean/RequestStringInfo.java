/*
 * Pairs a Status flag with a single String Value. As in the sample in the comment, Value here is
 * plain text rather than a nested object.
 */
package cn.dalrabex.gary.bean;

/**
 * 用于请求字符串信息
 */
public class RequestStringInfo {

    /**
     * Status : true
     * Value : 资料已修改
     */

    private boolean Status;
    private String Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
