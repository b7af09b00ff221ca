/*
 * Tests the my-reviews screen and its two tabs: orders still waiting for a review, and reviews
 * already written. The main test creates two orders, reviews one by posting straight to the
 * server's review route, then checks that only the other is waiting, that its button and row open
 * the review editor and the room details with the right extras, and that the written tab lists the
 * review and marks its tab. A second test opens the screen signed out and expects the no-data view
 * rather than the no-network one.
 */
package cn.dalrabex.gary.my.roomevaluation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.MyScreens;
import cn.dalrabex.gary.my.roomevaluation.activity.EditRoomEvaluateActivity;
import cn.dalrabex.gary.my.roomevaluation.activity.MyRoomEvaluateActivity;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;

/** My reviews: the orders waiting for one, and those written. */
public class MyRoomEvaluateTest extends MyScreens {

    /** Row i of a list whose rows are a screen high. */
    private static View row(RecyclerView rv, int i) {
        // Rows are a screen high, so only the visible ones get view holders; scrolling first, then
        // laying out through rows, makes row i exist.
        rv.scrollToPosition(i);
        rows(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Reviews an order as the review screen sends it (that screen has its own test). */
    private void review(int orderId) throws Exception {
        // The body a review screen would send, with the order id as a string and three star
        // ratings.
        String body = "{\"OrderId\":\"" + orderId + "\",\"Degree\":\"Xing5\",\"Comfort\":\"Xing4\",\"Full\":\"Xing3\","
                + "\"Text\":\"房间干净，床很舒服，下次还来\",\"Photos\":[]}";
        // The userId and token headers come from the login kept by MyScreens.
        Request r = new Request.Builder().url(server.apiBase() + "appraise/roomAppraise")
                .header("userId", login.get("UserId").getAsString()).header("token", login.get("Token").getAsString())
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        // Only closes the response; the answer is not checked here, the listing below shows
        // whether it took.
        new OkHttpClient().newCall(r).execute().close();
    }

    @Test
    public void waitingOrdersAndMyReviewsTabs() throws Exception {
        signIn();
        // order returns the new order's id, used below to match the editor's extra.
        int waiting = order(1);
        int reviewed = order(2);
        review(reviewed);
        MyRoomEvaluateActivity a = start(MyRoomEvaluateActivity.class);
        RecyclerView not = a.findViewById(R.id.fragment_recyclerview);
        // Polls until the adapter is attached and holds only the unreviewed order.
        waitUntil("one order waiting", () -> not.getAdapter() != null && not.getAdapter().getItemCount() == 1);
        assertEquals("豪华大床房", rowText(row(not, 0), R.id.not_roomType));
        row(not, 0).findViewById(R.id.toEvaluate_bt).performClick();
        Intent edit = next(a);
        assertEquals(EditRoomEvaluateActivity.class.getName(), edit.getComponent().getClassName());
        // The editor is started with the waiting order's id under OrderId.
        assertEquals(waiting, edit.getIntExtra("OrderId", 0));
        // A tap on the row itself, not its button, opens the room details.
        row(not, 0).performClick();
        Intent room = next(a);
        assertEquals(RoomDetailsActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(1, room.getIntExtra("RoomId", 0));

        click(a, R.id.already_roomEvaluate_rl);
        // The written tab's list is looked up inside the wait, since it can be null until the tab
        // has loaded.
        waitUntil("my review listed", () -> {
            RecyclerView done = a.findViewById(R.id.already_evaluate_rv);
            return done != null && done.getAdapter() != null && done.getAdapter().getItemCount() == 1;
        });
        RecyclerView done = a.findViewById(R.id.already_evaluate_rv);
        assertEquals("房间干净，床很舒服，下次还来", rowText(row(done, 0), R.id.evaluate_content));
        row(done, 0).performClick();
        assertEquals(1, next(a).getIntExtra("RoomId", 0));
        // The selected tab is shown in colorFF7867.
        assertEquals(a.getResources().getColor(R.color.colorFF7867),
                ((TextView) a.findViewById(R.id.already_roomEvaluate_tv)).getCurrentTextColor());
    }

    @Test
    public void signedOutTheWaitingTabShowsNoData() {
        MyRoomEvaluateActivity a = start(MyRoomEvaluateActivity.class);
        waitUntil("no data shown", () -> a.findViewById(R.id.no_data_rl).getVisibility() == View.VISIBLE);
        // Signed out, the screen shows no data but not the no-network view.
        assertEquals(View.GONE, a.findViewById(R.id.no_network_rl).getVisibility());
    }
}
