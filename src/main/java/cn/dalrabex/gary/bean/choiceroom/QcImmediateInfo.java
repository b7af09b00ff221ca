/*
 * Holds a list of room entries, each with coordinates, price, contact details, availability flags
 * and a room type code that the getter turns into a display label. ValueBean is an inner,
 * non-static class, so creating one in code needs an enclosing QcImmediateInfo instance, as in
 * outer.new ValueBean().
 */
package cn.dalrabex.gary.bean.choiceroom;

import java.util.List;

public class QcImmediateInfo {


    /**
     * ImmediatelyStatus : true
     * CurrentRoom : true
     * Long : 65.88
     * RoomId : 0
     * Lat : 54.56
     * RoomName : string
     * RoomType : string
     * RoomMeanValue : 0
     * Address : string
     * Price : 0
     * Phone : string
     * Photo : string
     */

    private boolean Status;
    /**
     * Null until setValue is called; a null list and an empty list are different states for code
     * that iterates it.
     */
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

    /**
     * Declares no constructor, so only the implicit one bound to the enclosing instance exists;
     * all fields start at false, zero or null.
     */
    public class ValueBean {
        private boolean ImmediatelyStatus;
        private boolean CurrentRoom;
        private double Long;
        private int RoomId;
        private double Lat;
        private String RoomName;
        private int RoomMeanValue;
        private String RoomType;
        private String Address;
        private double Price;
        private String Phone;
        private String Photo;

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

        public void setLong(double Long) {
            this.Long = Long;
        }

        public int getRoomId() {
            return RoomId;
        }

        public void setRoomId(int RoomId) {
            this.RoomId = RoomId;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public int getRoomMeanValue() {
            return RoomMeanValue;
        }

        public void setRoomMeanValue(int RoomMeanValue) {
            this.RoomMeanValue = RoomMeanValue;
        }

        /**
         * Returns a display label, never the stored code. Four codes map to their own labels, and
         * any other value, including an empty string or null, falls through to the last label.
         */
        public String getRoomType() {

            // Putting the literal before equals is what lets a null code reach the last branch
            // without a NullPointerException. Matching is case-sensitive, so s2t1 in lower case
            // also ends at the last label.
            if ("S1T1".equals(RoomType)){
                return "一室一厅";
            }else if ("S2T1".equals(RoomType)){
                return "两室一厅";
            }else if ("S2T2".equals(RoomType)){
                return "两室两厅";
            }else if ("HaoHuaDaChuangFang".equals(RoomType)) {
                return "豪华大床房";
            } else {
                // Reached for any code not matched above, so a new code from the data shows this
                // label until a branch for it is added.
                return "豪华标准间";
            }
        }

        /**
         * Stores the raw code, but reading it back returns a label: setRoomType("S2T2") then
         * getRoomType() gives 两室两厅, so the stored code cannot be read back from this class.
         */
        public void setRoomType(String RoomType) {
            this.RoomType = RoomType;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }
    }
}
