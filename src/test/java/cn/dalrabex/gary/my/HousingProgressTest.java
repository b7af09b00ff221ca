package cn.dalrabex.gary.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.housingprogress.detail.DetailOrderActivity;
import cn.dalrabex.gary.my.housingprogress.list.bean.ProgressList;
import cn.dalrabex.gary.my.housingprogress.list.controller.HousingProgressListActivity;
import cn.dalrabex.gary.my.housingprogress.orderdetails.OrderDetailsActivity;
import cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

/** Housing history, paged, and an order's progress, password and bill. */
public class HousingProgressTest extends MyScreens {

    @Test
    public void pagedHistoryThenOrderDetailsAndBill() throws Exception {
        signIn();
        for (int i = 0; i < 5; i++) {
            order(1);
        }
        final int newest = order(1);
        booking.order(newest).password = "123456";
        HousingProgressListActivity a = start(HousingProgressListActivity.class);
        RecyclerView rv = ((SwipeRecyclerView) a.findViewById(R.id.item_process_recyclerview_rv)).getRecyclerView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("first page", () -> rv.getAdapter().getItemCount() == 5);
        for (int i = 0; i < 4 && !shown(a).contains("--到底了--"); i++) {
            a.onLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitUntil("page loaded", () -> rv.getAdapter().getItemCount() == 6);
        }
        waitShown(a, "--到底了--");

        // 他人的订单（分享给我的）不能查看详情
        @SuppressWarnings("unchecked")
        List<ProgressList.MessageBean> held = (List<ProgressList.MessageBean>) field(a, "progressListList");
        held.get(1).setUserType("FenXiang");
        row(rv, 1).findViewById(R.id.item_process_order_rl).performClick();
        waitToast("无权利查看");
        row(rv, 0).findViewById(R.id.item_process_order_rl).performClick();
        Intent details = next(a);
        assertEquals(newest, details.getIntExtra("OrderId", 0));

        OrderDetailsActivity d = start(OrderDetailsActivity.class, details);
        waitUntil("progress", () -> text(d, R.id.progress_user_orderid_tv).equals("订单号：" + newest));
        assertEquals("订单状态：已支付", text(d, R.id.pay_type_tv));
        waitUntil("password", () -> text(d, R.id.EmergencyPassword_tv).equals("应急密码：123456"));
        d.onDetailOrder(null);
        Intent bill = next(d);
        assertEquals(DetailOrderActivity.class.getName(), bill.getComponent().getClassName());
        DetailOrderActivity b = start(DetailOrderActivity.class, bill);
        waitUntil("bill totals", () -> text(b, R.id.detailorder_room_money_tv).matches("￥[0-9.]+"));
    }

    private static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rows(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
