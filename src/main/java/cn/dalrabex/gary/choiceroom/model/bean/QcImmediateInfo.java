/*
 * Holds a parsed room reply: a leisure flag, a room id and a list of per-room entries, each a
 * MessageBean. Gson fills these objects from the JSON by field name, so each capitalised field
 * must match its JSON key exactly; a renamed field is left at its default. getRoomType is the only
 * accessor that transforms its value, and the rest return or store fields as they are.
 */
package cn.dalrabex.gary.choiceroom.model.bean;

import java.util.List;

public class QcImmediateInfo {
    /**
     * Boxed, so it stays null when the reply has no LeisureStatus key, unlike the int RoomId,
     * which defaults to 0.
     */
    private Boolean LeisureStatus;
    private int RoomId;
    /**
     * Null when the reply has no Message key; ChooseHouseAdapter treats a null list as empty.
     */
    private List<MessageBean> Message;

    public Boolean getLeisureStatus() {
        return LeisureStatus;
    }

    public void setLeisureStatus(Boolean leisureStatus) {
        LeisureStatus = leisureStatus;
    }

    public List<MessageBean> getMessage() {
        return Message;
    }

    public void setMessage(List<MessageBean> message) {
        Message = message;
    }

    public int getRoomId() {
        return RoomId;
    }

    public void setRoomId(int roomId) {
        RoomId = roomId;
    }

    public static class MessageBean {

        private int RoomId;
        private String RoomName;
        private int RoomMeanValue;
        private String RoomType;
        private String Address;
        private double Lat;
        private double Long;
        private double Price;
        private String Phone;
        private String Photo;
        /**
         * Decides which status label and colour ChooseHouseAdapter shows for the entry.
         */
        private boolean ImmediatelyStatus;
        private boolean CurrentRoom;

        public boolean isImmediatelyStatus() {
            return ImmediatelyStatus;
        }

        public void setImmediatelyStatus(boolean immediatelyStatus) {
            ImmediatelyStatus = immediatelyStatus;
        }

        public boolean isCurrentRoom() {
            return CurrentRoom;
        }

        public void setCurrentRoom(boolean currentRoom) {
            CurrentRoom = currentRoom;
        }

        public double getLong() {
            return Long;
        }

        public void setLong(double aLong) {
            Long = aLong;
        }

        public int getRoomId() {
            return RoomId;
        }

        public void setRoomId(int roomId) {
            RoomId = roomId;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public int getRoomMeanValue() {
            return RoomMeanValue;
        }

        public void setRoomMeanValue(int roomMeanValue) {
            RoomMeanValue = roomMeanValue;
        }

        /**
         * Translates the stored type code into a display label. Any code not listed, including
         * null, gets 豪华标准间; for example, S2T1 gives 两室一厅, but an unlisted S3T1 falls to the
         * default.
         */
        public String getRoomType() {
            String type="";
            if ("S1T1".equals(RoomType)){
                type="一室一厅";
            }else if("S2T1".equals(RoomType)){
                type="两室一厅";
            }else if("S2T2".equals(RoomType)){
                type="两室两厅";
            }else if ("HaoHuaDaChuangFang".equals(RoomType)){
                type="豪华大床房";
            }else {
                type="豪华标准间";
            }
            return type;
        }

        /**
         * Stores the raw code, so setting S1T1 and reading it back gives 一室一厅 rather than S1T1;
         * Gson sets the field directly and so keeps the raw code.
         */
        public void setRoomType(String roomType) {
            RoomType = roomType;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }
    }
}
