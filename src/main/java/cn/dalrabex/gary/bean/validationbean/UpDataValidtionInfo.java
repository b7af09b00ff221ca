/*
 * Pairs a user id with a refresh token; the only constructor needs both values, and the setters
 * can replace either one afterwards.
 */
package cn.dalrabex.gary.bean.validationbean;

public class UpDataValidtionInfo {

    private String UserId;
    private String RefreshToken;

    public UpDataValidtionInfo(String userId, String refreshToken) {
        UserId = userId;
        RefreshToken = refreshToken;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this to reach the
     * field.
     */
    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String RefreshToken) {
        this.RefreshToken = RefreshToken;
    }
}
