/*
 * Covers the room search screen opened with a map position. It waits for the area name resolved
 * from that position, then checks the map, calendar and scanner launches by their request codes
 * and extras, handing results back by hand. Submitting in reservation mode finishes with result
 * code 5000 and the chosen conditions, and sets application flags that the booking screen reads
 * later. Immediate mode fills the current time, hides the price and returns a price of 0. The
 * tests also check that a missing date or an empty price is refused.
 */
package cn.dalrabex.gary.choiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.calendar.CalendarActivity;
import cn.dalrabex.gary.map.SelectAreaMapActivity;

import com.google.zxing.client.android.CaptureActivity2;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** 选房, started as Home starts it (request 500, the map centre as latitude/longitude). */
public class ChooseHouseTest extends ServerTest {

    private ChooseHouseActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseHouseActivity.class)
                .putExtra("latitude", 38.0428).putExtra("longitude", 114.5149);
        final ChooseHouseActivity a = Robolectric.buildActivity(ChooseHouseActivity.class, intent).setup().get();
        // The address label starts as "请选择区域" and changes once the area for the position has been
        // found.
        waitUntil("the area from the location fix", () -> !"请选择区域".equals(text(a, R.id.tv_content_address)));
        return a;
    }

    private static String text(ChooseHouseActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void dates(ChooseHouseActivity a) {
        a.findViewById(R.id.rl_time).performClick();
        // The calendar must be started with request code 300 and with no room id.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CalendarActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(300, started.requestCode);
        shadowOf(a).receiveResult(started.intent, 3000,
                new Intent().putExtra("start_date", "2030-05-01-14").putExtra("end_date", "2030-05-03-12"));
    }

    @Test
    public void areaIsPrefilledFromTheLocation() {
        assertEquals("市民广场", text(open(), R.id.tv_content_address));
    }

    @Test
    public void pickAreaOnTheMap() {
        ChooseHouseActivity a = open();
        a.findViewById(R.id.rl_address).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectAreaMapActivity.class.getName(), started.intent.getComponent().getClassName());
        // The map is opened with request code 200, the current latitude and "pageChangeHouse" set
        // to 2. A 2000 result then sets the address label from the "address" extra.
        assertEquals(200, started.requestCode);
        assertEquals(38.0428, started.intent.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(2, started.intent.getIntExtra("pageChangeHouse", 0));
        shadowOf(a).receiveResult(started.intent, 2000, new Intent()
                .putExtra("latitude", 38.0441).putExtra("longitude", 114.5146).putExtra("address", "北国商城"));
        assertEquals("北国商城", text(a, R.id.tv_content_address));
    }

    @Test
    public void pickDatesAndRoomType() {
        ChooseHouseActivity a = open();
        dates(a);
        // Both dates are shown with slashes in place of dashes and are joined by "--".
        assertEquals("2030/05/01/14--2030/05/03/12", text(a, R.id.tv_content_time));
        a.findViewById(R.id.rl_type).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        String[] labels = {"不限", "一室一厅", "两室一厅", "三室两厅", "豪华大床房", "豪华标准间"};
        android.view.ViewGroup types = pop.getContentView().findViewById(R.id.rg_room_type);
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) types.getChildAt(i)).getText().toString());
        }
        pop.getContentView().findViewById(R.id.rb_one).performClick();
        assertEquals("一室一厅", text(a, R.id.tv_content_type));
        // Picking a type sets the label and closes the popup.
        assertFalse(pop.isShowing());
    }

    @Test
    public void reservationSubmitReturnsTheConditions() {
        ChooseHouseActivity a = open();
        a.findViewById(R.id.rb_reservation).performClick();
        dates(a);
        ((EditText) a.findViewById(R.id.ed_price)).setText("300");
        a.findViewById(R.id.rb_drive).performClick();
        a.findViewById(R.id.btn_result).performClick();
        assertTrue(a.isFinishing());
        assertEquals(5000, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        // The latitude returned is still the one the screen was opened with.
        assertEquals(38.0428, r.getDoubleExtra("latitude", 0), 1e-3);
        assertEquals("2030-05-01-14", r.getStringExtra("start_date"));
        assertEquals("2030-05-03-12", r.getStringExtra("end_date"));
        assertEquals(300, r.getDoubleExtra("total_price", 0), 1e-9);
        // With no room type picked, the extra is the string "null", not a missing value.
        assertEquals("null", r.getStringExtra("room_type"));
        // The drive option maps to "car" and the walk option to "walk".
        assertEquals("car", r.getStringExtra("distance"));
        GaryApplication app = (GaryApplication) a.getApplication();
        assertTrue(app.isChooseTime);
        assertFalse(app.isImmediately);
        // Reservation mode stores "0" in isChooseRoomType, while immediate mode stores "1".
        assertEquals("0", app.isChooseRoomType);
    }

    @Test
    public void reservationWithAnEmptyPriceIsRefused() {
        ChooseHouseActivity a = open();
        a.findViewById(R.id.rb_reservation).performClick();
        dates(a);
        ((EditText) a.findViewById(R.id.ed_price)).setText("");
        a.findViewById(R.id.btn_result).performClick();
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void immediateModeStartsNowWithoutPrice() {
        ChooseHouseActivity a = open();
        a.findViewById(R.id.rb_immediately).performClick();
        // Immediate mode fills the time label starting with the current hour as yyyy/MM/dd/HH and
        // hides the price row.
        assertTrue(text(a, R.id.tv_content_time).startsWith(new SimpleDateFormat("yyyy/MM/dd/HH").format(new Date())));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_price).getVisibility());
        dates(a);
        a.findViewById(R.id.rb_walk).performClick();
        a.findViewById(R.id.btn_result).performClick();
        Intent r = shadowOf(a).getResultIntent();
        // The -1 default shows the extra is present and set to 0, not just missing.
        assertEquals(0, r.getDoubleExtra("total_price", -1), 1e-9);
        assertEquals("walk", r.getStringExtra("distance"));
        GaryApplication app = (GaryApplication) a.getApplication();
        assertTrue(app.isImmediately);
        assertEquals("1", app.isChooseRoomType);
    }

    @Test
    public void submitWithoutDatesIsRefused() {
        ChooseHouseActivity a = open();
        // Without dates, submitting is refused with a toast and the screen stays open.
        a.findViewById(R.id.btn_result).performClick();
        assertEquals("请选择入住日期", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void scanOpensTheScanner() {
        // Both permissions are granted first, so the scan button goes straight to the scanner
        // instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ChooseHouseActivity a = open();
        a.findViewById(R.id.all_edit).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CaptureActivity2.class.getName(), started.intent.getComponent().getClassName());
        // The scanner is started with request code 100 and with the "use_defualt_isbn_activity"
        // flag set to true.
        assertEquals(100, started.requestCode);
        assertTrue(started.intent.getBooleanExtra("use_defualt_isbn_activity", false));
    }
}
