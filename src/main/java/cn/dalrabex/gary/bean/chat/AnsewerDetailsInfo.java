/*
 * Holds a chat detail response: a ValueBean with a room name, a YName string and a list of
 * ChatMessageBean entries. Each message carries a type, text, an id, a head portrait, a sender
 * name, a long Date and an IsMe flag.
 */
package cn.dalrabex.gary.bean.chat;

import java.util.List;

/**
 * 消息列表项 放房间信息
 */
public class AnsewerDetailsInfo {

    private boolean Status;
    private ValueBean Value;

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean {

        private String RoomName;
        private String YName;
        /**
         * Null until set. getChatMessage returns the stored list itself, so changes made through
         * it reach this bean.
         */
        private List<ChatMessageBean> ChatMessage;

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getYName() {
            return YName;
        }

        public void setYName(String YName) {
            this.YName = YName;
        }

        public List<ChatMessageBean> getChatMessage() {
            return ChatMessage;
        }

        public void setChatMessage(List<ChatMessageBean> ChatMessage) {
            this.ChatMessage = ChatMessage;
        }

        public static class ChatMessageBean {

            /**
             * Free text; nothing here checks it against a fixed set of types.
             */
            private String Type;
            private String Message;
            private String ChatMessageId;
            private String HeadPortrait;
            private String Name;
            /**
             * Stored as a long, unlike the String Date in the other chat beans, so it needs
             * formatting before it is shown as text.
             */
            private long Date;
            private boolean IsMe;

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }

            public String getChatMessageId() {
                return ChatMessageId;
            }

            public void setChatMessageId(String ChatMessageId) {
                this.ChatMessageId = ChatMessageId;
            }

            public String getHeadPortrait() {
                return HeadPortrait;
            }

            public void setHeadPortrait(String HeadPortrait) {
                this.HeadPortrait = HeadPortrait;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public long getDate() {
                return Date;
            }

            public void setDate(long Date) {
                this.Date = Date;
            }

            /**
             * The boolean getter is named isIsMe: the is prefix followed by the field name IsMe.
             */
            public boolean isIsMe() {
                return IsMe;
            }

            public void setIsMe(boolean IsMe) {
                this.IsMe = IsMe;
            }
        }
    }
}
