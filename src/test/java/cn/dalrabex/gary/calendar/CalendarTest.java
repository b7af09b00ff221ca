/*
 * Exercises the stay calendar widget by tapping its drawn cells directly, since it paints its day
 * and hour grids rather than using child views. Private geometry fields are read by reflection to
 * turn a day or an hour into the centre point of its cell. A tap is fed to the widget's click
 * handler after a draw. One test books part of a day on the server and checks that a taken hour
 * cannot be picked and that confirming returns the chosen range with result code 3000. The other
 * checks that confirming with nothing chosen is refused.
 */
package cn.dalrabex.gary.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.server.HomeRoutes;
import cn.dalrabex.gary.view.calendar.CalendarLayout;
import cn.dalrabex.gary.view.calendar.CustomCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The stay calendar, started as 选房 starts it (request 300, no room) and as booking does (extra "id"). */
public class CalendarTest extends ServerTest {

    /**
     * Walks the view tree depth first, looking for a TextView whose text equals the given string.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns once the calendar shows the current month as yyyy-MM, which is taken as the sign
     * that its data has loaded.
     */
    private CalendarActivity open(Intent intent) {
        final CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        final String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        waitUntil("this month from the server", () -> shows(a.findViewById(R.id.ccl), month));
        return a;
    }

    private static int geometry(CustomCalendar cal, String field) {
        try {
            java.lang.reflect.Field f = CustomCalendar.class.getDeclaredField(field);
            f.setAccessible(true);
            return f.getInt(cal);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap at (x, y) of the drawn calendar, as its gesture listener hands it on. */
    private static void tap(CustomCalendar cal, float x, float y) {
        // The widget is drawn into an off-screen bitmap before each tap, so the cells are matched
        // against its latest state. The height is kept at least 1 because Bitmap.createBitmap
        // rejects a zero size.
        cal.draw(new Canvas(Bitmap.createBitmap(cal.getWidth(), Math.max(1, cal.getHeight()), Bitmap.Config.ARGB_8888)));
        cal.onClickListener(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void tapDay(CustomCalendar cal, int day) {
        // k is the day's cell index in a seven-column grid, with firstIndex as the cell of day 1.
        // With firstIndex 3, day 15 gives k = 17, which is column 3 and row 2. Cells sit 3 pixels
        // apart, and the tap goes to the cell's centre below the week header.
        int k = day - 1 + geometry(cal, "firstIndex");
        tap(cal, k % 7 * (geometry(cal, "columnWidth") + 3) + geometry(cal, "columnWidth") / 2,
                geometry(cal, "weekHeight") + geometry(cal, "weekSpace") + k / 7 * (geometry(cal, "oneHeight") + 3) + geometry(cal, "oneHeight") / 2);
    }

    private static void tapHour(CustomCalendar cal, int hour) {
        // Hours sit twelve to a row, so hour 14 falls in column 2 of row 1. It is placed the same
        // way as a day but from the hour grid's own top.
        tap(cal, hour % 12 * (geometry(cal, "hourCellW") + 3) + geometry(cal, "hourCellW") / 2,
                geometry(cal, "hourCellTop") + hour / 12 * (geometry(cal, "hourCellH") + 3) + geometry(cal, "hourCellH") / 2);
    }

    @Test
    public void pickADayAndHoursOfARoomAndConfirm() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 15);
        day.set(Calendar.HOUR_OF_DAY, 8);
        // Integer division drops the minutes, seconds and milliseconds, so room 2 is booked from
        // 8:00 to 10:00 on the 15th of next month.
        long eight = day.getTimeInMillis() / 3600_000L * 3600_000L;
        server.part(HomeRoutes.class).book(2, eight, eight + 2 * 3600_000L, null, null);
        CalendarActivity a = open(new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class).putExtra("id", 2));
        CalendarLayout ccl = a.findViewById(R.id.ccl);
        final CustomCalendar cal = find(ccl, CustomCalendar.class);
        // The ">" label moves the calendar to next month, where the booked day is.
        find(ccl, TextView.class, ">").performClick();
        tapDay(cal, 15);
        waitUntil("the room's hours of that day", () -> {
            // Hour 9 is inside the booking and stays unpicked, while 14 becomes the start. The
            // wait ends only when the selection holds no taken hour and the start is 14, which
            // needs the room's hours to have loaded.
            tapHour(cal, 9); // taken: stays unpicked
            tapHour(cal, 14);
            return ccl.getSelectedTime().isEmpty() && geometry(cal, "hourStart") == 14;
        });
        tapHour(cal, 20);
        a.findViewById(R.id.all_edit).performClick();
        assertEquals(3000, shadowOf(a).getResultCode());
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // Each bound is the date followed by a dash and the hour: 14 for the start and 20 for the
        // end.
        assertEquals(date + "-14", shadowOf(a).getResultIntent().getStringExtra("start_date"));
        assertEquals(date + "-20", shadowOf(a).getResultIntent().getStringExtra("end_date"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type, String... text) {
        // When text is given, the match casts to TextView, so text is only used with TextView
        // types.
        if (type.isInstance(v) && (text.length == 0 || text[0].equals(((TextView) v).getText().toString()))) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void confirmWithoutAChoiceIsRefused() {
        CalendarActivity a = open(new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class));
        a.findViewById(R.id.all_edit).performClick();
        assertEquals("请完成时间选择", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
