/*
 * Request body for opening a door: a room id kept as a string, and an order id that stays 0 when
 * the one-argument constructor is used.
 */
package cn.dalrabex.gary.stayroom.opendoormodel.bean;

public class OpenDoorInfo {
    private String RoomId;
    private int OrderId;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public OpenDoorInfo(String roomId, int orderId) {
        RoomId = roomId;
        OrderId = orderId;
    }

    public OpenDoorInfo(String roomId) {
        RoomId = roomId;
    }
}
