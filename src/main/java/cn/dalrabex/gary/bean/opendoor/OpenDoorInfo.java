/*
 * Pairs a room id, held as a String, with an order id held as an int. There is no no-argument
 * constructor, so every construction passes a room id argument.
 */
package cn.dalrabex.gary.bean.opendoor;

public class OpenDoorInfo {
    private String  RoomId;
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

    public OpenDoorInfo(String roomId,int orderId) {
        OrderId =orderId;
        RoomId = roomId;
    }



    /**
     * OrderId is not assigned here and stays 0.
     */
    public OpenDoorInfo(String roomId) {
        RoomId = roomId;
    }

}
