/*
 * Carries a user id and a refresh token, which the constructor sets together and the setters can
 * replace one at a time. Neither value is checked, so null or empty strings are stored as given.
 */
package cn.dalrabex.gary.base.model.updatavalidationmodel.bean;

/**
 * 自定义请求用户信息验证的bean
 */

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

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }
}
