/*
 * Checks the place-search screen's type-ahead. Text typed into the search field is answered by
 * suggestions from the test server in rv_suggestion. Tapping one finishes with result code 1000,
 * carrying the poi id and coordinates. A city name on its own yields no suggestions after a second
 * of idling.
 */
package cn.dalrabex.gary.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Place search, started as the area map starts it (request 100, no extras). */
public class SubSearchAreaTest extends ServerTest {

    private SubSearchAreaActivity open() {
        return Robolectric.buildActivity(SubSearchAreaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubSearchAreaActivity.class)).setup().get();
    }

    /**
     * Measures and lays the list out at 480x800 on every call so Robolectric creates child views,
     * which is why polling goes through it.
     */
    private static RecyclerView list(SubSearchAreaActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv_suggestion);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    @Test
    public void typeAheadAndPick() {
        final SubSearchAreaActivity a = open();
        ((EditText) a.findViewById(R.id.tv_search)).setText("北国");
        waitUntil("a suggestion", () -> list(a).getAdapter().getItemCount() > 0);
        RecyclerView rv = list(a);
        // The place name sits in the first child of each suggestion row.
        assertEquals("北国商城", ((TextView) ((ViewGroup) rv.getChildAt(0)).getChildAt(0)).getText().toString());
        rv.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
        assertEquals(1000, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("B0311002", r.getStringExtra("poi_id"));
        assertEquals(38.0441, r.getDoubleExtra("latitude", 0), 1e-6);
    }

    @Test
    public void aCityNameAloneSuggestsNoPlace() {
        final SubSearchAreaActivity a = open();
        ((EditText) a.findViewById(R.id.tv_search)).setText("太原");
        // There is no arrival to wait for, so the looper is idled for a fixed second before
        // checking that the list stayed empty.
        shadowOf(a.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, list(a).getAdapter().getItemCount());
    }
}
