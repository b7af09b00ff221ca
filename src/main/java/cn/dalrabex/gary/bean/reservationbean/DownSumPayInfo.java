/*
 * Holds a Status flag and a ValueBean of six double amounts covering totals, sale and task money
 * and room totals. Each amount is returned as set.
 */
package cn.dalrabex.gary.bean.reservationbean;

public class DownSumPayInfo {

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
         * None of the six values is computed from the others here. The bean does not ensure, for
         * example, that SaleSumMoney equals SumMoney minus SaleMoney; whatever is set is what is
         * read.
         */
        private double SumMoney;
        private double SaleMoney;
        private double TaskMoney;
        private double SumRoomMoney;
        private double SaleSumRoomMoney;
        private double SaleSumMoney;

        /**
         * Unset amounts read as 0.0, which a caller cannot tell apart from an amount that really
         * is zero.
         */
        public double getSumRoomMoney() {
            return SumRoomMoney;
        }

        public void setSumRoomMoney(double sumRoomMoney) {
            SumRoomMoney = sumRoomMoney;
        }

        public double getSaleSumRoomMoney() {
            return SaleSumRoomMoney;
        }

        public void setSaleSumRoomMoney(double saleSumRoomMoney) {
            SaleSumRoomMoney = saleSumRoomMoney;
        }

        public double getSaleMoney() {
            return SaleMoney;
        }

        public void setSaleMoney(double saleMoney) {
            SaleMoney = saleMoney;
        }

        public double getTaskMoney() {
            return TaskMoney;
        }

        public void setTaskMoney(double taskMoney) {
            TaskMoney = taskMoney;
        }

        public double getSaleSumMoney() {
            return SaleSumMoney;
        }

        public void setSaleSumMoney(double saleSumMoney) {
            SaleSumMoney = saleSumMoney;
        }

        public double getSumMoney() {
            return SumMoney;
        }

        public void setSumMoney(double sumMoney) {
            SumMoney = sumMoney;
        }
    }
}
