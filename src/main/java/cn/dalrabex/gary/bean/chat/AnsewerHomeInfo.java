/*
 * Describes one room by type, name, address, price, photo and id, with plain accessors and a
 * toString that prints every field.
 */
package cn.dalrabex.gary.bean.chat;

/**
 * 查看客户订购的房子
 */
public class AnsewerHomeInfo {

    @Override
    public String toString() {
        // Wraps every value in single quotes, numbers included: a Price of 12.5 and a RoomId of 3
        // print as Price='12.5' and RoomId='3'.
        return "AnsewerHomeInfo{" +
                "RoomType='" + RoomType + '\'' +
                ", RoomName='" + RoomName + '\'' +
                ", Address='" + Address + '\'' +
                ", Price='" + Price + '\'' +
                ", RoomPhoto='" + RoomPhoto + '\'' +
                ", RoomId='" + RoomId + '\'' +
                '}';
    }

    /**
     * 房型
     */
    private String RoomType;
    /**
     * 房间名称
     */
    private String RoomName;
    /**
     * 房间地址
     */
    private String Address;
    /**
     * 金额
     */
    private double Price;
    /**
     * 房间图片
     */
    private String RoomPhoto;
    /**
     * 房间ID
     */
    private int RoomId;

    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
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

    /**
     * Stored as a double, so an amount such as 0.1 is held in binary floating point, not as an
     * exact decimal.
     */
    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getRoomPhoto() {
        return RoomPhoto;
    }

    public void setRoomPhoto(String roomPhoto) {
        RoomPhoto = roomPhoto;
    }

    public int getRoomId() {
        return RoomId;
    }

    public void setRoomId(int roomId) {
        RoomId = roomId;
    }
}
