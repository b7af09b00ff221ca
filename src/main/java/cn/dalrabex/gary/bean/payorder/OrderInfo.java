/*
 * Holds one order's summary: a Status flag and a single ValueBean with address, money, time, room,
 * customer and contact fields. Every getter returns its field exactly as set, with no conversion
 * or validation. Fields that are never set keep the Java defaults of null, 0 or 0.0.
 */
package cn.dalrabex.gary.bean.payorder;

public class OrderInfo {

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
     * This class is static, so it can be created on its own without an OrderInfo instance.
     */
    public static class ValueBean {

        private String Address;
        /**
         * SumMoney and Day are doubles, so a fractional day count can be stored. The class does
         * not relate SumMoney to Day or to any rate.
         */
        private double SumMoney;
        private String Photo;
        private String Time;
        private int RoomId;
        private String CustomerName;
        /**
         * OrderId and RoomId are ints while CustomerId is a String, so callers comparing these ids
         * must handle the two types.
         */
        private int OrderId;
        private String NickName;
        private double Day;
        private String OrderMessage;
        /**
         * EstablishTime and Time are free strings, and no format is parsed or enforced.
         */
        private String EstablishTime;
        private String RoomName;
        private String ServicePhone;
        /**
         * RoomType is returned as stored, unlike the OrderProgressInfo getter that maps codes to
         * labels. The same code can therefore show differently depending on which bean a screen
         * reads.
         */
        private String RoomType;
        private String UserPhone;
        /**
         * UserPhone, CustomerPhone and ServicePhone are three separate strings, and setting one
         * leaves the others untouched.
         */
        private String CustomerPhone;
        private String CustomerId;

        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            CustomerPhone = customerPhone;
        }

        public String getCustomerId() {
            return CustomerId;
        }

        public void setCustomerId(String customerId) {
            CustomerId = customerId;
        }

        public String getOrderMessage() {
            return OrderMessage;
        }

        public void setOrderMessage(String orderMessage) {
            OrderMessage = orderMessage;
        }

        public String getEstablishTime() {
            return EstablishTime;
        }

        public void setEstablishTime(String establishTime) {
            EstablishTime = establishTime;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getServicePhone() {
            return ServicePhone;
        }

        public void setServicePhone(String servicePhone) {
            ServicePhone = servicePhone;
        }

        public String getRoomType() {
            return RoomType;
        }

        public void setRoomType(String roomType) {
            RoomType = roomType;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }

        public String getAddress() {
            return Address;
        }

        /**
         * From here on the setters give their parameter the field's name, so this. is needed to
         * reach the field.
         */
        public void setAddress(String Address) {
            this.Address = Address;
        }

        public double getSumMoney() {
            return SumMoney;
        }

        public void setSumMoney(double SumMoney) {
            this.SumMoney = SumMoney;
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

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public double getDay() {
            return Day;
        }

        public void setDay(double Day) {
            this.Day = Day;
        }
    }
}
