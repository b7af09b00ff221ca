/*
 * Plain holder for a boolean status and a list of HourBean values, stored and returned by
 * reference through matching setters and getters.
 */
package cn.dalrabex.gary.view.calendar;

import java.util.ArrayList;

public class ResponseHour {
    private boolean Status;
    private ArrayList<HourBean> Value;

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public void setValue(ArrayList<HourBean> Value) {
        this.Value = Value;
    }

    public boolean isStatus() {
        return Status;
    }

    public ArrayList<HourBean> getValue() {
        return Value;
    }
}
