/*
 * Forwards confirmed single taps to an optional click listener.
 */
package cn.dalrabex.gary.view.calendar.gesture;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 监听自定义的View，参照 {@link GestureDetector}
 */
public class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Returning true marks the down event as handled, so a caller that returns the detector's
     * result keeps receiving the rest of the gesture.
     */
    public boolean onDown(MotionEvent event) {
        return true;
    }

    public void setOnClickListener(CalendarClickListener listener) {
        this.listener = listener;
    }

    private CalendarClickListener listener;
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Log.e("onSingleTapConfirmed","x:"+e.getX()+"y:"+e.getY());
        if (listener!=null){
            listener.onClickListener(e);

            return true;
        }
        // With no listener set, falls back to the default handling.
        return super.onSingleTapConfirmed( e );
    }



}
