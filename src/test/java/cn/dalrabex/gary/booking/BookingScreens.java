package cn.dalrabex.gary.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.server.AccountRoutes;
import cn.dalrabex.gary.server.BookingRoutes;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the booking tests share: a signed-in user, starting screens (destroyed after the test), taps and texts. */
public abstract class BookingScreens extends ServerTest {
    protected final GaryApplication app = GaryApplication.getInstance();
    protected final AccountRoutes accounts = server.part(AccountRoutes.class);
    protected final BookingRoutes booking = server.part(BookingRoutes.class);
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Signs a new user in as the login screen leaves it; returns the user id. */
    protected String signIn() {
        JsonObject login = accounts.createLoggedIn("13800000008", "secret1");
        SharedPrefUtility.setParam(app, "isLogin", true);
        SharedPrefUtility.setParam(app, "loginData", login.toString());
        return login.get("UserId").getAsString();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        SharedPrefUtility.setParam(app, "isLogin", false);
    }

    /** Taps the view showing this text, or the clickable view around it. */
    protected static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing to click showing " + text, v);
        v.performClick();
    }

    /** The screen this one started last (consumed), checked to be of the given class. */
    protected static Intent startedFrom(Activity a, Class<?> screen) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started from " + a.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
