/*
 * Gathers a person's phone, id card and user name with a room id, start and end times, a MapId, a
 * free Text and a ReserveType into one object. All of them are filled in by its single
 * constructor.
 */
package cn.dalrabex.gary.reservation.bean;

public class UpReservationInfo {

    private String Phone;
    private String IdCard;
    private String UserName;
    /**
     * RoomId is a String here while the other beans hold it as an int, so a caller must convert it
     * first, for example String.valueOf(12) gives "12".
     */
    private String RoomId;
    private String StartTime;
    private String EndTime;
    private int MapId;
    private String Text;
    private String ReserveType;

    public String getReserveType() {
        return ReserveType;
    }

    public void setReserveType(String reserveType) {
        ReserveType = reserveType;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String RoomId) {
        this.RoomId = RoomId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getMapId() {
        return MapId;
    }

    public void setMapId(int MapId) {
        this.MapId = MapId;
    }

    /**
     * This is the only constructor, and it takes nine values in a fixed order. Eight are Strings
     * and six of them sit next to each other, so swapping two, such as startTime and endTime,
     * still compiles. No field is checked.
     */
    public UpReservationInfo(String phone, String idCard, String userName, String roomId, String startTime, String endTime, int mapId, String text, String reserveType) {
        Phone = phone;
        IdCard = idCard;
        UserName = userName;
        RoomId = roomId;
        StartTime = startTime;
        EndTime = endTime;
        MapId = mapId;
        Text = text;
        ReserveType = reserveType;
    }
}
