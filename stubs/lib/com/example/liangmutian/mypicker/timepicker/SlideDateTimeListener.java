// Stand-in for the mypicker library's SlideDateTimeListener.
package com.example.liangmutian.mypicker.timepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {

    public abstract void onDateTimeSet(Date date);

    public void onDateTimeCancel() {
    }
}
