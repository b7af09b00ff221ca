/*
 * Holds one stay-room record as plain fields with getters and setters, plus one getter that turns
 * the stored room-type code into a display label. The fields start with a capital letter, so the
 * getters and setters are the only link between field names and bean property names; the
 * IsRegister flag, for example, is read and written through getRegister and setRegister. The full
 * constructor fills every field except Indoortemperature, IsRegister, Remarks, Type and Weather,
 * which stay null until their setters run.
 */
package cn.dalrabex.gary.stayroom.model.bean;

public class StayRoomInfo {
    private String Indoortemperature;
    /**
     * A Boolean wrapper, so getRegister returns null until it is set, and unboxing that null into
     * a boolean throws NullPointerException.
     */
    private Boolean IsRegister;
    private String Remarks;
    private String Type;
    private String Weather;
    private String StartDate;
    private String EndDate;
    private String Outdoortemperature;
    private String Phone;
    /**
     * Inside this class the field name Long obscures java.lang.Long in expressions, so a call such
     * as Long.parseLong here would resolve to this double field and not compile.
     */
    private double Long;
    private double Lat;
    private String Airconditioner;
    private String RoomType;
    private String Status;
    private String RoomName;
    private String Address;
    private String Photo;
    private int RoomId;
    /**
     * Stored as a double although the full constructor takes an int; for example, a number of 3 is
     * widened and getNumber returns 3.0.
     */
    private double Number;
    private String EndTime;

    public Boolean getRegister() {
        return IsRegister;
    }

    public void setRegister(Boolean register) {
        IsRegister = register;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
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

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getOutdoortemperature() {
        return Outdoortemperature;
    }

    public void setOutdoortemperature(String outdoortemperature) {
        Outdoortemperature = outdoortemperature;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public double getLong() {
        return Long;
    }

    public void setLong(double aLong) {
        Long = aLong;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public String getAirconditioner() {
        return Airconditioner;
    }

    public void setAirconditioner(String airconditioner) {
        Airconditioner = airconditioner;
    }

    /**
     * Returns a display label, not the stored code. S1T1, S2T1, S2T2 and HaoHuaDaChuangFang each
     * map to their own label, and any other value maps to the last label. A null RoomType
     * gets it too. Passing the label back to setRoomType stores a
     * label, which then maps to the fallback label.
     */
    public String getRoomType() {

        return "S1T1".equals(RoomType) ? "一室一厅" : "S2T1".equals(RoomType) ? "两室一厅" : "S2T2".equals(RoomType) ? "两室两厅" : "HaoHuaDaChuangFang".equals(RoomType) ? "豪华大床房" : "豪华标准间";
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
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

    public double getNumber() {
        return Number;
    }

    public void setNumber(double number) {
        Number = number;
    }

    /**
     * Leaves every reference field null and the numeric fields at zero, so getRegister returns
     * null and getLong returns 0.0 until they are set.
     */
    public StayRoomInfo() {
    }

    public String getIndoortemperature() {
        return Indoortemperature;
    }

    public void setIndoortemperature(String indoortemperature) {
        Indoortemperature = indoortemperature;
    }

    /**
     * Widens the int number into the double field and stores the room type unconverted, so a code
     * such as S2T1 goes in here and only getRoomType turns it into its label.
     */
    public StayRoomInfo(String startDate, String endDate, String outdoortemperature, String phone, double aLong, double lat, String airconditioner, String roomType, String status, String roomName, String address, String photo, int roomId, int number, String endTime) {
        StartDate = startDate;
        EndDate = endDate;
        Outdoortemperature = outdoortemperature;
        Phone = phone;
        Long = aLong;
        Lat = lat;
        Airconditioner = airconditioner;
        RoomType = roomType;
        Status = status;
        RoomName = roomName;
        Address = address;
        Photo = photo;
        RoomId = roomId;
        Number = number;
        EndTime = endTime;
    }
}
