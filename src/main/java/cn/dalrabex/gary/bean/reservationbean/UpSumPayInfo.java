/*
 * Bundles a room id, start and end date strings and a MapId. They are set together by the
 * constructor or changed one at a time by the setters.
 */
package cn.dalrabex.gary.bean.reservationbean;

public class UpSumPayInfo {

    private int RoomId;
    private String StartDate;
    private String EndDate;
    private int MapId;

    /**
     * This is the only constructor, and it takes roomId, startDate, endDate and mapId in that
     * order. Nothing checks that the start comes before the end.
     */
    public UpSumPayInfo(int roomId, String startDate, String endDate, int mapId) {
        RoomId = roomId;
        StartDate = startDate;
        EndDate = endDate;
        MapId = mapId;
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
