/*
 * Holds a reply that carries a chat id: a Status flag and a ValueBean with the ChatId string and a
 * Success flag. Status covers the outer response while Success sits inside Value, so code reading
 * the chat id checks both flags and guards against a null Value.
 */
package cn.dalrabex.gary.bean.chat;

public class ChatIdDownInfo {

    /**
     * Status : true
     * Value : {"ChatId":"6","Success":true}
     */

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

    public static class ValueBean {
        /**
         * ChatId : 6
         * Success : true
         */

        private String ChatId;
        private boolean Success;

        public boolean isSuccess() {
            return Success;
        }

        public void setSuccess(boolean Success) {
            this.Success = Success;
        }

        public String getChatId() {
            return ChatId;
        }

        public void setChatId(String ChatId) {
            this.ChatId = ChatId;
        }
    }
}
