/*
 * Holds room details for a chat: a Status flag and a ValueBean with a chat type, nickname, numeric
 * room id, room name and room photo, all behind plain accessors.
 */
package cn.dalrabex.gary.bean.chat;

/**
 * 房间信息
 */
public class ChatRoomInfo {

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

        private String ChatType;
        private String NickName;
        /**
         * An int here, while AnsewerListInfo stores RoomId as a String, so passing it between the
         * two needs conversion.
         */
        private int RoomId;
        private String RoomName;
        private String RoomPhoto;

        public int getRoomId() {
            return RoomId;
        }

        public void setRoomId(int roomId) {
            RoomId = roomId;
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

        public String getRoomPhoto() {
            return RoomPhoto;
        }

        public void setRoomPhoto(String roomPhoto) {
            RoomPhoto = roomPhoto;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }
    }
}
