/*
 * Holds a status flag and a list of ValueBean rooms, each with name, address, int price, phone,
 * photo, id and a room type code that its getter turns into a display label. The isSelect flag is
 * kept on each bean beside the data fields, so selection state lives with its entry in the list.
 */
package cn.dalrabex.gary.bean.my;

import java.util.List;

public class CollectionInfo {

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

    /**
     * This is an inner, non-static class, so each instance is tied to an enclosing CollectionInfo
     * and can only be built through one, as in info.new ValueBean().
     */
    public class ValueBean {

        private String RoomType;
        private String RoomName;
        private String Address;
        private int Price;
        private String Phone;
        private String Photo;
        private int RoomId;
        /**
         * Starts as false on every new instance; setSelect and isSelect read and write only this
         * field and touch no other state.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Maps a room code to a display label using case-sensitive matching. Any unlisted code,
         * including an empty one, gets the last label, and so does a null RoomType.
         */
        public String getRoomType() {
            if ("S1T1".equals(RoomType)) {
                return "一室一厅";
            }else if ("S2T1".equals(RoomType)){
                return "两室一厅";
            }else if ("S2T2".equals(RoomType)){
                return "两室两厅";
            }else if ("HaoHuaDaChuangFang".equals(RoomType)){
                return "豪华大床房";
            }else{
                return "豪华标准间";
            }
        }

        /**
         * Stores the raw code, but getRoomType never hands it back, only the mapped label.
         */
        public void setRoomType(String RoomType) {
            this.RoomType = RoomType;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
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

        public int getRoomId() {
            return RoomId;
        }

        public void setRoomId(int RoomId) {
            this.RoomId = RoomId;
        }
    }
}
