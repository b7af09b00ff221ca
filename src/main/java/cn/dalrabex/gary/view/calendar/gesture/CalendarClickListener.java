/*
 * Callback that receives the MotionEvent of a confirmed single tap.
 */
package cn.dalrabex.gary.view.calendar.gesture;

import android.view.MotionEvent;

public interface CalendarClickListener {
    public void onClickListener(MotionEvent event);

}
