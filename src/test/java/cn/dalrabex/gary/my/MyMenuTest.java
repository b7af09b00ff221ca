/*
 * Checks the Me screen under Robolectric in both login states. Logged out, each of the seven
 * menu-grid entries and the avatar must start the login screen. Logged in, the header must show
 * the nickname stored on the server profile, the avatar opens the profile information screen and
 * grid entry 3 opens coupons.
 */
package cn.dalrabex.gary.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.login.LoginActivity;
import cn.dalrabex.gary.my.information.InformationActivity;

import org.junit.Test;

/** The Me page: the menu grid and the header. */
public class MyMenuTest extends MyScreens {

    @Test
    public void loggedOutEveryEntryGoesToLogin() {
        MyActivity a = start(MyActivity.class);
        GridView grid = a.findViewById(R.id.my_gv);
        assertEquals(7, grid.getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            grid.performItemClick(null, i, i);
            // getNextStartedActivity removes the Intent it returns, so each check reads only the
            // start caused by the tap just before it.
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        click(a, R.id.my_head_portrait_civ);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInHeaderShowsNicknameAndAvatarOpensProfile() {
        String userId = signIn();
        my.profile(userId).nickname = "小明";
        MyActivity a = start(MyActivity.class);
        // The nickname is set on the server's profile before the screen starts, so the test polls
        // for it instead of asserting at once.
        waitUntil("nickname shown", () -> "小明".equals(text(a, R.id.my_nickname)));
        click(a, R.id.my_head_portrait_civ);
        assertEquals(InformationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ((GridView) a.findViewById(R.id.my_gv)).performItemClick(null, 3, 3);
        assertEquals(cn.dalrabex.gary.my.coupon.CouponActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
