/*
 * Carries the request fields for a payment total: a room, a start and end date held as text, and a
 * map id. The constructor fills all four; setters allow later changes.
 */
package cn.dalrabex.gary.reservation.sumpay.bean;

public class UpSumPayInfo {

    private int RoomId;
    /**
     * Dates are plain strings, and no format is checked here.
     */
    private String StartDate;
    private String EndDate;
    private int MapId;

    public UpSumPayInfo(int RoomId, String StartDate, String EndDate, int MapId){
        this.RoomId = RoomId;
        this.StartDate = StartDate;
        this.EndDate = EndDate;
        this.MapId = MapId;
    }

    public int getRoomId() {
        return RoomId;
    }

    public void setRoomId(int RoomId) {
        this.RoomId = RoomId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public int getMapId() {
        return MapId;
    }

    public void setMapId(int MapId) {
        this.MapId = MapId;
    }
}
