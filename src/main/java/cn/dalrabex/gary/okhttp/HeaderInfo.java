/*
 * Holds a user id, token and refresh token together as one object, set through the constructor and
 * changeable through setters.
 */
package cn.dalrabex.gary.okhttp;

public class HeaderInfo {
    private String RefreshToken;
    private String UserId;
    private String Token;

    /**
     * Parameter order is userId, token, refreshToken, unlike the field declaration order. All
     * three are Strings, so a swap compiles silently.
     */
    public HeaderInfo(String userId, String token, String refreshToken) {
        UserId = userId;
        Token = token;
        RefreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
