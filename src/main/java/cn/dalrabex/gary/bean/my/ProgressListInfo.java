/*
 * Holds a status flag and one ValueBean page, made of SumPages and Page counters plus a list of
 * MessageBean order rows. Each MessageBean stores its fields as given and converts three of them
 * on read. getRoomType maps a room code to a label, getOrderType maps an order state code through
 * two parallel arrays, and getTime swaps a placeholder text for a fixed label.
 */
package cn.dalrabex.gary.bean.my;

import java.util.List;

public class ProgressListInfo {

    private boolean Status;
    private ValueBean Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean {

        /**
         * SumPages and Page are plain ints stored exactly as set, and the bean applies no range to
         * either.
         */
        private int SumPages;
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
         * Like ValueBean, this is a static nested class, so rows can be built without an enclosing
         * object. Its two lookup arrays are instance fields, created again for each row.
         */
        public static class MessageBean {

             // order state codes and their display names, matched by index
             String[] ordertypes = {"DaiJinXING", "JinxingZhong", "WanCheng", "CheXiao","ShenQing"};
             /**
              * This array must match ordertypes in length and order, because getOrderType reads it
              * at the position found in ordertypes.
              */
             String[] ordertypesees = {"待入住", "入住中", "入住完成", "房间撤销","退房申请"};
            private String Address;
            private String Phone;
            private String Photo;
            private String Time;
            private String RoomType;
            private String RoomName;
            private int OrderId;
            private String OrderType;
            private String EstablishDate;
            private int RoomId;
            /**
             * Street is a separate field from Address, and neither getter combines them.
             */
            private String Street;

            public String getStreet() {
                return Street;
            }

            public void setStreet(String street) {
                Street = street;
            }

            public String getEstablishDate() {
                return EstablishDate;
            }

            public void setEstablishDate(String EstablishDate) {
                this.EstablishDate = EstablishDate;
            }

            /**
             * Uses the same mapping as CollectionInfo's getRoomType. Any unlisted code gets the
             * last label, and so does a null RoomType.
             */
            public String getRoomType() {
                if ("S1T1".equals(RoomType)) {
                    return "一室一厅";
                }else if ("S2T1".equals(RoomType)){
                    return "两室一厅";
                }else if ("S2T2".equals(RoomType)){
                    return "两室两厅";
                }else if ("HaoHuaDaChuangFang".equals(RoomType)){
                    return "豪华大床房";
                }else{
                    return "豪华标准间";
                }
            }

            /**
             * Keeps the raw code, but getRoomType always returns a label in its place.
             */
            public void setRoomType(String RoomType) {
                this.RoomType = RoomType;
            }

            /**
             * Returns the label at the matching index; for example, "WanCheng" is at index 2 and
             * yields "入住完成". Matching is exact, so "wancheng" or "JinXingZhong" find nothing.
             * Unlike DetailOrderInfo's getTaskType, an unlisted code returns null rather than the
             * raw code. A null OrderType throws NullPointerException on the first equals call.
             */
            public String getOrderType() {
                for (int i = 0; i < ordertypes.length; i++) {
                    if (OrderType.equals(ordertypes[i])){
                        return ordertypesees[i];
                    }
                }
                return null;
            }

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
             * Compares against that exact four-letter text, so "NULL" or an empty string pass
             * through unchanged. A null Time throws NullPointerException here.
             */
            public String getTime() {
                // the server sends the text "null" when there is no check-in time
                return Time.equals("null")? "无入住时间" :Time;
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

            public void setOrderId(int orderId) {
                OrderId = orderId;
            }
        }
    }
}
