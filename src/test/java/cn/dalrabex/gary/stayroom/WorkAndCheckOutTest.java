/*
 * Robolectric tests of the work-order list, a task's detail screen and the check-out request, run
 * against the test server's `stay` routes. Each test logs in with its own phone number and creates
 * a paid order; some then seed tasks, worker steps or a waiter's request through `stay`. The
 * activity is built from an Intent and driven by clicks. Results are checked in three places: on
 * screen, in the Intent of the next started activity, and in the server objects the screen should
 * have changed.
 */
package cn.dalrabex.gary.stayroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.checkout.CheckOutActivity;
import cn.dalrabex.gary.server.StayRoutes;
import cn.dalrabex.gary.stayroom.work.WorkActivity;
import cn.dalrabex.gary.stayroom.work.putwork.PutWorkActivity;
import cn.dalrabex.gary.stayroom.work.workmenu.WorkMenuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Work orders, a new request, one task, and the check-out. */
public class WorkAndCheckOutTest extends StayTestBase {

    /**
     * Opens a task the way the list does, with both the task number and the work order id sent as
     * String extras. It returns only once the task's description text is shown, so callers can
     * read the other fields straight away.
     */
    private static WorkMenuActivity task(StayRoutes.Task t) {
        WorkMenuActivity a = Robolectric.buildActivity(WorkMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), WorkMenuActivity.class)
                .putExtra("taskNumber", t.taskNumber).putExtra("SjqdId", String.valueOf(t.workOrder.id))).setup().get();
        waitText(a, R.id.work_menu_mean_tv, "房间打扫");
        return a;
    }

    /**
     * Robolectric records the last PopupWindow shown in the application. Calling this before the
     * click that opens the popup would give an older popup or null.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void workOrdersOpenToTheirTasks() throws Exception {
        login("13900000021");
        int orderId = paidOrder(1, -1, 2);
        StayRoutes.Task t = stay.addWork(orderId, "门口放着", "QingSao", 1);
        WorkActivity a = Robolectric.buildActivity(WorkActivity.class, withOrder(WorkActivity.class, orderId)).setup().get();
        final RecyclerView list = a.findViewById(R.id.work_rl);
        waitUntil("one work order", () -> rows(list) == 1);
        // At first the list shows only the order's row. Clicking that row expands it, so the
        // order's task appears as a second row.
        clickRow(list, 0);
        waitUntil("its task", () -> rows(list) == 2);
        clickRow(list, 1);
        Intent i = next(a);
        assertEquals(WorkMenuActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(t.taskNumber, i.getStringExtra("taskNumber"));
        // The submit button is looked up by its label text anywhere in the window. The activity it
        // starts must carry the order id as an int extra.
        click(button(a.getWindow().getDecorView(), "提交工单"));
        assertEquals(orderId, next(a).getIntExtra("OrderId", 0));
    }

    /**
     * Taps a row with a real DOWN/UP pair 5 px inside its top-left corner. The pair is sent to the
     * RecyclerView so that its own touch routing picks the item. getChildAt counts laid-out child
     * views, so row is an index among visible rows, not an adapter position.
     */
    private static void clickRow(RecyclerView list, int row) {
        View v = list.getChildAt(row);
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getLeft() + 5, y = v.getTop() + 5;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click on ACTION_UP instead of running it at once. Idling the main
        // looper runs that click before the caller checks anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void noWorkOrdersShowsTheHint() throws Exception {
        login("13900000022");
        int orderId = paidOrder(1, -1, 2);
        WorkActivity a = Robolectric.buildActivity(WorkActivity.class, withOrder(WorkActivity.class, orderId)).setup().get();
        waitUntil("hint", () -> a.findViewById(R.id.no_work_tv).getVisibility() == View.VISIBLE);
    }


    @Test
    public void taskLetsTheWaiterInAndIsConfirmedDone() throws Exception {
        login("13900000024");
        int orderId = paidOrder(1, -1, 2);
        StayRoutes.Task t = stay.addWork(orderId, "", "QingSao", 1);
        // The requested time is set to a fixed value that differs from the taken and done times.
        // This lets the assertion below tell which of the times the screen shows.
        t.workOrder.closeTime = "2030-01-01 10:00";
        stay.dispatch(t.taskNumber, "YiJieDan", "王五", "13700000000");
        stay.dispatch(t.taskNumber, "YiWanCheng", "王五", "13700000000");
        stay.waiterAsksToOpen(t.taskNumber);
        WorkMenuActivity a = task(t);
        // the times are when it was taken and finished, not the time asked for
        assertEquals("开始时间：" + t.takenTime + "|结束时间：" + t.doneTime,
                text(a, R.id.work_menu_start_time_tv) + "|" + text(a, R.id.work_menu_end_time_tv));
        // The waiter's pending request to open the door shows as a row. Clicking the row grants
        // entry, and the server records that in t.allowed.
        waitUntil("waiter asks", () -> a.findViewById(R.id.waiter_wanna_open_door_rl).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.waiter_wanna_open_door_rl));
        waitUntil("allowed", () -> t.allowed);
        // Confirming the task as done goes through a popup: the up button opens it and its confirm
        // button sends the request. The task then ends as YiQueRen.
        click(a.findViewById(R.id.work_menu_up));
        click(popup().getContentView().findViewById(R.id.buttonconfirm_btn));
        waitToast(a.getString(R.string.work_up));
        assertEquals("YiQueRen", t.allocationType);
    }

    @Test
    public void taskNotStartedCanBeGivenUp() throws Exception {
        login("13900000025");
        int orderId = paidOrder(1, -1, 2);
        StayRoutes.Task t = stay.addWork(orderId, "", "QingSao", 1);
        WorkMenuActivity a = task(t);
        // The task was never taken, so the start time falls back to the work order's requested
        // time.
        assertEquals("开始时间：" + t.workOrder.closeTime, text(a, R.id.work_menu_start_time_tv));
        click(a.findViewById(R.id.work_menu_miss));
        assertEquals("确定要这样做吗？", ((android.widget.TextView) popup().getContentView().findViewById(R.id.item_judge_tv)).getText().toString());
        click(popup().getContentView().findViewById(R.id.buttonconfirm_btn));
        waitToast(a.getString(R.string.work_miss));
        assertNull(stay.task(t.taskNumber));
    }

    @Test
    public void checkOutIsSentWithItsTime() throws Exception {
        login("13900000026");
        int orderId = paidOrder(1, -1, 3);
        // The int pager 2 comes back as the String extra CheckOutPager "2" in the result checked
        // below.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CheckOutActivity.class).putExtra("pager", 2).putExtra("OrderId", orderId);
        CheckOutActivity a = Robolectric.buildActivity(CheckOutActivity.class, i).setup().get();
        // no time picked yet: nothing is sent
        click(a.findViewById(R.id.check_out_send_bt));
        assertEquals(a.getString(R.string.make_check_out_time), ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.check_out_time_tv));
        pickTheOfferedTime();
        click(a.findViewById(R.id.check_out_send_bt));
        waitToast("申请成功");
        assertEquals(273, shadowOf(a).getResultCode());
        assertEquals("2", shadowOf(a).getResultIntent().getStringExtra("CheckOutPager"));
        assertEquals("TuiFang", stay.stay(orderId).checkOut.tasks.get(0).type);
        // 已申请过：直接去看退房任务
        CheckOutActivity again = Robolectric.buildActivity(CheckOutActivity.class, i).setup().get();
        // No click is needed here: the second screen starts the task activity on its own. The test
        // waits for that start, then checks the Intent carries the number of the first check-out
        // task.
        waitUntil("task opened", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(stay.stay(orderId).checkOut.tasks.get(0).taskNumber, next(again).getStringExtra("taskNumber"));
    }
}
