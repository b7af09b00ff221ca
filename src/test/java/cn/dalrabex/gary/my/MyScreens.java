/*
 * Base for the my-centre screen tests. It signs a user in by writing the login preferences, books
 * and pays an order over the HTTP booking route, and then rewrites that order's state and dates
 * through BookingRoutes. Activities are started through Robolectric controllers kept in a list, so
 * every screen is torn down and the login flag cleared after each test. The static helpers read
 * screen text, force layout passes on lists, tap dialog list items, search view trees and run the
 * photo grid's add-from-album flow.
 */
package cn.dalrabex.gary.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalrabex.gary.Screens;
import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.server.AccountRoutes;
import cn.dalrabex.gary.server.BookingRoutes;
import cn.dalrabex.gary.server.MyRoutes;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the my-centre tests share: a signed-in user, an order that has been stayed, starting screens, taps and texts. */
public abstract class MyScreens extends ServerTest {
    protected final GaryApplication app = GaryApplication.getInstance();
    protected final AccountRoutes accounts = server.part(AccountRoutes.class);
    protected final BookingRoutes booking = server.part(BookingRoutes.class);
    protected final MyRoutes my = server.part(MyRoutes.class);
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Set by signIn and read by order for the userId and token headers, so order can only run
     * after signIn.
     */
    protected JsonObject login;

    /** Signs a new user in as the login screen leaves it; returns the user id. */
    protected String signIn() {
        login = accounts.createLoggedIn("13800000010", "secret1");
        SharedPrefUtility.setParam(app, "isLogin", true);
        // The reply is stored whole as JSON text under loginData, and its UserId is what signIn
        // returns.
        SharedPrefUtility.setParam(app, "loginData", login.toString());
        return login.get("UserId").getAsString();
    }

    /** Books room 1 through the server's booking path and pays it; the stay ended (daysAgo>0) or lies ahead. */
    protected int order(int daysAgo) throws Exception {
        // The dates in this body only let the booking through; the stay's start and end are
        // overwritten on the order below.
        String body = "{\"RoomId\":\"1\",\"StartTime\":\"2030-01-01\",\"EndTime\":\"2030-01-03\",\"UserName\":\"张三\","
                + "\"Phone\":\"13800000010\",\"IdCard\":\"\",\"ReserveType\":\"Reserve\"}";
        Request r = new Request.Builder().url(server.apiBase() + "userroom/yudingroom")
                .header("userId", login.get("UserId").getAsString()).header("token", login.get("Token").getAsString())
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        String reply = new OkHttpClient().newCall(r).execute().body().string();
        // The booking reply carries the new order's id in Value.Msg; the order's state and dates
        // are then set directly on the BookingRoutes order.
        BookingRoutes.Order o = booking.order(JsonParser.parseString(reply).getAsJsonObject()
                .getAsJsonObject("Value").get("Msg").getAsInt());
        o.state = BookingRoutes.PAID;
        // Example: daysAgo 1 puts the end a day back and the start three days back, a finished
        // two-night stay. daysAgo -1 puts the end a day ahead and the start a day back, a stay
        // under way.
        o.end = new Date(System.currentTimeMillis() - daysAgo * 86400000L);
        o.start = new Date(o.end.getTime() - 2 * 86400000L);
        return o.orderId;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start and resume, and the controller is kept so destroyScreens can
        // close it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        // Only the login flag is reset, so the next test starts logged out unless it signs in
        // again.
        SharedPrefUtility.setParam(app, "isLogin", false);
    }

    /** The screen goes to the background and comes back (onPause, onResume). */
    protected void resume(Activity a) {
        for (ActivityController<?> c : started) {
            // Matches by identity, so only activities built through start are paused and resumed;
            // any other activity is silently ignored.
            if (c.get() == a) {
                c.pause().resume();
            }
        }
    }

    protected static String shown(Activity a) {
        // Joins the texts Screens.texts reports with "|"; waitShown looks for its text anywhere in
        // that joined string.
        return String.join("|", Screens.texts(a));
    }

    protected static void waitShown(final Activity a, final String text) {
        waitUntil(text + " shown", () -> shown(a).contains(text));
    }

    /** Rows a list shows after a layout pass at 4000px (Robolectric draws no frames by itself). */
    protected static int rows(android.support.v7.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // A 1080 by 4000 layout gives room for enough rows to be bound, so getChildCount counts
        // what a user would see.
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount();
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps the item showing this text in the list of the dialog shown last (the list pickers). */
    protected static void pick(String item) {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = find(d.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            // Items are compared with equals against the String, so only rows whose adapter item
            // is that String match; with no match the test fails.
            if (item.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View v, Class<V> type) {
        // Depth-first with the root checked first; returns the first view of the type found, or
        // null when there is none.
        if (type.isInstance(v)) {
            return (V) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V f = find(g.getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The photo grid's "+" → "从相册选择" → the picker returns a new picture as chosen; returns its file. */
    protected static File addPhoto(Activity a, android.widget.GridView grid) throws Exception {
        File f = File.createTempFile("pic", ".png");
        // The content includes the temp file's unique name, so each picture's bytes, and therefore
        // its Base64, differ from every other picture's.
        Files.write(f.toPath(), ("\u0089PNG" + f.getName()).getBytes("ISO-8859-1"));
        // Specs of 0 are UNSPECIFIED, and the 800 by 800 layout that follows gives the grid a
        // parent to build item views against.
        grid.measure(0, 0);
        grid.layout(0, 0, 800, 800);
        // The last adapter position is taken as the "+" cell, and its first TextView is the one
        // tapped.
        View add = grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid);
        find(add, TextView.class).performClick();
        ListView items = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Position 1 of the chooser dialog's list is the album choice.
        items.performItemClick(null, 1, 1);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(600, picker.requestCode);
        // The result Intent is empty, so the picked path has to be in the application's
        // checkedList before the result is delivered.
        GaryApplication.getInstance().checkedList.add(f.getPath());
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        return f;
    }

    /** Taps the "×" on the photo at this place in the grid. */
    protected static void removePhoto(android.widget.GridView grid, int position) {
        // A fresh view for that position comes from the adapter, and its first TextView takes the
        // tap.
        find(grid.getAdapter().getView(position, null, grid), TextView.class).performClick();
    }

    /** A picture as the app uploads it (Base64). */
    protected static String base64(File f) throws Exception {
        return java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(f.toPath()));
    }
}
