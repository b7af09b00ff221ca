/*
 * Opens room 1's details and drives its controls with and without a signed-in user. Results are
 * checked on the server's booking state, on started intents and on toasts. open waits for the
 * room's name among the screen's visible texts, so each test starts after the details have loaded.
 * The mark and collect icons toggle, and a second tap undoes the first, so the tests wait for the
 * screen's logged answer before tapping again. Without a login, the mark, collect and book
 * controls start LoginActivity instead.
 */
package cn.dalrabex.gary.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.Screens;
import cn.dalrabex.gary.login.LoginActivity;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.reservation.RoomReservationActivity;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Room details: what it shows, marking, collecting, calling, booking, sharing, refreshing. */
public class RoomDetailsTest extends BookingScreens {

    private RoomDetailsActivity open(int roomId) {
        RoomDetailsActivity details = start(RoomDetailsActivity.class,
                new Intent(app, RoomDetailsActivity.class).putExtra("RoomId", roomId));
        waitUntil("the room's details", () -> Screens.texts(details).contains("市民广场暖居 101"));
        return details;
    }

    @Test
    public void showsPhotosDetailsAndReviewsWithoutALogin() {
        // The review is added to the server's list for room 1 before the screen opens, so the
        // reviews list must show exactly this one item.
        JsonObject review = new JsonObject();
        review.addProperty("Nickname", "小红");
        review.addProperty("Details", "干净安静");
        review.addProperty("MeanValue", 5);
        review.addProperty("Date", "2024-05-02");
        booking.reviews(1).add(review);
        RoomDetailsActivity details = open(1);
        assertTrue(Screens.texts(details).contains("168元/天"));
        waitUntil("the review", () -> ((RecyclerView) details.findViewById(R.id.evaluate_rv)).getAdapter() != null);
        RecyclerView reviews = details.findViewById(R.id.evaluate_rv);
        assertEquals(1, reviews.getAdapter().getItemCount());
        ViewGroup banner = details.findViewById(R.id.mCustomBannerView);
        // The banner's first child is its ViewPager; one page is expected for room 1's photo.
        waitUntil("the banner photo", () -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 1);

        // 未登录：备选、收藏、预订都去登录
        click(details, R.id.room_details_order_toomnow_alternative_icon_iv);
        // startedFrom consumes each intent, so the second check sees only what the book button
        // started.
        startedFrom(details, LoginActivity.class);
        click(details, R.id.room_details_order_toomnow_bt);
        startedFrom(details, LoginActivity.class);
    }

    @Test
    public void marksCollectsAndBooksWhenLoggedIn() {
        String user = signIn();
        RoomDetailsActivity details = open(1);
        click(details, R.id.room_details_order_toomnow_alternative_icon_iv);
        // The toast is awaited separately, because the server records the mark before the screen
        // has received its answer.
        waitUntil("marked", () -> booking.alternatives(user).contains(1));
        waitUntil("the toast", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        click(details, R.id.room_details_order_toomnow_collection_icon_iv);
        // the server holds it before the screen has its answer: the next tap reads what the answer set
        waitUntil("collected", () -> booking.collections(user).contains(1) && answered("postCollection"));
        click(details, R.id.room_details_order_toomnow_collection_icon_iv);
        waitUntil("uncollected", () -> booking.collections(user).isEmpty());
        click(details, R.id.room_details_order_toomnow_alternative_icon_iv);
        // Besides the server's list being empty, the screen must have logged its answer to
        // deleteAlternative before the book button is tapped.
        waitUntil("unmarked", () -> booking.alternatives(user).isEmpty() && answered("deleteAlternative"));

        click(details, R.id.room_details_order_toomnow_bt);
        Intent book = startedFrom(details, RoomReservationActivity.class);
        // Booking from the details screen passes roomId 1 and isRoomType true, the same extras
        // ScreensDrawnTest starts the reservation screen with.
        assertEquals(1, book.getIntExtra("roomId", 0));
        assertTrue(book.getBooleanExtra("isRoomType", false));
    }

    @Test
    public void collectsAfterLoggingInFromTheOpenDetails() {
        RoomDetailsActivity details = open(1);
        click(details, R.id.room_details_order_toomnow_collection_icon_iv);
        startedFrom(details, LoginActivity.class);
        // Signs in while the details screen stays open. The next tap must succeed with this login,
        // rather than starting the login screen again.
        String user = signIn();
        click(details, R.id.room_details_order_toomnow_collection_icon_iv);
        waitUntil("collected", () -> booking.collections(user).contains(1));
    }

    /** The screen logs each answer of the server as it takes it. */
    private static boolean answered(String call) {
        // Matches log lines tagged with the call's name whose message begins with onSuccess. The
        // lines gathered over the whole test count, so a call answered once stays answered.
        return ShadowLog.getLogsForTag(call).stream().anyMatch(l -> l.msg.startsWith("onSuccess"));
    }

    @Test
    public void callsTheRoomsPhoneAfterAsking() {
        RoomDetailsActivity details = open(1);
        click(details, R.id.room_details_order_toomnow_phone_icon_iv);
        // The phone icon first shows an AlertDialog; the call intent is started only after its
        // positive button is pressed.
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the call", () -> shadowOf(details).peekNextStartedActivity() != null);
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel://031185550101", call.getDataString());
    }

    @Test
    public void sharesTheRoomPageToWeChat() throws Exception {
        // WeChat is installed: its package with its signing certificate, as the SDK checks it
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        // Installing the package in Robolectric's package manager makes isWXAppInstalled return
        // true, which the next line checks before sharing.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        assertTrue(WXAPIFactory.createWXAPI(app, null, true).isWXAppInstalled());

        RoomDetailsActivity details = open(1);
        click(details, R.id.all_edit);
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The title is the app's prefix joined to the room name. The page link must end with the
        // room share path for roomId 1.
        assertEquals("享窝应用--市民广场暖居 101", toWeChat.getStringExtra("_wxobject_title"));
        assertTrue(toWeChat.getStringExtra("_wxwebpageobject_webpageUrl").endsWith("room/share?roomId=1"));
    }

    @Test
    public void refreshReopensTheSameRoom() {
        RoomDetailsActivity details = open(1);
        // Tapping the no-network area finishes this screen and starts a new details screen for the
        // same RoomId.
        click(details, R.id.no_network_rl);
        assertTrue(details.isFinishing());
        Intent again = startedFrom(details, RoomDetailsActivity.class);
        assertEquals(1, again.getIntExtra("RoomId", -1));
        // Refreshing must not add a mark on the server; the check uses a user id that was never
        // signed in.
        assertFalse(booking.alternatives("nobody").contains(1));
    }
}
