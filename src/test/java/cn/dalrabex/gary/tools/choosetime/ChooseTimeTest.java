/*
 * Robolectric tests of ChooseTimeActivity, fed by free slots from the test server's HomeRoutes.
 * Each test places any bookings first, opens the screen and waits for pageSum to reach the
 * expected slot count. It then reads the activity's startTime and endTime fields directly. One
 * test pages with the down and up buttons and checks the toasts and the down button's colour at
 * each end. The other accepts the start-time picker's default and checks where the start lands.
 */
package cn.dalrabex.gary.tools.choosetime;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.server.HomeRoutes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Choosing a time within room 26's free slots (the screen asks for that room): paging up and down. */
public class ChooseTimeTest extends ServerTest {
    private static final long HOUR = 3600_000L;

    /**
     * The result is compared exactly with the activity's own strings, so both the pattern and the
     * default time zone matter.
     */
    private static String at(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(t));
    }

    /** The slot the screen holds; null: not asserted (the first slot starts and the last ends where the server's window does). */
    private static void assertSlot(ChooseTimeActivity a, String start, String end) {
        if (start != null) {
            assertEquals(start, a.startTime);
        }
        if (end != null) {
            assertEquals(end, a.endTime);
        }
    }

    @Test
    public void pagesThroughTheFreeSlots() {
        // Gives the next whole hour after now, counted from the epoch. For example, 10:20
        // truncates to 10:00, and adding one hour gives 11:00.
        long base = (System.currentTimeMillis() / HOUR + 1) * HOUR;
        HomeRoutes home = server.part(HomeRoutes.class);
        // Bookings from +2 h to +5 h and from +24 h to +26 h split the window into three free
        // slots: up to +2 h, +5 h to +24 h, and from +26 h on. That is why the test waits for
        // pageSum 3.
        home.book(26, base + 2 * HOUR, base + 5 * HOUR, null, null);
        home.book(26, base + 24 * HOUR, base + 26 * HOUR, null, null);
        ActivityController<ChooseTimeActivity> c = Robolectric.buildActivity(ChooseTimeActivity.class,
                new Intent(GaryApplication.getInstance(), ChooseTimeActivity.class)).setup();
        ChooseTimeActivity a = c.get();
        waitUntil("the free slots", () -> a.pageSum == 3);
        assertSlot(a, null, at(base + 2 * HOUR));
        Button up = a.findViewById(R.id.choose_time_up_btn);
        Button down = a.findViewById(R.id.choose_time_down_btn);

        down.performClick();
        assertSlot(a, at(base + 5 * HOUR), at(base + 24 * HOUR));
        down.performClick();
        assertSlot(a, at(base + 26 * HOUR), null);
        // A third down press goes past the last slot. It shows a toast, leaves the slot unchanged
        // and greys the down button to 333333. One up press later turns the button white again.
        down.performClick();
        assertEquals("没有下一级了", ShadowToast.getTextOfLatestToast());
        assertEquals(a.getResources().getColor(R.color.color333333), down.getCurrentTextColor());
        assertSlot(a, at(base + 26 * HOUR), null);

        up.performClick();
        assertSlot(a, at(base + 5 * HOUR), at(base + 24 * HOUR));
        assertEquals(a.getResources().getColor(R.color.colorFFFFFF), down.getCurrentTextColor());
        up.performClick();
        assertEquals("没有上一级了", ShadowToast.getTextOfLatestToast());
        assertSlot(a, null, at(base + 2 * HOUR));
        // Back on the first slot no start time has been picked yet, so the prompt is still shown.
        assertEquals("请选择开始时间", ((TextView) a.findViewById(R.id.choosetime_starttime_tv)).getText().toString());
        c.pause().stop().destroy();
    }

    @Test
    public void theStartTimeIsKeptWithinTheSlot() {
        ActivityController<ChooseTimeActivity> c = Robolectric.buildActivity(ChooseTimeActivity.class,
                new Intent(GaryApplication.getInstance(), ChooseTimeActivity.class)).setup();
        ChooseTimeActivity a = c.get();
        waitUntil("the free slots", () -> a.pageSum == 1);
        String slotStart = a.startTime;
        a.findViewById(R.id.choosetime_starttime_tv).performClick();
        // The picker is an AlertDialog, and its positive button accepts the time it opened with.
        waitUntil("time picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The text starts with 请 while it is still the prompt, so this waits until a picked time
        // replaces it.
        waitUntil("picked", () -> !((TextView) a.findViewById(R.id.choosetime_starttime_tv)).getText().toString().startsWith("请"));
        assertEquals("now is before the slot, which starts at the next hour", slotStart, a.startTime);
        c.pause().stop().destroy();
    }
}
