/*
 * Holds a response made of a Status flag and a nested ValueBean with a Succeed flag and a Msg
 * string. Status and Succeed are separate flags at two levels, so a true Status alone does not
 * mean Succeed is true; callers read each one on its own.
 */
package cn.dalrabex.gary.bean.addpeoplebean;

/**
 * 门锁同住人设置 下载实体类
 */
public class AddPeopleDownInfo {

    /**
     * Status : true
     * Value : {"Succeed":true,"Msg":"加入单位失败"}
     */

    private boolean Status;
    private ValueBean Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean value) {
        Value = value;
    }

    public static class ValueBean {
        /**
         * Succeed : true
         * Msg : 加入单位失败
         */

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
}
