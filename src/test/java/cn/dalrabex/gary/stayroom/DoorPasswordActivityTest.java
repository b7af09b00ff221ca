/*
 * Checks that the door password screen shows the "DoorPassword" extra and, when started without
 * it, raises a failure toast.
 */
package cn.dalrabex.gary.stayroom;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.stayroom.doorpassword.DoorPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Nothing in the app starts it; it shows the DoorPassword extra. */
public class DoorPasswordActivityTest extends StayTestBase {
    @Test
    public void doorPasswordShowsThePassword() {
        DoorPasswordActivity a = Robolectric.buildActivity(DoorPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DoorPasswordActivity.class).putExtra("DoorPassword", "482913")).setup().get();
        assertEquals("482913", text(a, R.id.password_tv));
        // Built with no intent extras at all, the missing password yields the load-failure toast
        // instead of a shown value.
        Robolectric.buildActivity(DoorPasswordActivity.class).setup();
        assertEquals("密码未加载成功", ShadowToast.getTextOfLatestToast());
    }
}
