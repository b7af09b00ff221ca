/*
 * Carries one order's progress details: a Status flag and a ValueBean with order, room, time,
 * contact and due-person fields. Every accessor stores or returns its field unchanged except
 * getRoomType. That getter turns the stored room code into a display label, so callers read back a
 * label where they set a code.
 */
package cn.dalrabex.gary.bean.orderdetails;

public class OrderProgressInfo {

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

    /**
     * This class is declared without static, so each ValueBean belongs to an enclosing
     * OrderProgressInfo. Code outside the class must create one through an outer instance, as in
     * outer.new ValueBean().
     */
    public class ValueBean {

        private String Address;
        private int OrderId;
        private String OrderType;
        private int RoomId;
        private String RoomType;
        /**
         * Rental is a double while the ids are ints, and nothing here checks its sign or range.
         */
        private double Rental;
        private String RoomName;
        /**
         * StartTime, EndTime and OrderTime are plain strings, and this class does no parsing or
         * ordering between them.
         */
        private String StartTime;
        private String EndTime;
        private String Photo;
        private String Phone;
        private String OrderTime;
        private int DueId;
        private String DueName;
        private String DuePhone;
        private String Street;

        public String getDuePhone() {
            return DuePhone;
        }

        public void setDuePhone(String duePhone) {
            DuePhone = duePhone;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getStreet() {
            return Street;
        }

        public void setStreet(String street) {
            Street = street;
        }

        public int getDueId() {
            return DueId;
        }

        public void setDueId(int dueId) {
            DueId = dueId;
        }

        public String getDueName() {
            return DueName;
        }

        public void setDueName(String dueName) {
            DueName = dueName;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public void setOrderTime(String orderTime) {
            OrderTime = orderTime;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public int getRoomId() {
            return RoomId;
        }

        public void setRoomId(int roomId) {
            RoomId = roomId;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int orderId) {
            OrderId = orderId;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String orderType) {
            OrderType = orderType;
        }

        /**
         * Compares the literal with equals, so a null RoomType cannot throw. Four known codes each
         * map to their own label. Anything else, including null or an unknown code such as "S3T2",
         * falls through to the last label. Reading after setRoomType("S2T1") therefore gives the
         * second label, never the code itself.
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

        /**
         * Stores the raw code that getRoomType translates, with no check that limits it to the
         * four codes the getter knows.
         */
        public void setRoomType(String roomType) {
            RoomType = roomType;
        }

        public double getRental() {
            return Rental;
        }

        public void setRental(double rental) {
            Rental = rental;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }
    }
}
