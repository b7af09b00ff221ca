/*
 * Exercises the area-picking map screen against the test server. Each test starts
 * SelectAreaMapActivity with latitude, longitude and pageChangeHouse extras, waits for the
 * nearby-places list and checks what the screen returns. Confirming finishes with result code 2000
 * and the address, city and latitude. The search button starts SubSearchAreaActivity for request
 * 100, and feeding its result back moves the list to that place. With pageChangeHouse 1 the screen
 * returns on its own even when places answer late; far from any place the list stays empty and
 * confirming does nothing.
 */
package cn.dalrabex.gary.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.time.Duration;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

/** Area on the map, started as 选房 starts it (request 200, latitude/longitude, pageChangeHouse 2). */
public class SelectAreaMapTest extends ServerTest {

    /**
     * Every test here except the automatic-return one opens the screen with pageChangeHouse 2;
     * setup runs create, start, resume and visible in one go.
     */
    private SelectAreaMapActivity open(double lat, double lng) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAreaMapActivity.class)
                .putExtra("latitude", lat).putExtra("longitude", lng).putExtra("pageChangeHouse", 2);
        return Robolectric.buildActivity(SelectAreaMapActivity.class, intent).setup().get();
    }

    /**
     * Measures and lays the list out at 480x800 so Robolectric creates child rows, then reads row
     * 0's name; it needs at least one item, because getChildAt(0) has no row on an empty list.
     */
    private static String firstPlace(SelectAreaMapActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv_short_list);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * The item count is checked first so firstPlace only runs once rows exist; polling continues
     * until the first row names the expected place.
     */
    private static void waitForPlace(final SelectAreaMapActivity a, final String name) {
        waitUntil("nearby places starting with " + name, () -> {
            RecyclerView rv = a.findViewById(R.id.rv_short_list);
            return rv.getAdapter().getItemCount() > 0 && name.equals(firstPlace(a));
        });
    }

    @Test
    public void nearbyPlacesThenConfirm() {
        SelectAreaMapActivity a = open(38.0430, 114.5150);
        waitForPlace(a, "市民广场");
        a.findViewById(R.id.all_edit).performClick();
        assertTrue(a.isFinishing());
        // The address and city come from the first nearby place, and the latitude matches the one
        // the screen was opened with.
        assertEquals(2000, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("市民广场", r.getStringExtra("address"));
        assertEquals("石家庄市", r.getStringExtra("city"));
        assertEquals(38.0430, r.getDoubleExtra("latitude", 0), 1e-6);
    }

    @Test
    public void searchMovesTheMapToThePlace() {
        SelectAreaMapActivity a = open(38.0430, 114.5150);
        waitForPlace(a, "市民广场");
        a.findViewById(R.id.tv_search).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SubSearchAreaActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
        // The result is injected as if the search screen had answered with code 1000, a poi id and
        // coordinates; the list must then lead with the place at those coordinates.
        shadowOf(a).receiveResult(started.intent, 1000, new Intent()
                .putExtra("poi_id", "B0311005").putExtra("latitude", 38.0457).putExtra("longitude", 114.5211));
        waitForPlace(a, "河北博物院");
    }

    @Test
    public void automaticReturnWaitsForALatePlace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAreaMapActivity.class)
                .putExtra("latitude", 38.0430).putExtra("longitude", 114.5150).putExtra("pageChangeHouse", 1);
        // Only create runs before the clock jump, so the places request has already been made when
        // time moves on.
        ActivityController<SelectAreaMapActivity> c =
                Robolectric.buildActivity(SelectAreaMapActivity.class, intent).create();
        // the places answer three seconds in, after the first check at two seconds
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        SelectAreaMapActivity a = c.start().resume().visible().get();
        // Two more idle seconds let the screen's next check run after the late answer, and it then
        // finishes with code 2000 without any confirm click.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
        assertEquals(2000, shadowOf(a).getResultCode());
        assertEquals("石家庄市", shadowOf(a).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void nothingNearbyConfirmsNothing() {
        // the device itself stands far from any known place
        System.setProperty("gary.lat", "40.5");
        System.setProperty("gary.lng", "112.0");
        SelectAreaMapActivity a;
        try {
            a = open(40.5, 112.0);
            shadowOf(a.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        } finally {
            System.clearProperty("gary.lat");
            System.clearProperty("gary.lng");
        }
        // With nothing nearby the list is empty, and the confirm button leaves the screen open.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_short_list)).getAdapter().getItemCount());
        a.findViewById(R.id.all_edit).performClick();
        assertFalse(a.isFinishing());
    }
}
