/*
 * Holds the money totals returned by the sum-pay request, filled by Gson from the reply's Value.
 * Field names are capitalized to match the reply's keys exactly, since Gson binds by field name;
 * renaming a field silently leaves it at 0.0.
 */
package cn.dalrabex.gary.reservation.sumpay.bean;

public class DownSumPayInfo {

    /**
     * All six amounts are doubles, so sums may carry binary rounding; a missing key reads back as
     * 0.0.
     */
    private double SumRoomMoney;
    private double SaleSumRoomMoney;
    private double SaleMoney;
    private double TaskMoney;
    private double SaleSumMoney;
    private double SumMoney;

    public double getSumRoomMoney() {
        return SumRoomMoney;
    }

    public void setSumRoomMoney(double SumRoomMoney) {
        this.SumRoomMoney = SumRoomMoney;
    }

    public double getSaleSumRoomMoney() {
        return SaleSumRoomMoney;
    }

    public void setSaleSumRoomMoney(double SaleSumRoomMoney) {
        this.SaleSumRoomMoney = SaleSumRoomMoney;
    }

    public double getSaleMoney() {
        return SaleMoney;
    }

    public void setSaleMoney(double SaleMoney) {
        this.SaleMoney = SaleMoney;
    }

    public double getTaskMoney() {
        return TaskMoney;
    }

    public void setTaskMoney(double TaskMoney) {
        this.TaskMoney = TaskMoney;
    }

    public double getSaleSumMoney() {
        return SaleSumMoney;
    }

    public void setSaleSumMoney(double SaleSumMoney) {
        this.SaleSumMoney = SaleSumMoney;
    }

    public double getSumMoney() {
        return SumMoney;
    }

    public void setSumMoney(double SumMoney) {
        this.SumMoney = SumMoney;
    }
}
