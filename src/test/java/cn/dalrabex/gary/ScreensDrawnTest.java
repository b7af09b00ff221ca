/*
 * Lays screens out at a fixed 720x1280 pixel size under Robolectric's native graphics and checks
 * where their views land. It then drives two flows with real touch events dispatched at on-screen
 * coordinates instead of performClick. drawnUnderOneBar measures and lays out the decor view
 * before any geometry is read, so onScreen and tap rely on a layout having run first. tap takes a
 * view's visible rectangle and sends a down/up pair at its centre through touch. touch then idles
 * the main looper, so clicks and started screens are settled before the next assertion.
 */
package cn.dalrabex.gary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ToggleButton;

import cn.dalrabex.gary.my.MyActivity;
import cn.dalrabex.gary.my.MyScreens;
import cn.dalrabex.gary.my.chat.chatroom.AnsewerDetailsActivity;
import cn.dalrabex.gary.my.coupon.CouponActivity;
import cn.dalrabex.gary.payorder.PayOrderActivity;
import cn.dalrabex.gary.reservation.RoomReservationActivity;
import cn.dalrabex.gary.server.ChatRoutes;
import cn.dalrabex.gary.stayroom.StayRoomActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Screens laid out as a 720x1280 device lays them out before drawing (native graphics): one 48dp title bar, content under it, rows at their own height, controls that a finger at their place reaches. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensDrawnTest extends MyScreens {

    /**
     * True only when some part of the view falls inside the window's visible area and that part
     * has height. A view that is clipped away, or laid out with zero height, counts as off screen.
     */
    private static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) && r.height() > 0;
    }

    /** A finger down and up at the middle of the view's place on the drawn screen, wherever the touch then goes. */
    private static void tap(AppCompatActivity a, View v) {
        Rect r = new Rect();
        // Fails with the view's resource entry name when the view has no visible area.
        // getResourceEntryName throws for a view without an id, so only views with ids can be
        // tapped.
        assertTrue(a.getResources().getResourceEntryName(v.getId()) + " is on screen", v.getGlobalVisibleRect(r) && r.height() > 0);
        // Down and up land at the same point, so touch sends no move events in between.
        touch(a, r.centerX(), r.centerY(), r.centerX(), r.centerY());
    }

    /** A finger put down at (x, y), moved to (toX, toY) in ten steps and lifted. */
    private static void touch(AppCompatActivity a, int x, int y, int toX, int toY) {
        View decor = a.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves are interpolated linearly in integer arithmetic, one per 100 ms of event time. For
        // example, from (360, 1200) to (360, 300), step i sends y = 1200 + (-900)*i/10, giving
        // 1110, 1020 and so on down to 300. The loop does not run when the start and end points
        // are the same.
        for (int i = 1; i <= 10 && (x != toX || y != toY); i++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, y + (toY - y) * i / 10, 0));
        }
        // The up carries an event time 1100 ms after the down, 100 ms after the last possible move
        // at 1000 ms, and lands at the end point.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, toX, toY, 0));
        // Runs the main-looper tasks the touch posted, such as the click a view posts on release,
        // so callers see the effect at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** No action bar, the title bar 48dp high and the given view visible under it. */
    private static void drawnUnderOneBar(AppCompatActivity a, int contentId) {
        View decor = a.getWindow().getDecorView();
        // Forces the 720x1280 pixel size of the configured 360x640dp xhdpi device (density 2) and
        // lays out the whole tree. Without this, getHeight and getGlobalVisibleRect below would
        // read zero-sized views.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        assertNull(a.getSupportActionBar());
        // The back button's parent is taken as the title bar. At density 2 it must be exactly
        // round(48 * 2) = 96 pixels high.
        assertEquals(Math.round(48 * a.getResources().getDisplayMetrics().density), ((View) a.findViewById(R.id.all_back).getParent()).getHeight());
        assertTrue(a.getClass().getSimpleName() + " shows its content", onScreen(a.findViewById(contentId)));
    }

    @Test
    public void screensShowTheirContentUnderOneBarAndListsTheirRows() {
        String userId = signIn();
        drawnUnderOneBar(start(MyActivity.class), R.id.my_gv);
        ChatRoutes.Chat chat = server.part(ChatRoutes.class).establish(userId, 1, "Consultation", "1", "0");
        // The chat created on the server supplies the chatId extra, as a string, that the details
        // screen opens with.
        drawnUnderOneBar(start(AnsewerDetailsActivity.class, new Intent().putExtra("chatId", String.valueOf(chat.chatId))), R.id.detail_et);

        CouponActivity coupons = start(CouponActivity.class);
        RecyclerView valid = coupons.findViewById(R.id.coupon_recyclerview);
        // Layout waits until the adapter holds both coupons, so the rows measured below are the
        // loaded ones and not an empty list.
        waitUntil("both coupons", () -> valid.getAdapter() != null && valid.getAdapter().getItemCount() == 2);
        drawnUnderOneBar(coupons, R.id.coupon_recyclerview);
        // Both rows must be bound as children of the list after layout, and the second row must
        // also have visible area on the screen.
        assertEquals(2, valid.getChildCount());
        assertTrue("the second coupon is on screen", onScreen(valid.getChildAt(1)));
    }

    @Test
    public void theStaysSixControlsAndTheBookingAgreementAreReachedByATap() throws Exception {
        signIn();
        StayRoomActivity stay = start(StayRoomActivity.class, new Intent(app, StayRoomActivity.class).putExtra("OrderId", order(-1)));
        waitUntil("the stay", () -> !text(stay, R.id.room_name_tv).isEmpty());
        // opened[i] is the simple class name that a tap on controls[i] must start; the two arrays
        // are matched by index.
        String[] opened = {"ShareAcitvity", "AirConditionerActivity", "WorkActivity", "NavigationMapActivity", "EditRoomEvaluateActivity", "CheckOutActivity"};
        int[] controls = {R.id.stay_room_share_iv, R.id.stay_room_air_iv, R.id.stay_room_customerservice_iv,
                R.id.stay_home_gohome_iv, R.id.stay_home_evaluate_iv, R.id.stay_room_check_out_iv};
        for (int i = 0; i < controls.length; i++) {
            tap(stay, stay.findViewById(controls[i]));
            // getNextStartedActivity consumes the intent, so each tap is checked only against the
            // screen it started itself.
            assertTrue(opened[i], shadowOf(stay).getNextStartedActivity().getComponent().getClassName().endsWith("." + opened[i]));
        }

        Bundle immediately = new Bundle();
        immediately.putInt("roomId", 1);
        immediately.putBoolean("isRoomType", true);
        RoomReservationActivity res = start(RoomReservationActivity.class, new Intent(app, RoomReservationActivity.class).putExtras(immediately));
        // Waits for room 1's name to load before typing, so the screen's own loading cannot
        // overwrite the form.
        waitUntil("the room", () -> "市民广场暖居 101".equals(text(res, R.id.room_name_tv)));
        type(res, R.id.reservation_name_et, "张三");
        type(res, R.id.reservation_phonenum_et, "13900000001");
        type(res, R.id.reservation_idcard_et, "130102199001011234");
        // A finger drags up the screen from y 1200 to y 300 before the agreement toggle is tapped.
        // tap itself asserts that the toggle then has visible area.
        touch(res, 360, 1200, 360, 300);
        tap(res, res.findViewById(R.id.reservation_selection_tb));
        assertTrue("agreed", ((ToggleButton) res.findViewById(R.id.reservation_selection_tb)).isChecked());
        // Tapping the agreement must leave the ismm toggle checked.
        assertTrue("still checking in now", ((ToggleButton) res.findViewById(R.id.reservation_ismm_tb)).isChecked());
        // The opposite drag, from y 300 down to y 1200, comes before the pay button is tapped.
        touch(res, 360, 300, 360, 1200);
        tap(res, res.findViewById(R.id.reservation_pay_bt));
        // Peeks without consuming the intent, so the next line can still read it.
        waitUntil("the order screen", () -> shadowOf(res).peekNextStartedActivity() != null);
        assertEquals(PayOrderActivity.class.getName(), shadowOf(res).getNextStartedActivity().getComponent().getClassName());
    }
}
