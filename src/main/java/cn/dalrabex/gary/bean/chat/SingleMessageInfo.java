/*
 * Carries one chat message: a top-level Status flag plus a ValueBean with the message's subject,
 * photo, nick name, date, type, payload and numeric id. ValueBean is a static nested class, so it
 * can be built without an outer instance. Its only constructor takes all seven values at once.
 */
package cn.dalrabex.gary.bean.chat;

public class SingleMessageInfo {

    private boolean Status;
    /**
     * Null until setValue is called; a default-constructed instance has Status false and no
     * ValueBean.
     */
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

        private String MessageSubject;
        private String Photo;
        private String NickName;
        private String Date;
        private String MessageType;
        /**
         * Typed as Object, so the payload may be any value; callers must check its runtime type
         * before casting.
         */
        private Object Message;
        private int MessageId;

        /**
         * Arguments follow field declaration order and end with the int id. There is no
         * no-argument constructor, so every ValueBean gets all seven values, and any of them
         * except the id may be null.
         */
        public ValueBean(String messageSubject, String photo, String nickName, String date, String messageType, Object message, int messageId) {
            MessageSubject = messageSubject;
            Photo = photo;
            NickName = nickName;
            Date = date;
            MessageType = messageType;
            Message = message;
            MessageId = messageId;
        }

        public int getMessageId() {
            return MessageId;
        }

        public void setMessageId(int messageId) {
            MessageId = messageId;
        }

        public String getMessageSubject() {
            return MessageSubject;
        }

        public void setMessageSubject(String MessageSubject) {
            this.MessageSubject = MessageSubject;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getMessageType() {
            return MessageType;
        }

        public void setMessageType(String MessageType) {
            this.MessageType = MessageType;
        }

        public Object getMessage() {
            return Message;
        }

        public void setMessage(Object Message) {
            this.Message = Message;
        }

        /**
         * Lists all seven fields. Message is printed through its own toString, and null fields
         * appear as the text null; for id 5 the output ends with MessageId='5'}.
         */
        @Override
        public String toString() {
            return "ValueBean{" +
                    "MessageSubject='" + MessageSubject + '\'' +
                    ", Photo='" + Photo + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", Date='" + Date + '\'' +
                    ", MessageType='" + MessageType + '\'' +
                    ", Message=" + Message +
                    ", MessageId='" + MessageId + '\'' +
                    '}';
        }
    }
}
