/*
 * Checks the order details screen after a stay, against the server. It covers the settle button
 * and its dialog, both for a refund and for a balance owed through Alipay. It also covers the
 * links to the room or to the stay under way, the no-data and no-network views, and the bill of
 * services. Orders come from order(), which books and pays room 1 and sets the stay's dates. The
 * server's settlement record is read to confirm what each tap did.
 */
package cn.dalrabex.gary.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.housingprogress.detail.DetailOrderActivity;
import cn.dalrabex.gary.my.housingprogress.orderdetails.OrderDetailsActivity;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.server.StayRoutes;
import cn.dalrabex.gary.stayroom.StayRoomActivity;

import com.alipay.sdk.app.AlipayUser;

import java.text.SimpleDateFormat;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** An order's details after the stay: settling (refund or pay the rest), the room or the stay, errors, the bill's services. */
public class SettleOrderTest extends MyScreens {
    private final StayRoutes stays = server.part(StayRoutes.class);

    @After
    public void unpaid() {
        // Alipay is reset to decline after each test, so a test pays only after calling pays(true)
        // itself.
        AlipayUser.pays(false);
    }

    private OrderDetailsActivity open(int orderId) {
        OrderDetailsActivity d = start(OrderDetailsActivity.class, new Intent(app, OrderDetailsActivity.class).putExtra("OrderId", orderId));
        // Waits for the order number row, which is filled only once the order has loaded.
        waitUntil("the order", () -> text(d, R.id.progress_user_orderid_tv).equals("订单号：" + orderId));
        return d;
    }

