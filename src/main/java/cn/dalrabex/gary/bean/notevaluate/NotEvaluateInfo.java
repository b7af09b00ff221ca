/*
 * Holds a status flag and a list of entries, each carrying ids, a photo, room name, room type,
 * phone, address and time. The nested ValueBean extends BaseObservable, so an entry can be handed
 * to data binding as an observable object. Its getRoomType turns the stored room-type code into a
 * display label on every read. Its toString still prints the stored code rather than that label.
 */
package cn.dalrabex.gary.bean.notevaluate;

import android.databinding.BaseObservable;

import java.util.List;

public class NotEvaluateInfo {


    /**
     * Value is never initialised, so it is null until setValue runs, whatever Status holds.
     * getValue hands back the same list reference, so changes a caller makes to the list are seen
     * through this object.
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

    /**
     * Each ValueBean is one entry of the Value list. The string fields are stored as given, with
     * no trimming or format check. Only RoomType is transformed on read.
     */
    public static class ValueBean extends BaseObservable {


        /**
         * Leaves the ids at 0 and every string null, so getRoomType on a fresh instance returns
         * the fallback label.
         */
        public ValueBean() {

        }

        /**
         * The url argument goes into Photo. OrderId and RoomId are not set by this constructor and
         * remain 0 until their setters are called.
         */
        public ValueBean(String url, String roomName, String roomType, String phone, String address, String time) {
            Photo = url;
            RoomName = roomName;
            RoomType = roomType;
            Phone = phone;
            Address =address;
            Time = time;
        }

        private int OrderId;
        private int RoomId;
        private String Photo;
        private String RoomName;
        private String RoomType;
        private String Phone;
        private String Address;
        private String Time;

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public int getRoomId() {
            return RoomId;
        }

        public void setRoomId(int RoomId) {
            this.RoomId = RoomId;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getRoomType() {
            // The same five outcomes as the order beans. Any unlisted code gets the last label,
            // and so does a null RoomType.
            if ("S1T1".equals(RoomType)) {
                return "一室一厅";
            } else if ("S2T1".equals(RoomType)) {
                return "两室一厅";
            } else if ("S2T2".equals(RoomType)) {
                return "两室两厅";
            } else if ("HaoHuaDaChuangFang".equals(RoomType)) {
                return "豪华大床房";
            } else {
                return "豪华标准间";
            }

        }

        /**
         * Stores the raw code, and getRoomType maps it on each read: after setRoomType("S2T1"),
         * getRoomType() returns "两室一厅".
         */
        public void setRoomType(String RoomType) {
            this.RoomType = RoomType;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        @Override
        public String toString() {
            return "NotEvaluate{" +
                    "OrderId=" + OrderId +
                    ", RoomId=" + RoomId +
                    ", Photo='" + Photo + '\'' +
                    ", RoomName='" + RoomName + '\'' +
                    ", RoomType='" + RoomType + '\'' +
                    ", Phone='" + Phone + '\'' +
                    ", Address='" + Address + '\'' +
                    ", Time='" + Time + '\'' +
                    '}';
        }
    }
}
