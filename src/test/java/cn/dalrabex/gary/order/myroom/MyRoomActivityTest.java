/*
 * Robolectric tests of the "my rooms and orders" screen, run against the in-process test server
 * that StayTestBase sets up. Each test logs in a new account, creates orders through the server's
 * booking and paying calls, and opens the screen with open(). It then reads the laid-out rows, or
 * clicks and checks the intent that next() pops. Scanner tests must call grantCamera and click the
 * scan button before scan(), because scan() expects the screen to have already started the scanner
 * for a result.
 */
package cn.dalrabex.gary.order.myroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.order.myroom.controller.MyRoomActivity;
import cn.dalrabex.gary.order.myroom.controller.WhereFreeActivity;
import cn.dalrabex.gary.payorder.PayOrderActivity;
import cn.dalrabex.gary.server.StayRoutes;
import cn.dalrabex.gary.stayroom.StayRoomActivity;
import cn.dalrabex.gary.stayroom.StayTestBase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** My rooms and orders: the list, opening an entry, the scanner (door codes and share codes), refresh. */
public class MyRoomActivityTest extends StayTestBase {

    /** Started as Home's "my orders" starts it; the list loads one second after the refresh starts. */
    private MyRoomActivity open(int rows) {
        MyRoomActivity a = Robolectric.buildActivity(MyRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyRoomActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = list(a);
        waitUntil(rows + " rows", () -> rows(list) == rows);
        return a;
    }

    private static RecyclerView list(MyRoomActivity a) {
        // The id names a SwipeRecyclerView wrapper; the rows live in its inner RecyclerView, which
        // is what rows() and getChildAt need.
        return ((cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView) a.findViewById(R.id.myroom_list_rv)).getRecyclerView();
    }

    /**
     * getChildAt indexes laid-out child views, so rows() must have run a layout pass since the
     * list last changed, or the index may point at a stale or missing view.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyOrdersAndOpensEachByItsType() throws Exception {
        login("13900000031");
        // Room 2 from three days ahead for one night, left unpaid; room 1 from yesterday for two
        // nights, paid, so it is currently lived in.
        int pending = bookedOrder(2, 3, 1);
        int living = paidOrder(1, -1, 2);
        MyRoomActivity a = open(2);
        RecyclerView list = list(a);
        // The unpaid order sorts first at row 0 and the paid one second, which the clicks below
        // rely on.
        assertEquals("待付款", rowText(list, 0, R.id.myroom_room_type_tv));
        assertEquals("已预订", rowText(list, 1, R.id.myroom_room_type_tv));
        assertEquals("市民广场暖居 101", rowText(list, 1, R.id.myroom_name_tv));
        assertTrue(rowText(list, 1, R.id.myroom_stay_time_tv).endsWith("天后房间失效"));
        click(list.getChildAt(0).findViewById(R.id.myroom_rl));
        Intent i = next(a);
        assertEquals(PayOrderActivity.class.getName(), i.getComponent().getClassName());
        // The pay screen gets the order id as a String extra, while the stay screen below gets an
        // int "OrderId".
        assertEquals(String.valueOf(pending), i.getStringExtra("order_id"));
        // The click above idled the looper, so the list is laid out again before row 1 is read.
        rows(list);
        click(list.getChildAt(1).findViewById(R.id.myroom_rl));
        i = next(a);
        assertEquals(StayRoomActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(living, i.getIntExtra("OrderId", 0));
        // 刷新：重开本页
        click(a.findViewById(R.id.no_network_rl));
        assertEquals(MyRoomActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void doorCodeOpensMyRoomOrShowsFreeRooms() throws Exception {
        login("13900000032");
        int orderId = paidOrder(1, -1, 2);
        MyRoomActivity a = open(1);
        grantCamera();
        click(a.findViewById(R.id.all_edit));
        scan(a, "https://samewarm.example/open?roomId=1");
        // The room 1 code matches the paid order, so the server records this user as the first
        // door opener of that stay.
        waitToast("开门成功");
        assertEquals(userId, stay.stay(orderId).doorOpenedBy.get(0));
        // 没有订单的房间：去推荐房间
        click(a.findViewById(R.id.all_edit));
        scan(a, "https://samewarm.example/open?roomId=3");
        // The next screen starts only after the server replies, so the test polls instead of
        // calling next() at once.
        waitUntil("free rooms", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = next(a);
        assertEquals(WhereFreeActivity.class.getName(), i.getComponent().getClassName());
        // The room id is passed on as the String taken from the scanned code, not as an int.
        assertEquals("3", i.getStringExtra("roomId"));
    }

    @Test
    public void shareCodeJoinsTheRoom() throws Exception {
        login("13900000033");
        int orderId = paidOrder(1, -1, 2);
        StayRoutes.Stay s = stay.stay(orderId);
        // Gives the server stay a known share code so the same string can be scanned.
        s.shareCode = "share/" + orderId + "/abc";
        // login() replaces the stored app login and userId, so the screen below runs as the
        // friend, who has no orders, hence open(0).
        String friend = login("13900000034");
        MyRoomActivity a = open(0);
        grantCamera();
        click(a.findViewById(R.id.all_edit));
        scan(a, s.shareCode);
        // The first member recorded on the owner's stay is the friend's account.
        waitToast(a.getString(R.string.submitted_on));
        assertEquals(friend, s.members.get(0).userId);
    }

    @Test
    public void myOwnShareCodeIsRefused() throws Exception {
        // Here the owner scans the code of their own stay, which yields the failure toast and adds
        // no member.
        login("13900000035");
        int orderId = paidOrder(1, -1, 2);
        StayRoutes.Stay s = stay.stay(orderId);
        s.shareCode = "share/" + orderId + "/abc";
        MyRoomActivity a = open(1);
        grantCamera();
        click(a.findViewById(R.id.all_edit));
        scan(a, s.shareCode);
        waitToast("提交失败");
        assertTrue(s.members.isEmpty());
    }
}
