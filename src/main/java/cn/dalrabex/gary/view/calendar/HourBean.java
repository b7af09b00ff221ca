/*
 * Holds one hour slot for the calendar, with its time value, an availability flag and a
 * MonthBean.STATUS. The constructor derives the status from the flag, and after that the two
 * fields are set independently.
 */
package cn.dalrabex.gary.view.calendar;

public class HourBean {
    //目前设定为 哪个时间点 从1 号是那个时间节点。
    private int HourTime;
    private boolean TimeStatus;
    private MonthBean.STATUS status;

    public HourBean(int hourTime, boolean timeStatus) {
        HourTime = hourTime;
        TimeStatus = timeStatus;
        // Maps true to STATUS_CLICK and false to STATUS_OUT, for example new HourBean(9, false)
        // starts as STATUS_OUT. setTimeStatus does not update status, so the two can disagree
        // unless setStatus is also called.
        status = timeStatus ? MonthBean.STATUS.STATUS_CLICK : MonthBean.STATUS.STATUS_OUT;

    }

    public int getHourTime() {
        return HourTime;
    }

    public void setHourTime(int hourTime) {
        HourTime = hourTime;
    }

    public boolean isTimeStatus() {
        return TimeStatus;
    }

    public void setTimeStatus(boolean timeStatus) {
        TimeStatus = timeStatus;
    }

    public MonthBean.STATUS getStatus() {
        return status;
    }

    public void setStatus(MonthBean.STATUS status) {
        this.status = status;
    }
}
