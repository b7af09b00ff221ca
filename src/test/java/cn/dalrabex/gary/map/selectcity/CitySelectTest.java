/*
 * Drives the city picker, opened with the map's city. open waits for the city list and populates
 * its views, so the tests can read rows by position. The list leads with the current city, then
 * the cities under letter headers, shown only on the first city of each letter, and the letter bar
 * jumps through them. Picking from the list or from a pinyin search finishes with result code 6000
 * plus the city, id and coordinates. A search typed before the list loads, or containing signs,
 * must leave the screen open.
 */
package cn.dalrabex.gary.map.selectcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.map.selectcity.view.QuickIndexBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** City select, started as Home starts it (extra "city" = the map's city). */
public class CitySelectTest extends ServerTest {

    private CitySelectActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CitySelectActivity.class).putExtra("city", "石家庄市");
        final CitySelectActivity a = Robolectric.buildActivity(CitySelectActivity.class, intent).setup().get();
        final ListView lv = a.findViewById(R.id.lv_city);
        // Row 0 holds the current city, so a count above one is taken to mean the city list itself
        // has arrived.
        waitUntil("the city list", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
        // populateItems makes the ListView create its child rows, so getChildAt works without a
        // real layout pass.
        shadowOf(lv).populateItems();
        return a;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listWithLetterHeadersAndLetterJump() {
        CitySelectActivity a = open();
        ListView lv = a.findViewById(R.id.lv_city);
        assertEquals("石家庄市", text(lv.getChildAt(0), R.id.tv_name));
        assertEquals("A", text(lv.getChildAt(1), R.id.tv_index));
        assertEquals("安庆", text(lv.getChildAt(1), R.id.tv_name));
        assertEquals("B", text(lv.getChildAt(2), R.id.tv_index));
        assertEquals("北京", text(lv.getChildAt(2), R.id.tv_name));
        assertEquals(View.GONE, lv.getChildAt(5).findViewById(R.id.tv_index).getVisibility()); // 成都 after 长沙

        // touch "C" on the letter bar: # A B C ... -> the first C city (长沙, cursor row 2, list position 3)
        QuickIndexBar bar = a.findViewById(R.id.bar);
        // The bar is split into 27 equal slots, # then A to Z, and 3.5 slots down is the middle of
        // the fourth slot, C; for a 270px bar that gives y = 35.
        float y = bar.getHeight() / 27f * 3.5f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point select the letter, and idling the looper lets the
        // list move to it.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        shadowOf(a.getMainLooper()).idle();
        assertEquals(3, lv.getSelectedItemPosition());
    }

    @Test
    public void pickFromList() {
        CitySelectActivity a = open();
        ListView lv = a.findViewById(R.id.lv_city);
        lv.getChildAt(2).performClick();
        ShadowActivity sa = shadowOf(a);
        assertTrue(a.isFinishing());
        // The chosen city comes back with code 6000, and its coordinates are string extras, not
        // doubles.
        assertEquals(6000, sa.getResultCode());
        Intent r = sa.getResultIntent();
        assertEquals("北京", r.getStringExtra("city"));
        assertEquals("110100", r.getStringExtra("city_id"));
        assertEquals("39.904989", r.getStringExtra("latitude"));
        assertEquals("116.405285", r.getStringExtra("longitude"));
    }

    @Test
    public void searchByPinyinAndPick() {
        CitySelectActivity a = open();
        ((SearchView) a.findViewById(R.id.search_view)).setQuery("hang", true);
        ListView found = a.findViewById(R.id.lv_city_search);
        assertEquals(View.VISIBLE, found.getVisibility());
        shadowOf(found).populateItems();
        assertEquals(1, found.getAdapter().getCount());
        // Search rows are bare TextViews, unlike the main list's rows with name and index views.
        assertEquals("杭州", ((TextView) found.getChildAt(0)).getText().toString());
        found.getChildAt(0).performClick();
        assertEquals(6000, shadowOf(a).getResultCode());
        assertEquals("330100", shadowOf(a).getResultIntent().getStringExtra("city_id"));
    }

    @Test
    public void typingBeforeTheCitiesAreLoaded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CitySelectActivity.class).putExtra("city", "石家庄市");
        // No setup call and no wait for the city list, so the query arrives while the list may
        // still be empty; the screen must not finish.
        CitySelectActivity a = Robolectric.buildActivity(CitySelectActivity.class, intent).create().start().resume().get();
        ((SearchView) a.findViewById(R.id.search_view)).setQuery("hang", false);
        assertTrue(!a.isFinishing());
    }

    @Test
    public void searchTextWithSignsIsNotSearched() {
        CitySelectActivity a = open();
        ((SearchView) a.findViewById(R.id.search_view)).setQuery("b?", true);
        assertEquals(View.GONE, a.findViewById(R.id.lv_city_search).getVisibility());
        assertTrue(!a.isFinishing());
    }
}
