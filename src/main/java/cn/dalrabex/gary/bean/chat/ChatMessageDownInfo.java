/*
 * Holds a list of chat messages: a Status flag and ValueBean items, each with a subject, photo,
 * nickname, date text, message type, an Object message body and an int id. The two constructors
 * differ only in whether MessageId is set, and toString prints every field.
 */
package cn.dalrabex.gary.bean.chat;

import java.util.List;

/**
 * value 取出消息集合
 */
public class ChatMessageDownInfo {

    private boolean Status;
    private List<ValueBean> Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> Value) {
        this.Value = Value;
    }

    public static class ValueBean {

        /**
         * Sets all seven fields, including MessageId.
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
        /**
         * Leaves MessageId at 0, so getMessageId returns 0 for beans built this way.
         */
        public ValueBean(String messageSubject, String photo, String nickName, String date, String messageType, Object message) {
            MessageSubject = messageSubject;
            Photo = photo;
            NickName = nickName;
            Date = date;
            MessageType = messageType;
            Message = message;
        }

        private String MessageSubject;
        private String Photo;
        private String NickName;
        /**
         * Stored as text, unlike the long Date in AnsewerDetailsInfo.ChatMessageBean.
         */
        private String Date;
        private String MessageType;
        /**
         * Typed as Object, so the body may be text or some other structure; callers check its type
         * before casting.
         */
        private Object Message;
        private int MessageId;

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

        @Override
        public String toString() {
            // Prints Message unquoted through its own toString, while MessageId is quoted: an id
            // of 5 prints as MessageId='5', and a null Message prints as null.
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
