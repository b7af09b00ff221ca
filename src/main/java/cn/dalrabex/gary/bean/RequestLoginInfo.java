/*
 * Carries a login result: a Status flag and a static nested ValueBean holding three strings for a
 * refresh token, a user id and a token. Because ValueBean is static, it can be built on its own
 * through its three-argument constructor, and its toString renders all three values.
 */
package cn.dalrabex.gary.bean;

/**
 * 用于请求登录
 */
public class RequestLoginInfo {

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

        private String RefreshToken;
        private String UserId;
        private String Token;

        /**
         * This is the only constructor, so every ValueBean needs all three strings up front; there
         * is no no-argument form.
         */
        public ValueBean(String refreshToken, String userId, String token) {
            RefreshToken = refreshToken;
            UserId = userId;
            Token = token;
        }

        @Override
        public String toString() {
            // Quotes RefreshToken and Token but not UserId: values r, 7 and t give
            // {RefreshToken='r', UserId=7, Token='t'}, and a null field prints as null.
            return "{" +
                    "RefreshToken='" + RefreshToken + '\'' +
                    ", UserId=" + UserId +
                    ", Token='" + Token + '\'' +
                    '}';
        }

        public String getRefreshToken() {
            return RefreshToken;
        }

        public void setRefreshToken(String RefreshToken) {
            this.RefreshToken = RefreshToken;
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
}
