/*
 * Row data for one stay that is still waiting to be rated. It holds ids for the order and the
 * room, plus the display text for the list item. getRoomType does not return the stored value: it
 * turns the stored code into a label for display. toString still prints the raw code, which helps
 * when logging what the server sent. The six-argument constructor skips both ids, which then stay
 * 0.
 */
package cn.dalrabex.gary.my.roomevaluation.not;

import android.databinding.BaseObservable;

/**
 * Describe： 待评价实体类
 */

public class NotEvaluate extends BaseObservable {
    /**
     * OrderId : 0
     * RoomId : 0
     * Photo : string
     * RoomName : string
     * RoomType : string
     * Phone : string
     * Address : string
     * Time : string
     */

    private int OrderId; //订单编号
    private int RoomId; //房间编号
    private String Photo; //图片
    private String RoomName; //房间名
    private String RoomType; //房间类型
    private String Phone; //手机号
    private String Address; //房间详细地址
    private String Time; //时间

    public NotEvaluate() {
    }

    public NotEvaluate(String photo, String roomName, String roomType, String phone, String address, String time) {
        Photo = photo;
        RoomName = roomName;
        RoomType = roomType;
        Phone = phone;
        Address = address;
        Time = time;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    public int getRoomId() {
        return RoomId;
    }

    public void setRoomId(int RoomId) {
        this.RoomId = RoomId;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }

    /**
     * Maps S1T1, S2T1 and S2T2 and HaoHuaDaChuangFang to their labels. Any other value, including
     * null, falls through to 豪华标准间, so an unknown code still shows a label rather than blank text.
     */
    public String getRoomType() {
        //返回时转换为类型字符串
        return "S1T1".equals(RoomType)?"一室一厅":("S2T1".equals(RoomType)?"两室一厅":("S2T2".equals(RoomType)?"两室两厅":
                ("HaoHuaDaChuangFang".equals(RoomType)?"豪华大床房":"豪华标准间")));
    }

    public void setRoomType(String RoomType) {
        this.RoomType = RoomType;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    @Override
    public String toString() {
        return "NotEvaluate{" +
                "OrderId=" + OrderId +
                ", RoomId=" + RoomId +
                ", Photo='" + Photo + '\'' +
                ", RoomName='" + RoomName + '\'' +
                ", RoomType='" + RoomType + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Address='" + Address + '\'' +
                ", Time='" + Time + '\'' +
                '}';
    }
}
