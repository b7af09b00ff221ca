/*
 * Plain data holder for a reservation's day count and four money amounts. Each is a double with
 * its own getter and setter, and there are no checks or derived values between them, so callers
 * set every field independently.
 */
package cn.dalrabex.gary.reservation.daysrent.bean;

/**
 * 预订信息-天数和房价应收
 */

public class InDaysAndRentInfo {

    private double TaskMoney;
    private double RoomMoney;
    private double Days;
    private double SumMoney;
    private double SumRoomMoney;

    public double getTaskMoney() {
        return TaskMoney;
    }

    public void setTaskMoney(double TaskMoney) {
        this.TaskMoney = TaskMoney;
    }

    public double getRoomMoney() {
        return RoomMoney;
    }

    public void setRoomMoney(double RoomMoney) {
        this.RoomMoney = RoomMoney;
    }

    public double getDays() {
        return Days;
    }

    /**
     * The assignment works without this because the parameter is lowercase days and the field is
     * Days.
     */
    public void setDays(double days) {

        Days = days;
    }

    public double getSumMoney() {
        return SumMoney;
    }

    public void setSumMoney(double SumMoney) {
        this.SumMoney = SumMoney;
    }

    public double getSumRoomMoney() {
        return SumRoomMoney;
    }

    public void setSumRoomMoney(double SumRoomMoney) {
        this.SumRoomMoney = SumRoomMoney;
    }
}
