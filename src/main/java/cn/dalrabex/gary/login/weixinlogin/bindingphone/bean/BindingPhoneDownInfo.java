/*
 * Holds the reply to the phone-binding request. Gson fills it from JSON whose keys must match
 * these field names exactly: Status, Value, IsSuccess, Token, RefreshToken, Message and UserId.
 * The activity checks Status first, then uses IsSuccess to choose between saving UserId with the
 * tokens and showing Message.
 */
package cn.dalrabex.gary.login.weixinlogin.bindingphone.bean;

public class BindingPhoneDownInfo {

    /**
     * Status : true
     * Value : {"IsSuccess":true,"Token":"TOKEN_PLACEHOLDER","RefreshToken":"REFRESH_TOKEN_PLACEHOLDER","Message":"失败"}
     */

    private Boolean Status;
    /**
     * Null when the JSON has no Value key. The activity reads it only after Status is true.
     */
    private ValueBean Value;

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

    /**
     * The class is static so Gson can create it without an enclosing BindingPhoneDownInfo
     * instance.
     */
    public static class ValueBean {
        /**
         * IsSuccess : true
         * Token : TOKEN_PLACEHOLDER
         * RefreshToken : REFRESH_TOKEN_PLACEHOLDER
         * Message : 失败
         */

        private Boolean IsSuccess;
        private String Token;
        private String RefreshToken;
        private String Message;

        /**
         * UserId is read together with Token and RefreshToken to build the stored login data.
         */
        private String UserId;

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
