/*
 * Holds a user id and a token as one pair; the constructor sets both together, and the setters can
 * replace either one later.
 */
package cn.dalrabex.gary.base.model.bean;

public class ValidationInfo {

    private String UserId;
    private String Token;

    public ValidationInfo(String userId,String token) {
        UserId = userId;
        Token = token;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }
}
