/*
 * Response wrapper for a list of share members, each entry holding a user name, a time string, a
 * StartId and a share type string. Unlike the other wrappers here, Status is a boxed Boolean and
 * the value is a list that can hold several entries.
 */
package cn.dalrabex.gary.bean.sharemember;

import java.util.List;

public class ShareMemberInfo {

    /**
     * Boxed, so Status may be null; using getStatus() directly in an if throws
     * NullPointerException when it is.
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
     * Non-static inner class: each instance keeps a reference to an enclosing ShareMemberInfo, so
     * code outside must create one as outer.new ValueBean(...).
     */
    public class ValueBean {

        private String UserName;
        private String Time;
        private int StartId;
        private String ShareType;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public int getStartId() {
            return StartId;
        }

        public void setStartId(int StartId) {
            this.StartId = StartId;
        }

        public String getShareType() {
            return ShareType;
        }

        public void setShareType(String ShareType) {
            this.ShareType = ShareType;
        }

        public ValueBean(String userName, String time, int startId, String shareType) {
            this.UserName = userName;
            this.Time = time;
            this.StartId = startId;
            this.ShareType = shareType;
        }
    }
}
