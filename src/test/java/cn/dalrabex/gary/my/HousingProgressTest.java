/*
 * Walks the housing history and an order's details against the booking and stay routes. The test
 * creates one shared stay owned by another account plus five own orders, pages the list, and
 * expects the end-of-list marker on a further load. A shared stay can't open details. The newest
 * own order opens OrderDetailsActivity with its number, paid state, phone and emergency password,
 * and from there the bill screen with a money total.
 */
package cn.dalrabex.gary.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.housingprogress.detail.DetailOrderActivity;
import cn.dalrabex.gary.my.housingprogress.list.controller.HousingProgressListActivity;
import cn.dalrabex.gary.my.housingprogress.orderdetails.OrderDetailsActivity;
import cn.dalrabex.gary.server.BookingRoutes;
import cn.dalrabex.gary.server.StayRoutes;
import cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView;

import java.time.Duration;

import org.junit.Test;

/** Housing history (own and shared stays, paged), and an order's progress, guest phone, password and bill. */
public class HousingProgressTest extends MyScreens {

    @Test
    public void pagedHistoryThenOrderDetailsAndBill() throws Exception {
        String me = signIn();
        // 房主分享给我的入住（最早下的单，排在第二页）
        BookingRoutes.Order shared = booking.book(accounts.create("13800000020", "secret1").userId, 2,
                "2030-02-01", "2030-02-03", "李四", "13800000020", "");
        shared.state = BookingRoutes.PAID;
        server.part(StayRoutes.class).addMember(shared.orderId, me, true);
        for (int i = 0; i < 4; i++) {
            order(1);
        }
        // The last order booked is the newest and so appears as row 0; its password and phone are
        // set directly on the server's order.
        final int newest = order(1);
        booking.order(newest).password = "123456";
        booking.order(newest).phone = "13900000099";
        HousingProgressListActivity a = start(HousingProgressListActivity.class);
        RecyclerView rv = ((SwipeRecyclerView) a.findViewById(R.id.item_process_recyclerview_rv)).getRecyclerView();
        // A second of idling lets the list's loading run before the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("first page", () -> rv.getAdapter().getItemCount() == 5);
        assertEquals("168.0元/天", ((TextView) row(rv, 0).findViewById(R.id.process_price_tv)).getText().toString());
        // onLoadMore is called directly, and the second page adds only the shared stay, bringing
        // the count from 5 to 6.
        a.onLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("last page", () -> rv.getAdapter().getItemCount() == 6);
        // 最后一页已在：再往下拉只显示到底了
        a.onLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitShown(a, "--到底了--");

        // 别人分享给我的入住不能查看详情
        assertEquals("分享他人", ((TextView) row(rv, 5).findViewById(R.id.process_user_type_tv)).getText().toString());
        // Tapping the shared stay shows the no-permission toast instead of starting details.
        row(rv, 5).findViewById(R.id.item_process_order_rl).performClick();
        waitToast("无权利查看");
        assertEquals("房主", ((TextView) row(rv, 0).findViewById(R.id.process_user_type_tv)).getText().toString());
        row(rv, 0).findViewById(R.id.item_process_order_rl).performClick();
        Intent details = next(a);
        assertEquals(newest, details.getIntExtra("OrderId", 0));

        OrderDetailsActivity d = start(OrderDetailsActivity.class, details);
        waitUntil("progress", () -> text(d, R.id.progress_user_orderid_tv).equals("订单号：" + newest));
        assertEquals("订单状态：已支付", text(d, R.id.pay_type_tv));
        assertEquals("手机号：13900000099", text(d, R.id.progress_user_phone_tv));
        waitUntil("password", () -> text(d, R.id.EmergencyPassword_tv).equals("应急密码：123456"));
        // The handler is called with a null view and must start DetailOrderActivity for the same
        // order.
        d.onDetailOrder(null);
        Intent bill = next(d);
        assertEquals(DetailOrderActivity.class.getName(), bill.getComponent().getClassName());
        DetailOrderActivity b = start(DetailOrderActivity.class, bill);
        waitUntil("bill totals", () -> text(b, R.id.detailorder_room_money_tv).matches("￥[0-9.]+"));
    }

    /**
     * Scrolling first and then laying rows out binds a holder for position i, which matters for
     * row 5 on the second page.
     */
    private static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rows(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
