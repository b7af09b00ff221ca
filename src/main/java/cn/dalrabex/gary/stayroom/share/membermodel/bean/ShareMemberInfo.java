/*
 * Data for one share member: a user name, a time string, a StartId and a ShareType. Gson builds
 * these from the server's JSON by matching the exact field names, so a renamed field would stay
 * unset after parsing. The list adapter reads ShareType to set each row's toggle.
 */
package cn.dalrabex.gary.stayroom.share.membermodel.bean;

public class ShareMemberInfo {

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

    public ShareMemberInfo(String userName, String time, int startId, String shareType) {
        UserName = userName;
        Time = time;
        StartId = startId;
        ShareType = shareType;
    }
}
