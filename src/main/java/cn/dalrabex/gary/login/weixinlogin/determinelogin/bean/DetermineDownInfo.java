/*
 * Holds a reply with a boxed Status flag and a nested value carrying a login type, user id, token
 * and refresh token.
 */
package cn.dalrabex.gary.login.weixinlogin.determinelogin.bean;

public class DetermineDownInfo {

    private Boolean Status;
    /**
     * Null until setValue is called, so check it before reading the tokens.
     */
    private ValueBean Value;

    /**
     * Returns a Boolean that is null when never set, so unboxing it directly, as in if
     * (getStatus()), throws NullPointerException.
     */
    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean Status) {
        this.Status = Status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean {
        /**
         * LoginType : string
         * UserId : string
         * RefreshToken : string
         * Token : string
         */

        private String LoginType;
        private String UserId;
        private String RefreshToken;
        private String Token;

        /**
         * Returns LoginType exactly as stored; no set of allowed values is enforced here.
         */
        public String getLoginType() {
            return LoginType;
        }

        public void setLoginType(String LoginType) {
            this.LoginType = LoginType;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getRefreshToken() {
            return RefreshToken;
        }

        public void setRefreshToken(String RefreshToken) {
            this.RefreshToken = RefreshToken;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }
}
