/*
 * Response wrapper for the current stay: a Status flag and a Value carrying the room, its
 * franchisee, address and coordinates, dates, temperatures, weather, remarks and order id. Most
 * getters return fields unchanged; getRoomType is the exception and turns the stored code into a
 * display label. The outer boolean Status and the inner String Status are separate fields.
 * Registration state lives in one boolean reached through two getter and setter pairs, one
 * primitive and one boxed.
 */
package cn.dalrabex.gary.bean.stayroom;

public class StayRoomInfo {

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

        private String FranchiseeName;
        private int FranchiseeId;
        private String Street;
        /**
         * Backs both isRegister/setRegister(boolean) and getRegister/setRegister(Boolean); all
         * four read or write this same primitive.
         */
        private boolean IsRegister;
        private String Remarks;
        private String Weather;
        private String StartDate;
        private String EndDate;
        private String Type;
        /**
         * Temperatures are kept as strings, so no unit or numeric conversion happens here.
         */
        private String Outdoortemperature;
        private String Indoortemperature;
        private String Phone;
        /**
         * Inside ValueBean a qualifier such as Long.valueOf resolves to this field, not
         * java.lang.Long, because a variable takes precedence over a type name; write
         * java.lang.Long in full here.
         */
        private double Long;
        private double Lat;
        private String Airconditioner;
        private String RoomType;
        /**
         * Independent of the outer boolean Status on StayRoomInfo; the two never share a value.
         */
        private String Status;
        private String RoomName;
        private String Address;
        private String Photo;
        private int RoomId;
        /**
         * Stored as double, while the full constructor accepts an int and widens it, e.g. 3
         * becomes 3.0.
         */
        private double Number;
        private int OrderId;
        private String EndTime;

        public boolean isRegister() {
            return IsRegister;
        }

        public void setRegister(boolean register) {
            IsRegister = register;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int orderId) {
            OrderId = orderId;
        }

        public String getFranchiseeName() {
            return FranchiseeName;
        }

        public void setFranchiseeName(String FranchiseeName) {
            this.FranchiseeName = FranchiseeName;
        }

        public int getFranchiseeId() {
            return FranchiseeId;
        }

        public void setFranchiseeId(int FranchiseeId) {
            this.FranchiseeId = FranchiseeId;
        }

        public String getStreet() {
            return Street;
        }

        public void setStreet(String Street) {
            this.Street = Street;
        }

        /**
         * Autoboxes the primitive field, so this never returns null.
         */
        public Boolean getRegister() {
            return IsRegister;
        }

        /**
         * Unboxes on assignment: passing null throws NullPointerException. A boolean argument such
         * as setRegister(true) picks the primitive overload instead.
         */
        public void setRegister(Boolean Register) {
            IsRegister = Register;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public String getWeather() {
            return Weather;
        }

        public void setWeather(String weather) {
            Weather = weather;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        /**
         * EndTime is separate from EndDate; both are plain strings with no parsing or ordering
         * check.
         */
        public void setEndTime(String endTime) {
            this.EndTime = endTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            this.StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            this.EndDate = endDate;
        }

        public String getOutdoortemperature() {
            return Outdoortemperature;
        }

        public void setOutdoortemperature(String Outdoortemperature) {
            this.Outdoortemperature = Outdoortemperature;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public double getLong() {
            return Long;
        }

        public void setLong(double Long) {
            this.Long = Long;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public String getAirconditioner() {
            return Airconditioner;
        }

        public void setAirconditioner(String Airconditioner) {
            this.Airconditioner = Airconditioner;
        }

        // Maps the room type code to its display name
        public String getRoomType() {
            // An unset RoomType falls through to the default name.
            // Matching is exact and case-sensitive.
            if ("S1T1".equals(RoomType)) {
                // Only the four listed codes map to their own labels; any other code, e.g. "S3T1"
                // or "s1t1", gets the final label, so the raw code set through setRoomType cannot
                // be read back here.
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
         * Stores the code unchanged; e.g. setRoomType("S2T1") followed by getRoomType() yields the
         * second label, not "S2T1".
         */
        public void setRoomType(String RoomType) {
            this.RoomType = RoomType;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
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

        public double getNumber() {
            return Number;
        }

        public void setNumber(double Number) {
            this.Number = Number;
        }

        /**
         * Leaves every field at its default: null strings, 0 for numbers and false for IsRegister.
         */
        public ValueBean() {
        }

        public String getIndoortemperature() {
            return Indoortemperature;
        }

        public void setIndoortemperature(String indoortemperature) {
            Indoortemperature = indoortemperature;
        }

        /**
         * Fills 15 of the 24 fields; FranchiseeName, FranchiseeId, Street, IsRegister, Remarks,
         * Weather, Type, Indoortemperature and OrderId keep their defaults and must be set
         * separately.
         */
        public ValueBean(String startDate, String endDate, String outdoortemperature, String phone, double aLong, double lat, String airconditioner, String roomType, String status, String roomName, String address, String photo, int roomId, int number, String endTime) {

            this.StartDate = startDate;
            this.EndDate = endDate;
            this.Outdoortemperature = outdoortemperature;
            this.Phone = phone;
            this.Long = aLong;
            this.Lat = lat;
            this.Airconditioner = airconditioner;
            this.RoomType = roomType;
            this.Status = status;
            this.RoomName = roomName;
            this.Address = address;
            this.Photo = photo;
            this.RoomId = roomId;
            this.Number = number;
            this.EndTime = endTime;
        }
    }

}
