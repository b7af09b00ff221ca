/*
 * Gson fills Succeed and Msg by field name, so the reply's keys must use this exact
 * capitalization.
 */
package cn.dalrabex.gary.my.information.people.addpeople.addpeople;

public class AddPeopleDownInfo {
    private boolean Succeed;
    private String Msg;

    public boolean isSucceed() {
        return Succeed;
    }

    public void setSucceed(boolean succeed) {
        Succeed = succeed;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
