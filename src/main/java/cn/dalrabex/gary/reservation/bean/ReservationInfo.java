/*
 * Holds one room's type code, name, address, phone, photo, id and whole-number price, with plain
 * accessors.
 */
package cn.dalrabex.gary.reservation.bean;

public class ReservationInfo {

    private String RoomType;
    private String RoomName;
    private String Address;
    private String Phone;
    private String Photo;
    private int RoomId;
    private int Price;

    /**
     * Returns the raw code as stored, unlike CollectionInfo.getRoomType, which maps it to a label.
     * A screen that shows this value directly shows S1T1 rather than 一室一厅.
     */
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

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public int getRoomId() {
        return RoomId;
    }

    public void setRoomId(int RoomId) {
        this.RoomId = RoomId;
    }

    /**
     * Price is an int, so it cannot hold a fractional amount.
     */
    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }
}
