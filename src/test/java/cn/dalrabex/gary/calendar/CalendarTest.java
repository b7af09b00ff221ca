package cn.dalrabex.gary.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The stay calendar, started as 选房 starts it (request 300, no room) and as booking does (extra "id"). */
public class CalendarTest extends ServerTest {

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

    private CalendarActivity open(Intent intent) {
        final CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        final String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        waitUntil("this month from the server", () -> shows(a.findViewById(R.id.ccl), month));
        return a;
    }

    @Test
    public void monthsOfARoomLoad() {
        open(new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class).putExtra("id", 2));
    }

    @Test
    public void confirmWithoutAChoiceIsRefused() {
        CalendarActivity a = open(new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class));
        a.findViewById(R.id.all_edit).performClick();
        assertEquals("请完成时间选择", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
