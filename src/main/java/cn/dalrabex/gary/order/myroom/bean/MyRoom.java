/*
 * Holds one page of room entries: a total page count, the current page number and a list of
 * MessageBean records, each carrying room, order and contact details. Fields are read and written
 * through plain getters and setters; getRoomType is the only getter that changes what it returns.
 * MyRoomActivity reads Type, OrderId and RoomId from each entry to decide which screen an item tap
 * opens.
 */
package cn.dalrabex.gary.order.myroom.bean;

import android.databinding.BaseObservable;

import java.util.List;

public class MyRoom extends BaseObservable {

    private int SumPages;
    private int Page;
    /**
     * Stored as the caller's list reference, not a copy, so the getter hands back that same list
     * and changes made through either side are shared.
     */
    private List<MessageBean> Message;

    /**
     * Assigns all three fields as given with no checks, so a null list or a page number above
     * sumPages is accepted.
     */
    public MyRoom(int sumPages, int page, List<MessageBean> message) {
        SumPages = sumPages;
        Page = page;
        Message = message;
    }

    public int getSumPages() {
        return SumPages;
    }

    public void setSumPages(int SumPages) {
        this.SumPages = SumPages;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int Page) {
        this.Page = Page;
    }

    public List<MessageBean> getMessage() {
        return Message;
    }

    public void setMessage(List<MessageBean> Message) {
        this.Message = Message;
    }

    /**
     * Static nested type, so entries exist without an enclosing MyRoom; it has only the implicit
     * no-argument constructor and is filled field by field through its setters.
     */
    public static class MessageBean {
        /**
         * Status text; MyRoomActivity.onItemClick compares it exactly against "待付款" and "已列入备选"
         * and sends any other value to the stay screen.
         */
        private String Type;
        private int RoomId;
        private String RoomName;
        /**
         * Raw room-type code; getRoomType is what turns it into a display label.
         */
        private String RoomType;

        private String OrderType;
        private String Address;
        private float Number;
        private String Remarks;
        private String Phone;
        private String Photo;
        private String Time;
        //订单ID
        private int OrderId;

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        /**
         * Returns a display label, not the stored code, so get and set do not round-trip. For
         * example, "S2T1" gives "两室一厅". Any code other than the four checked, including an empty
         * one, gives "豪华标准间", and so does a null RoomType.
         */
        public String getRoomType() {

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

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }
    }
}
