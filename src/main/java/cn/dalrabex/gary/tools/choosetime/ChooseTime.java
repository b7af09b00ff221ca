/*
 * Opens a date-time picker that is limited to the window between two timestamps given as text in
 * yyyy-MM-dd HH:mm:ss form. Both strings are parsed before any field changes. A parse failure
 * therefore leaves startDate and endDate as they were, shows no picker and only prints a stack
 * trace.
 */
package cn.dalrabex.gary.tools.choosetime;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentController;

import com.example.liangmutian.mypicker.timepicker.SlideDateTimeListener;
import com.example.liangmutian.mypicker.timepicker.SlideDateTimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChooseTime {
    Context mC;
    Date startDate,endDate;
    FragmentController mFragments;
    private Dialog chooseDialog;//时间选项的Dialog

    private SlideDateTimeListener listener = new SlideDateTimeListener() {
        @Override
        public void onDateTimeSet(Date date) {
        }
    };

    public void getSlideTime(String startTime,String endTime) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();

        Date d = null;
        Date d2 = null;

        try {
            d = sdf.parse(startTime);
            d2 = sdf.parse(endTime);
            startDate = d;
            endDate = d2;


            // The picker starts at the current time and uses 24-hour display. It gets its fragment
            // manager from mFragments, which must be non-null when this runs.
            new SlideDateTimePicker.Builder(mFragments.getSupportFragmentManager())
                    .setListener(listener)
                    .setInitialDate(c.getTime())
                    .setMinDate(startDate)
                    .setMaxDate(endDate)
                    .setIs24HourTime(true)
                    .setTheme(2)
                    .setIndicatorColor(Color.parseColor("#ff7867"))
                    .build()
                    .show();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
