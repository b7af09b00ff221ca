/*
 * Holds one order's fields as received and turns raw server codes into display labels: order state
 * through ordertypes and ordertypesees, pay state through payTypes and payTypessees, and room type
 * through a fixed chain. Each code array and its label array are matched by index, so both must
 * keep the same order and length. getType returns the raw pay code, while getPayType returns the
 * prefixed label that OrderDetailsActivity compares against.
 */
package cn.dalrabex.gary.my.housingprogress.orderdetails.bean;

/*
我的房间进展详情的实体类
 */
public class OrderProgress {


    private int OrderId;
    private String OrderTime;
    private String Time;
    private String UserName;
    private String RoomName;
    private String RoomType;
    private String Address;
    private String Photo;
    private String PayType;
    private double Rental,SumRental;
    private String UserPhone;
    private String Phone;
    private int RoomId;
    private String OrderType;
    private double PayMoney;

    String[] ordertypes = {"DaiJinXING","JinxingZhong","WanCheng","CheXiao","ShenQing"};
    String[] ordertypesees = {"待入住","入住中","入住完成","房间撤销","退房申请"};


    /**
     * TuiKuan and TuiKuanZhong map to different labels, since only exact code matches count.
     */
    String[] payTypes = {"WeiZhiFu","YiZhiFu","TuiKuan","YiTuiKuan","WuCaoZuo","TuiKuanZhong"};
    String[] payTypessees = {"未支付","已支付","退款","已退款","无操作","退款中"};


    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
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

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    /**
     * Raw pay code, used by the activity's settlement branches. getPayType gives the display label
     * instead.
     */
    public String getType(){
        return PayType;
    }

    /**
     * Prefixes the matched label, so "YiZhiFu" gives "订单状态：已支付". An unknown code returns an empty
     * string. Callers compare against these exact strings.
     */
    public String getPayType() {
        String selectPayType = "";
        for (int i = 0; i < payTypes.length; i++) {
            if(PayType.equals(payTypes[i])){
                selectPayType="订单状态："+payTypessees[i];
                break;
            }
        }
        return selectPayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public int getRoomId() {
        return RoomId;
    }

    public void setRoomId(int roomId) {
        RoomId = roomId;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }
    /**
     * Returns the label at the matching index, so "WanCheng" gives "入住完成". An unknown code returns
     * null, unlike the empty string from getPayType.
     */
    public String getOrderType(){
        String seeOrderType = null;
        for (int i =0;i<ordertypes.length;i++){
            if(OrderType.equals(ordertypes[i])){
                seeOrderType = ordertypesees[i];
                break;
            }
        }
        return seeOrderType;
    }
    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getRoomType() {
        // Any code not listed, including null, falls through to "豪华标准间". The constant-first equals
        // calls do not throw on null.
        return "S1T1".equals(RoomType)?"一室一厅":"S2T1".equals(RoomType)?"两室一厅":"S2T2".equals(RoomType)?"两室两厅":"HaoHuaDaChuangFang".equals(RoomType)?"豪华大床房":"豪华标准间";
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public double getRental() {
        return Rental;
    }

    public void setRental(double rental) {
        Rental = rental;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public double getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(double payMoney) {
        PayMoney = payMoney;
    }

    /**
     * Total rental, which the activity shows after the yuan prefix. PayMoney is the separate
     * settlement amount used in the dialog.
     */
    public double getSumRental() {
        return SumRental;
    }

    public void setSumRental(double sumRental) {
        SumRental = sumRental;
    }
}
