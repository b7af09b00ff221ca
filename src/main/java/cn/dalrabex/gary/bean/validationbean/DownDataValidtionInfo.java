/*
 * Carries a primitive status flag and a nested ValueBean holding a token string and a token-type
 * flag, all reached through getters and setters.
 */
package cn.dalrabex.gary.bean.validationbean;

public class DownDataValidtionInfo {

    private boolean Status;
    private ValueBean Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    /**
     * This is a non-static inner class, so creating one directly needs an enclosing
     * DownDataValidtionInfo instance.
     */
    public class ValueBean {

        private String Token;
        /**
         * This is a boxed Boolean, so it reads null when never set, whereas the primitive Status
         * defaults to false.
         */
        private Boolean TokenType;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public Boolean getTokenType() {
            return TokenType;
        }

        public void setTokenType(Boolean TokenType) {
            this.TokenType = TokenType;
        }
    }
}
