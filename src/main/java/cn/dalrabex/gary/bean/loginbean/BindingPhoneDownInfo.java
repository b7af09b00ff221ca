/*
 * Holds the reply to a phone binding: a Status flag and a nested value with a success flag, user
 * id, token, refresh token and message.
 */
package cn.dalrabex.gary.bean.loginbean;

public class BindingPhoneDownInfo {
    /**
     * Status : true
     * Value : {"IsSuccess":true,"Token":"string","RefreshToken":"string","Message":"string"}
     */

    private Boolean Status;
    private ValueBean Value;

    /**
     * Status is a boxed Boolean and is null when never set, so unboxing it, as in if
     * (getStatus()), throws NullPointerException; Boolean.TRUE.equals(getStatus()) avoids that.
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
         * IsSuccess : true
         * Token : string
         * RefreshToken : string
         * Message : string
         */

        private String UserId;

        /**
         * Boxed like Status, so an unset IsSuccess reads as null rather than false.
         */
        private Boolean IsSuccess;
        private String Token;
        private String RefreshToken;
        private String Message;

        /**
         * UserId is stored and exposed like the token fields, though the field list in the comment
         * above omits it.
         */
        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public Boolean getIsSuccess() {
            return IsSuccess;
        }

        public void setIsSuccess(Boolean IsSuccess) {
            this.IsSuccess = IsSuccess;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getRefreshToken() {
            return RefreshToken;
        }

        public void setRefreshToken(String RefreshToken) {
            this.RefreshToken = RefreshToken;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }
    }
}
