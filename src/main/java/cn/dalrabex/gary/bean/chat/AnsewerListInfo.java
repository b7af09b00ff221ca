/*
 * Holds the chat list response: a Status flag and a list of ValueBean rows. Each row describes one
 * chat by nickname, date, last message, chat id, chat type, room name, user photo, room id and the
 * type of the last message. Only the first four of these fields appear in the sample comment; the
 * others follow the same capitalized naming.
 */
package cn.dalrabex.gary.bean.chat;

import java.util.List;

/**
 * 客服列表信息
 */
public class AnsewerListInfo {

    /**
     * Status : true
     * Value : [{"NickName":"1408","Date":"2018-06-25","LatMessage":null,"ChatId":"21"}]
     */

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
         * NickName : 1408
         * Date : 2018-06-25
         * LatMessage : null
         * ChatId : 21
         */

        private String NickName;
        /**
         * Kept as the text it arrives as; no date parsing happens here.
         */
        private String Date;
        /**
         * Typed as Object, and the sample shows it as null, so callers check for null and cast
         * before use.
         */
        private Object LatMessage;
        private String ChatId;
        /**
         * Free text; no constant set of values is enforced here.
         */
        private String ChatType;
        private String RoomName;
        private String UserPhoto;
        /**
         * A String here, while ChatRoomInfo and AnsewerHomeInfo store RoomId as an int, so moving
         * the value between them needs conversion.
         */
        private String RoomId;
        /**
         * type file//image//Text//Voice//Video
         */
        private String LatMessageType;

        public String getUserPhoto() {
            return UserPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            UserPhoto = userPhoto;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getChatType() {
            return ChatType;
        }

        public void setChatType(String chatType) {
            ChatType = chatType;
        }

        public String getLatMessageType() {
            return LatMessageType;
        }

        public void setLatMessageType(String latMessageType) {
            LatMessageType = latMessageType;
        }

        public String getRoomId() {
            return RoomId;
        }

        public void setRoomId(String roomId) {
            RoomId = roomId;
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

        public Object getLatMessage() {
            return LatMessage;
        }

        public void setLatMessage(Object LatMessage) {
            this.LatMessage = LatMessage;
        }

        public String getChatId() {
            return ChatId;
        }

        public void setChatId(String ChatId) {
            this.ChatId = ChatId;
        }

    }
}
