/*
 * Robolectric test of the new service-request screen for a paid order. It waits for the five price
 * rows, checks that submitting with no time chosen sends nothing, then picks an item, raises its
 * count and a time, submits, and reads the task the server stored.
 */
package cn.dalrabex.gary.stayroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.server.StayRoutes;
import cn.dalrabex.gary.stayroom.work.putwork.PutWorkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A new service request: prices, items, time, submit. */
public class PutWorkActivityTest extends StayTestBase {
    @Test
    public void newRequestWithItemsAndATimeIsSent() throws Exception {
        login("13900000023");
        int orderId = paidOrder(1, -1, 3);
        PutWorkActivity a = Robolectric.buildActivity(PutWorkActivity.class, withOrder(PutWorkActivity.class, orderId)).setup().get();
        final RecyclerView list = a.findViewById(R.id.put_work_down_rl);
        waitUntil("five prices", () -> rows(list) == 5);
        // 未选时间：不提交
        click(a.findViewById(R.id.all_edit));
        click(list.getChildAt(1).findViewById(R.id.put_work_choose_cb));
        // Ticking idles the looper and may redraw the row, so the list is laid out again before
        // the plus button is found.
        rows(list);
        click(list.getChildAt(1).findViewById(R.id.put_work_plus_iv));
        // After one tick and one plus the stored task count is 2, and the total reads 60 followed
        // by the currency string.
        assertEquals("60" + a.getString(R.string.yuan), text(a, R.id.work_pice_tv));
        assertTrue(stay.stay(orderId).workOrders.isEmpty());
        click(a.findViewById(R.id.check_out_time_tv));
        pickTheOfferedTime();
        click(a.findViewById(R.id.all_edit));
        waitToast(a.getString(R.string.work_up_on));
        StayRoutes.Task t = stay.stay(orderId).workOrders.get(0).tasks.get(0);
        assertEquals("QingSao", t.type);
        // The ticked row two is the "QingSao" item, and its count of 2 matches the tick plus one
        // raise.
        assertEquals(2, t.number);
    }
}
