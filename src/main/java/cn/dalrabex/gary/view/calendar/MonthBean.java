/*
 * Models calendar data as a tree: MonthBean holds a status flag and a list of ValueBean, each
 * ValueBean names a month and lists DaysBean, and each DaysBean carries one day's numbers plus an
 * optional list of HourBean slots. Day and hour cells share the STATUS enum declared here, which
 * is package-private, so only classes in this package can refer to it. The toString methods nest:
 * printing a MonthBean prints every ValueBean and DaysBean through ArrayList.toString.
 */
package cn.dalrabex.gary.view.calendar;

import java.util.ArrayList;

public class MonthBean {
    private boolean Status;
    /**
     * Null until setValue is called. The setter stores the given list itself and getValue returns
     * that same reference, so callers that edit the returned list change this bean.
     */
    private ArrayList<ValueBean> Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public ArrayList<ValueBean> getValue() {
        return Value;
    }

    public void setValue(ArrayList<ValueBean> Value) {
        this.Value = Value;
    }

    @Override
    public String toString() {
        // A null Value prints as "null" through string concatenation.
        return "MonthBean{" +
                "Status=" + Status +
                ", Value=" + Value +
                '}';
    }

    public static class ValueBean {

        private String Month;
        private ArrayList<DaysBean> Days;

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public ArrayList<DaysBean> getDays() {
            return Days;
        }

        public void setDays(ArrayList<DaysBean> Days) {
            this.Days = Days;
        }

        @Override
        public String toString() {
            return "ValueBean{" +
                    "Month='" + Month + '\'' +
                    ", Days=" + Days +
                    '}';
        }

        public static class DaysBean {

            private int Number;
            private int EndTime;
            private int Price;
            private int StartTime;
            /**
             * An int rather than a boolean, kept apart from status; nothing here links the two.
             */
            private int isSelect;
            private int Week;
            private String Date;
            /**
             * Left out of toString, like hours.
             */
            private boolean currentDay;
            /**
             * Unlike HourBean, no constructor sets this, so it stays null until setStatus is
             * called.
             */
            private STATUS status;
            private ArrayList<HourBean> hours;
            /**
             * Defaults to "none" rather than null, so getRoomState returns "none" for a day whose
             * room state was never set.
             */
            private String RoomState = "none";

            public ArrayList<HourBean> getHours() {
                return hours;
            }

            public void setHours(ArrayList<HourBean> hours) {
                this.hours = hours;
            }

            public boolean isCurrentDay() {
                return currentDay;
            }

            public void setCurrentDay(boolean currentDay) {
                this.currentDay = currentDay;
            }

            public STATUS getStatus() {
                return status;
            }

            public void setStatus(STATUS status) {
                this.status = status;
            }

            public int getNumber() {
                return Number;
            }

            public void setNumber(int Number) {
                this.Number = Number;
            }

            public int getEndTime() {
                return EndTime;
            }

            public void setEndTime(int EndTime) {
                this.EndTime = EndTime;
            }

            public int getPrice() {
                return Price;
            }

            public void setPrice(int Price) {
                this.Price = Price;
            }

            public int getStartTime() {
                return StartTime;
            }

            public void setStartTime(int StartTime) {
                this.StartTime = StartTime;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }

            public int getWeek() {
                return Week;
            }

            public void setWeek(int Week) {
                this.Week = Week;
            }

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }

            public String getRoomState() {
                return RoomState;
            }

            public void setRoomState(String roomState) {
                RoomState = roomState;
            }

            @Override
            public String toString() {
                // Prints the scalar fields and status but not hours or currentDay. A null status
                // or Date prints as "null".
                return "DaysBean{" +
                        "Number=" + Number +
                        ", EndTime=" + EndTime +
                        ", Price=" + Price +
                        ", StartTime=" + StartTime +
                        ", isSelect=" + isSelect +
                        ", Week=" + Week +
                        ", Date='" + Date + '\'' +
                        ", RoomState=" + RoomState +
                        ", status=" + status +
                        '}';
            }
        }
    }

    /**
     * 每一天的状态
     */
    enum STATUS {
        /**
         * The int type runs from 1 to 5 in declaration order, so it equals ordinal() + 1. The
         * string repeats each constant's name, so getStatus matches name().
         */
        STATUS_BEFORE("STATUS_BEFORE", 1),
        STATUS_CLICK("STATUS_CLICK", 2),
        STATUS_UNCLICK("STATUS_UNCLICK", 3),
        STATUS_SELECT("STATUS_SELECT", 4),
        STATUS_OUT("STATUS_OUT", 5);
        private final String status;
        private final int type;

        public String getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        /**
         * Enum constructors are implicitly private, so these five constants are the only
         * instances.
         */
        STATUS(String Status, int type){
            this.status = Status;
            this.type = type;
        }
    }
}
