/*
 * Holds a status flag and a list of room or order entries. Each ValueBean carries order and room
 * ids as int, type strings, room details, a float Number, remarks, phone, photo and time. Only
 * getRoomType transforms its field, mapping a stored code to a display label. The other accessors
 * store and return values as given.
 */
package cn.dalrabex.gary.bean.order;

import java.util.List;

public class MyRoomInfo {

    /**
     * Value stays null until setValue is called. getValue returns that same list reference rather
     * than a copy.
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
         * Type and OrderType are two independent strings, and nothing here relates one to the
         * other.
         */
        private String Type;
        private int OrderId;
        private String RoomType;
        private String OrderType;
        private String RoomName;
        private String Address;
        /**
         * Number is a float, so a whole value such as 2 reads back as 2.0 when concatenated into
         * text.
         */
        private float Number;
        private String Remarks;
        private String Phone;
        private String Photo;
        /**
         * Time is a string with no parsing or format check.
         */
        private String Time;
        /**
         * RoomId is an int here but a String in OpenDoorInfo, so passing it there needs a
         * conversion such as String.valueOf.
         */
        private int RoomId;

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getRoomType() {
            // Four codes are matched, and anything else yields "豪华标准间". A null RoomType
            // yields it too. RoomDetails.ValueBean has its own copy of this chain, so a new
            // code must be added to both.
            if("S1T1".equals(RoomType))
            {
                return "一室一厅";
            }
            else if("S2T1".equals(RoomType))
            {
                return "两室一厅";
            }
            else if("S2T2".equals(RoomType))
            {
                return "两室两厅";
            }
            else if("HaoHuaDaChuangFang".equals(RoomType))
            {
                return "豪华大床房";
            }

            return "豪华标准间";
        }

        public void setRoomType(String RoomType) {
            this.RoomType = RoomType;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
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

        public float getNumber() {
            return Number;
        }

        public void setNumber(float Number) {
            this.Number = Number;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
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

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public int getRoomId() {
            return RoomId;
        }

        public void setRoomId(int RoomId) {
            this.RoomId = RoomId;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int orderId) {
            OrderId = orderId;
        }
    }
}
