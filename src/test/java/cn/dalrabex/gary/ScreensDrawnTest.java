package cn.dalrabex.gary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.dalrabex.gary.my.MyActivity;
import cn.dalrabex.gary.my.MyScreens;
import cn.dalrabex.gary.my.chat.chatroom.AnsewerDetailsActivity;
import cn.dalrabex.gary.my.coupon.CouponActivity;
import cn.dalrabex.gary.server.ChatRoutes;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Screens laid out as a 720x1280 device lays them out before drawing (native graphics): one 48dp title bar, content under it, rows at their own height. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensDrawnTest extends MyScreens {

    private static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) && r.height() > 0;
    }

    /** No action bar, the title bar 48dp high and the given view visible under it. */
    private static void drawnUnderOneBar(AppCompatActivity a, int contentId) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        assertNull(a.getSupportActionBar());
        assertEquals(Math.round(48 * a.getResources().getDisplayMetrics().density), ((View) a.findViewById(R.id.all_back).getParent()).getHeight());
        assertTrue(a.getClass().getSimpleName() + " shows its content", onScreen(a.findViewById(contentId)));
    }

    @Test
    public void screensShowTheirContentUnderOneBarAndListsTheirRows() {
        String userId = signIn();
        drawnUnderOneBar(start(MyActivity.class), R.id.my_gv);
        ChatRoutes.Chat chat = server.part(ChatRoutes.class).establish(userId, 1, "Consultation", "1", "0");
        drawnUnderOneBar(start(AnsewerDetailsActivity.class, new Intent().putExtra("chatId", String.valueOf(chat.chatId))), R.id.detail_et);

        CouponActivity coupons = start(CouponActivity.class);
        RecyclerView valid = coupons.findViewById(R.id.coupon_recyclerview);
        waitUntil("both coupons", () -> valid.getAdapter() != null && valid.getAdapter().getItemCount() == 2);
        drawnUnderOneBar(coupons, R.id.coupon_recyclerview);
        assertEquals(2, valid.getChildCount());
        assertTrue("the second coupon is on screen", onScreen(valid.getChildAt(1)));
    }
}
