/*
 * Carries a room id and start and end date strings, set together by the constructor. Unlike
 * UpSumPayInfo, it has no MapId.
 */
package cn.dalrabex.gary.reservation.reservationcouponmodel.bean;

public class UpResCouponInfo {

    private int RoomId;
    private String StartDate;
    private String EndDate;

    /**
     * This is the only constructor, so each instance needs all three values. The dates are stored
     * as given, with no parsing and no check on their order.
     */
    public UpResCouponInfo(int roomId, String startDate, String endDate) {
        RoomId = roomId;
        StartDate = startDate;
        EndDate = endDate;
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
}