    /** Taps 结算; returns the dialog's text. */
    private static AlertDialog settle(OrderDetailsActivity d) {
        // The latest alert dialog is the one this tap just opened; says reads its content text.
        click(d, R.id.room_close_pay_btn);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String says(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString();
    }

    @Test
    public void aStayCutShortIsRefunded() throws Exception {
        signIn();
        int id = order(1);
        // checked out after one of the two nights
        long day = 86400000L;
        // The check-out hour is the start plus one day, formatted to the hour, so one of the two
        // nights booked by order(1) goes unused.
        stays.checkOut(id, "", new SimpleDateFormat("yyyy-MM-dd HH").format(booking.order(id).start.getTime() + day));
        OrderDetailsActivity d = open(id);
        assertEquals("订单状态：退款", text(d, R.id.pay_type_tv));
        assertEquals(View.VISIBLE, d.findViewById(R.id.room_close_pay_btn).getVisibility());
        AlertDialog dialog = settle(d);
        // 168 is one night: the bill test below totals 411 with 75 of services, leaving 336 for
        // the two nights.
        assertEquals("将退还 168.0 元", says(dialog));
        // Cancelling shows a toast and records no refund.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitToast("取消");
        assertEquals(0, my.settlement(id).refunded, 0);

        // A fresh tap opens a new dialog, and confirming it refunds the night and hides the settle
        // button.
        settle(d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("refunded", () -> text(d, R.id.pay_type_tv).equals("订单状态：已退款"));
        assertEquals(168.0, my.settlement(id).refunded, 0);
        assertEquals(View.GONE, d.findViewById(R.id.room_close_pay_btn).getVisibility());
        waitToast("已退还 168.0 元");
    }

    @Test
    public void servicesOwedArePaidOnlyWhenAlipayPays() throws Exception {
        signIn();
        int id = order(1);
        // Two units at 30 each make the 60 owed, as the first row of the bill test shows.
        stays.addWork(id, "打扫", "QingSao", 2);
        OrderDetailsActivity d = open(id);
        assertEquals("订单状态：未支付", text(d, R.id.pay_type_tv));
        AlertDialog dialog = settle(d);
        assertEquals("需补交 60.0 元", says(dialog));
        // The answer count is noted first so the wait can tell when this attempt has been
        // answered; with Alipay declining, nothing is recorded as paid.
        int answers = AlipayUser.answers();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the user's answer", () -> AlipayUser.answers() > answers);
        assertEquals(0, my.settlement(id).paid, 0);

        AlipayUser.pays(true);
        settle(d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("paid", () -> my.settlement(id).paid == 60.0);
        // A new screen is opened to read the order's state after the payment.
        OrderDetailsActivity again = open(id);
        assertEquals("订单状态：已支付", text(again, R.id.pay_type_tv));
        assertEquals(View.GONE, again.findViewById(R.id.room_close_pay_btn).getVisibility());
    }

    @Test
    public void opensTheRoomOrTheStay() throws Exception {
        signIn();
        // order(1) ended a day ago, so the room link is shown and opens room 1.
        OrderDetailsActivity done = open(order(1));
        click(done, R.id.progress_room_intent_tv);
        Intent room = next(done);
        assertEquals(RoomDetailsActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(1, room.getIntExtra("RoomId", 0));

        // order(-1) ends a day ahead. A stay under way hides the room link and the settle button,
        // and its room name opens the stay screen for that order.
        int living = order(-1);
        OrderDetailsActivity d = open(living);
        assertEquals(View.GONE, d.findViewById(R.id.progress_room_intent_tv).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.room_close_pay_btn).getVisibility());
        click(d, R.id.progress_room_name_tv);
        Intent stay = next(d);
        assertEquals(StayRoomActivity.class.getName(), stay.getComponent().getClassName());
        assertEquals(living, stay.getIntExtra("OrderId", 0));
    }

    @Test
    public void anOrderRefusedShowsNoDataAndAServerDownNoNetwork() throws Exception {
        signIn();
        int id = order(1);
        // An id 100 past the real order matches no order, which shows the no-data view.
        OrderDetailsActivity refused = start(OrderDetailsActivity.class, new Intent(app, OrderDetailsActivity.class).putExtra("OrderId", id + 100));
        waitUntil("no data", () -> refused.findViewById(R.id.no_data_rl).getVisibility() == View.VISIBLE);

        // The progress status route now drops the connection at once, which the screen shows as no
        // network.
        server.get("heart/progressStatus", req -> new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        OrderDetailsActivity down = start(OrderDetailsActivity.class, new Intent(app, OrderDetailsActivity.class).putExtra("OrderId", id));
        waitUntil("no network", () -> down.findViewById(R.id.no_network_rl).getVisibility() == View.VISIBLE);
        // Tapping the no-network view finishes this screen and starts a new one for the same
        // order.
        click(down, R.id.no_network_rl);
        assertTrue(down.isFinishing());
        assertEquals(id, next(down).getIntExtra("OrderId", -1));
    }

    @Test
    public void theBillListsTheServicesOfTheStay() throws Exception {
        signIn();
        int id = order(1);
        stays.addWork(id, "打扫", "QingSao", 2);
        stays.addWork(id, "", "KuangQuanShui", 3);
        DetailOrderActivity b = start(DetailOrderActivity.class, new Intent(app, DetailOrderActivity.class).putExtra("OrderId", id));
        RecyclerView list = b.findViewById(R.id.detail_order_rl);
        waitUntil("the services", () -> list.getAdapter() != null && rows(list) == 2);
        // Each row is name, unit price, count, sum and user: 2 × 30 gives 60.0, and 3 × 5 gives
        // 15.0.
        assertEquals("房间打扫|30|2|60.0|张三", row(list, 0));
        assertEquals("矿泉水|5|3|15.0|张三", row(list, 1));
        // 60 + 15 gives 75 for services, and the total of 411 adds 336 for the room.
        assertEquals("￥75.0", text(b, R.id.detailorder_works_money_tv));
        assertEquals("合计：￥411.0", text(b, R.id.detailorder_all_money_tv));

        // a stay with no services shows none
        DetailOrderActivity none = start(DetailOrderActivity.class, new Intent(app, DetailOrderActivity.class).putExtra("OrderId", order(1)));
        waitUntil("no services", () -> none.findViewById(R.id.detailorder_nope).getVisibility() == View.VISIBLE);
    }

    private static String row(RecyclerView list, int i) {
        // Joins the texts of the five views of a laid-out row with "|", in the order the expected
        // strings list them.
        View r = list.getChildAt(i);
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.works_name_tv, R.id.works_one_pice_tv, R.id.works_number_tv, R.id.works_sum_pice_tv, R.id.works_userd_tv}) {
            s.append(s.length() == 0 ? "" : "|").append(((TextView) r.findViewById(id)).getText());
        }
        return s.toString();
    }
}
