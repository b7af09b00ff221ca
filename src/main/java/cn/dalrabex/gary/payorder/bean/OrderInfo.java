/*
 * Response wrapper for one order's details: a status flag plus a value object carrying the fields
 * that PayOrderActivity copies into its views. Each field has a plain getter and setter and no
 * logic of its own.
 */
package cn.dalrabex.gary.payorder.bean;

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
     * Order fields as received. The screen shows most of them as text, and the ids, day count and
     * amount are converted for display or for requests.
     */
    public static class ValueBean {

        private int OrderId;
        private int RoomId;
        private String RoomName;
        private String RoomType;
        private String OrderMessage;
        private String Address;
        private String ServicePhone;
        private String UserPhone;
        private String Photo;
        private String CustomerName;
        private String CustomerId;
        private String CustomerPhone;
        private double Day;
        private String EstablishTime;
        private String Time;
        private double SumMoney;
        private String NickName;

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

        public void setServicePhone(String ServicePhone) {
            this.ServicePhone = ServicePhone;
        }

        /**
         * A room-type code that the activity translates to a label through its lookup map.
         */
        public String getRoomType() {
            return RoomType;
        }

        public void setRoomType(String RoomType) {
            this.RoomType = RoomType;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Adress) {
            this.Address = Adress;
        }

        /**
         * Shown with a leading currency sign. As a double it prints in Java's default form, for
         * example 198.0.
         */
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

        /**
         * The stay's start and end joined by "--". The activity splits on that separator and reads
         * both halves.
         */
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

        /**
         * The activity turns this into a String for payment and deletion requests, and passes it
         * as an int to the room page.
         */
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

        /**
         * A double, shown followed by " 天". A whole value such as 2 prints as "2.0 天".
         */
        public double getDay() {
            return Day;
        }

        public void setDay(double Day) {
            this.Day = Day;
        }
    }
}
