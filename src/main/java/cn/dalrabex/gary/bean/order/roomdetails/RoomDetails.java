/*
 * Holds the detail response for one room: a status flag and a single ValueBean rather than a list.
 * The ValueBean carries room identity, rent, type code, address, description, resources, notice,
 * three nullable Boolean flags, phone, franchisee id and name, and a web URL. getRoomType maps the
 * stored code to a display label. toString prints the raw code and leaves out the franchisee
 * fields and WebUrl.
 */
package cn.dalrabex.gary.bean.order.roomdetails;

/**
 * 房间信息RoomDetails
 */


public class RoomDetails {
    private boolean Status;
    /**
     * Unlike RoomDetailsPhotoInfo and RoomEvaluateInfo, Value is one object rather than a list. It
     * is null until setValue runs, so callers check it before reading room fields.
     */
    private ValueBean Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean value) {
        Value = value;
    }

    public static class ValueBean {
        private int RoomId;             //房屋ID
        private String RoomName;        //房屋名称
        /**
         * Rental is a String, so any arithmetic needs the caller to parse it; no numeric check is
         * done here.
         */
        private String Rental;          //租金
        private String RoomType;        //房型
        private String Address;         //地址
        private String Describe;        //介绍
        private String RoomResource;    // 房屋资源
        private String Notice;          //公告
        /**
         * Alternative, Collect and ImmediatelyStatus are boxed Boolean and may be null. Unboxing a
         * null one, for example in an if test, throws NullPointerException.
         */
        private Boolean Alternative;   // 可替
        private Boolean Collect;         //收藏
        private String Phone;           //手机号

        private String FranchiseeId;        //加盟商id
        private String FranchiseeName;      //加盟商名称
        private Boolean ImmediatelyStatus;  //预约状态
        private String WebUrl;

        /**
         * Leaves RoomId at 0 and every other field null.
         */
        public ValueBean() {

        }

        /**
         * Sets every field except RoomId, FranchiseeId, FranchiseeName, ImmediatelyStatus and
         * WebUrl. Those stay 0 or null until their setters run.
         */
        public ValueBean(String roomName, String rental, String roomType, String address,
                         String describe, String roomResource,
                         String notice, Boolean alternative, Boolean collect, String phone) {
            RoomName = roomName;
            Rental = rental;
            RoomType = roomType;
            Address = address;
            Describe = describe;
            RoomResource = roomResource;
            Notice = notice;
            Alternative = alternative;
            Collect = collect;
            Phone = phone;
        }

        public String getFranchiseeId() {
            return FranchiseeId;
        }

        public void setFranchiseeId(String franchiseeId) {
            FranchiseeId = franchiseeId;
        }

        public String getFranchiseeName() {
            return FranchiseeName;
        }

        public void setFranchiseeName(String franchiseeName) {
            FranchiseeName = franchiseeName;
        }

        public Boolean getImmediatelyStatus() {
            return ImmediatelyStatus;
        }

        public void setImmediatelyStatus(Boolean immediatelyStatus) {
            ImmediatelyStatus = immediatelyStatus;
        }

        public String getWebUrl() {
            return WebUrl;
        }

        public void setWebUrl(String webUrl) {
            WebUrl = webUrl;
        }

        public int getRoomId() {
            return RoomId;
        }

        public void setRoomId(int roomId) {
            RoomId = roomId;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getRental() {
            return Rental;
        }

        public void setRental(String rental) {
            Rental = rental;
        }

        public String getRoomType() {
            // This is the same five-way mapping as MyRoomInfo.ValueBean: four codes, with every
            // other value giving "豪华标准间". A null RoomType gives it too.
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

        public void setRoomType(String roomType) {
            RoomType = roomType;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String describe) {
            Describe = describe;
        }

        public String getRoomResource() {
            return RoomResource;
        }

        public void setRoomResource(String roomResource) {
            RoomResource = roomResource;
        }

        public String getNotice() {
            return Notice;
        }

        public void setNotice(String notice) {
            Notice = notice;
        }

        public Boolean getAlternative() {
            return Alternative;
        }

        public void setAlternative(Boolean alternative) {
            Alternative = alternative;
        }

        public Boolean getCollect() {
            return Collect;
        }

        public void setCollect(Boolean collect) {
            Collect = collect;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        @Override
        public String toString() {
            // Prints the stored RoomType code rather than the mapped label. It omits FranchiseeId,
            // FranchiseeName, ImmediatelyStatus and WebUrl.
            return "RoomDetails{" +
                    "RoomId=" + RoomId +
                    ", RoomName='" + RoomName + '\'' +
                    ", Rental='" + Rental + '\'' +
                    ", RoomType='" + RoomType + '\'' +
                    ", Address='" + Address + '\'' +
                    ", Describe='" + Describe + '\'' +
                    ", RoomResource='" + RoomResource + '\'' +
                    ", Notice='" + Notice + '\'' +
                    ", Alternative=" + Alternative +
                    ", Collect=" + Collect +
                    ", Phone='" + Phone + '\'' +
                    '}';
        }
    }
}
