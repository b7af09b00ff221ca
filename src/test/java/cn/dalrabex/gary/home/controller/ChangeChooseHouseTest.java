/*
 * Starts the check-in mode screen, taps a mode and then one of the bottom buttons, and reads the
 * outcome from the shadow activity and the shared application object. Both buttons finish the
 * screen with the same result code. Only the changeChooseType extra and
 * GaryApplication.isChangeType tell confirm apart from cancel.
 */
package cn.dalrabex.gary.home.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.base.GaryApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The check-in mode screen (declared; nothing in the app starts it): pick a mode and return it. */
public class ChangeChooseHouseTest extends ServerTest {

    /**
     * The mode's icon sits inside the clickable item, so its parent is the view that gets tapped.
     */
    private static View mode(ChangeChooseHouseActivity a, int icon) {
        return (View) a.findViewById(icon).getParent();
    }

    /**
     * Buttons are picked by position in changehoose_buttons: the tests use 0 to cancel and 1 to
     * confirm.
     */
    private static View button(ChangeChooseHouseActivity a, int index) {
        return ((ViewGroup) a.findViewById(R.id.changehoose_buttons)).getChildAt(index);
    }

    @Test
    public void pickImmediateAndConfirm() {
        ChangeChooseHouseActivity a = Robolectric.setupActivity(ChangeChooseHouseActivity.class);
        assertEquals("选择入住模式", a.<android.widget.TextView>findViewById(R.id.all_textname).getText().toString());
        mode(a, R.id.immediate_iv).performClick();
        button(a, 1).performClick();
        ShadowActivity s = shadowOf(a);
        assertTrue(a.isFinishing());
        assertEquals(2, s.getResultCode());
        assertTrue(s.getResultIntent().getBooleanExtra("changeChooseType", false));
        assertTrue(((GaryApplication) a.getApplication()).isChangeType);
    }

    @Test
    public void cancelKeepsTheMode() {
        ChangeChooseHouseActivity a = Robolectric.setupActivity(ChangeChooseHouseActivity.class);
        mode(a, R.id.immediate_iv).performClick();
        button(a, 0).performClick();
        assertEquals(2, shadowOf(a).getResultCode());
        // The default here is true, so the assert fails if the extra is missing; cancel must write
        // false explicitly.
        assertFalse(shadowOf(a).getResultIntent().getBooleanExtra("changeChooseType", true));
        assertFalse(((GaryApplication) a.getApplication()).isChangeType);
    }
}
