/*
 * Holds a Status flag and a ValueBean with a day count and four money amounts. Every value is a
 * double returned exactly as set.
 */
package cn.dalrabex.gary.bean.reservationbean;

public class InDaysAndRentInfo {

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
         * Days is a double, so a stay of 1.5 days can be held, and nothing here rounds it.
         */
        private double Days;
        /**
         * SumMoney, SumRoomMoney, RoomMoney and TaskMoney are stored independently. The class
         * never multiplies RoomMoney by Days or adds TaskMoney, so those totals come only from
         * whoever sets them.
         */
        private double SumMoney;
        private double SumRoomMoney;
        private double RoomMoney;
        private double TaskMoney;

        public double getTaskMoney() {
            return TaskMoney;
        }

        public void setTaskMoney(double taskMoney) {
            TaskMoney = taskMoney;
        }

        public double getRoomMoney() {
            return RoomMoney;
        }

        public void setRoomMoney(double roomMoney) {
            RoomMoney = roomMoney;
        }

        public double getDays() {
            return Days;
        }

        public void setDays(double days) {
            Days = days;
        }

        public double getSumMoney() {
            return SumMoney;
        }

        public void setSumMoney(double sumMoney) {
            SumMoney = sumMoney;
        }

        public double getSumRoomMoney() {
            return SumRoomMoney;
        }

        public void setSumRoomMoney(double sumRoomMoney) {
            SumRoomMoney = sumRoomMoney;
        }

    }
}
