/*
 * Holds one room's details as returned for a room id, and the details screen binds it to its
 * layout. Every field has a plain getter and setter except getRoomType, which returns a display
 * label in place of the stored code. The Boolean fields are wrapper types, so they are null until
 * something sets them.
 */
package cn.dalrabex.gary.order.roomdetails.bean;

public class RoomDetails {
    /**
     * Left at 0 by both constructors; only setRoomId assigns it.
     */
    private int RoomId;
    private String RoomName;
    private String Rental;
    private String RoomType;
    private String Address;
    private String Describe;
    private String RoomResource;
    private String Notice;
    /**
     * The details screen passes this to changeAlternativeState, which unboxes it, so it must be
     * non-null when the user is logged in.
     */
    private Boolean Alternative;
    private Boolean Collect;
    private String Phone;
    /**
     * The details screen uses this as the page address in the WeChat share.
     */
    private String WebUrl;
    /**
     * The details screen copies this into a primitive boolean and passes it to the reservation
     * screen, so it must be non-null when the details arrive.
     */
    private Boolean ImmediatelyStatus;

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

    public RoomDetails() {
    }

    /**
     * Sets ten fields. RoomId stays 0 and WebUrl and ImmediatelyStatus stay null.
     */
    public RoomDetails(String roomName, String rental, String roomType, String address, String describe, String roomResource, String notice, Boolean alternative, Boolean collect, String phone) {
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

    /**
     * Maps the stored type code to a display label. S1T1, S2T1, S2T2 and HaoHuaDaChuangFang each
     * have their own label, and any other code falls through to the last one. A null RoomType
     * gets it too. The setter stores the raw code unchanged.
     */
    public String getRoomType() {
        // For example, after setRoomType("S2T2") this returns 两室两厅, while toString still prints
        // the raw S2T2.
        return "S1T1".equals(RoomType)?"一室一厅":"S2T1".equals(RoomType)?"两室一厅":"S2T2".equals(RoomType)?"两室两厅":"HaoHuaDaChuangFang".equals(RoomType)?"豪华大床房":"豪华标准间";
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
        // Prints the raw type code and leaves out WebUrl and ImmediatelyStatus.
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
