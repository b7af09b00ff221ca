/*
 * Holds a reply's message and its success and register flags.
 */
package cn.dalrabex.gary.stayroom.opendoormodel.bean;

public class OpenDoorValueInfo {
    /**
     * Message : 提交成功
     * IsRegister : false
     * Success : true
     */

    private String Message;
    private boolean IsRegister;
    private boolean Success;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isIsRegister() {
        return IsRegister;
    }

    public void setIsRegister(boolean IsRegister) {
        this.IsRegister = IsRegister;
    }

    public boolean isSuccess() {
        return Success;
    }

    /**
     * Gives the same value as isSuccess, boxed. It never returns null, because the field is a
     * primitive.
     */
    public Boolean getSuccess() {
        return Success;
    }

    /**
     * Gives a boxed copy of IsRegister, the same value that isIsRegister returns.
     */
    public Boolean getRegister() {
        return IsRegister;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }
}
