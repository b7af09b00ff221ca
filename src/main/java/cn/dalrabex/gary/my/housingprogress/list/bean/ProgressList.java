/*
 * Holds one page of housing-history records as Gson builds it in ProgressListModelImpl: the
 * reported page, the total page count and the list of MessageBean entries. Since Gson matches JSON
 * keys to field names, the capitalised fields must keep their spelling. Several MessageBean
 * getters turn the raw codes stored by their setters into Chinese display text, so a getter can
 * return something other than what was set.
 */
package cn.dalrabex.gary.my.housingprogress.list.bean;

import java.util.List;

public class ProgressList {

    /**
     * Total page count; the activity stops asking for further pages once its own page counter
     * reaches this value.
     */
    private int SumPages;
    /**
     * Page number reported by the server for this response; the activity copies it into its page
     * counter after each successful load.
     */
    private int Page;
    private List<MessageBean> Message;

    public int getSumPages() {
        return SumPages;
    }

    public void setSumPages(int SumPages) {
        this.SumPages = SumPages;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int Page) {
        this.Page = Page;
    }

    public List<MessageBean> getMessage() {
        return Message;
    }

    public void setMessage(List<MessageBean> Message) {
        this.Message = Message;
    }

    /**
     * One housing record, describing an order and its room, as shown in one list row.
     */
    public static class MessageBean {

        private int CourseId;
        private String Address;
        private String Time;
        private double Rental;
        private int RoomId;
        private String Phone;
        private int OrderId;
        private String RoomName;
        private String OrderType;
        private String RoomType;
        private String UserType;
        private String Photo;

        public int getCourseId() {
            return CourseId;
        }

        public void setCourseId(int CourseId) {
            this.CourseId = CourseId;
        }

        public String getRoomType() {
            // Maps room type codes to display text. Any code not listed falls through to "豪华标准间",
            // and so does a RoomType that was never set.
            return "S1T1".equals(RoomType) ? "一室一厅" :
                    "S2T1".equals(RoomType) ? "两室一厅" :
                            "S2T2".equals(RoomType) ? "两室两厅" :
                                    "HaoHuaDaChuangFang".equals(RoomType) ? "豪华大床房" : "豪华标准间";
        }

        public void setRoomType(String RoomType) {
            this.RoomType = RoomType;
        }

        /**
         * Finds OrderType in ordertypes and returns the entry at the same index of ordertypesees,
         * so both arrays must keep the same length and order; for example "WanCheng" sits at index
         * 2 and yields "入住完成". A code not in the table returns null.
         */
        public String getOrderType() {
            for (int i = 0; i < ordertypes.length; i++) {
                if (OrderType.equals(ordertypes[i])) {
                    return ordertypesees[i];
                }
            }
            return null;
        }

        /**
         * Index-matched with ordertypesees below; the trailing comma adds no element, so each
         * array holds five entries.
         */
        String ordertypes[] = {"DaiJinXING", "JinxingZhong", "WanCheng", "CheXiao", "ShenQing",};
        String ordertypesees[] = {"待入住", "入住中", "入住完成", "房间撤销", "退房申请"};

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public double getRental() {
            return Rental;
        }

        public void setRental(double Rental) {
            this.Rental = Rental;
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

        /**
         * A Time equal to the four-letter text "null" is shown as "无入住时间"; any other value is
         * returned unchanged.
         */
        public String getTime() {
            return !Time.equals("null") ? Time : "无入住时间";
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public int getRoomId() {
            return RoomId;
        }

        public void setRoomId(int RoomId) {
            this.RoomId = RoomId;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        /**
         * Maps "FangZhu" to "房主" and "FenXiang" to "分享他人"; every other code becomes "待分享". The
         * activity compares this mapped text, not the raw code, when deciding whether order
         * details may be opened.
         */
        public String getUserType() {
            return UserType.equals("FangZhu") ? "房主" : UserType.equals("FenXiang") ? "分享他人" : "待分享";
        }

        public void setUserType(String UserType) {
            this.UserType = UserType;
        }
    }
}
