/*
 * Holds a token string and a Boolean token type as a mutable bean. Both fields stay null until
 * set, and each getter returns the value last stored.
 */
package cn.dalrabex.gary.base.model.updatavalidationmodel.bean;

/**
 * 自定义请求用户信息验证的bean
 */

public class DownDataValidtionInfo {
    private String Token;
    private Boolean TokenType;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public Boolean getTokenType() {
        return TokenType;
    }

    public void setTokenType(Boolean tokenType) {
        TokenType = tokenType;
    }
}
