/*
 * Fills and submits the feedback, room review and waiter review forms against the test server,
 * then reads what arrived: type and severity codes, star values, order id and photos. Photos are
 * added through the grid with addPhoto. Feedback and waiter reviews send them as base64 with a
 * mime type, while room review photos come back as URLs whose bytes are fetched and compared. Each
 * form keeps submit disabled for short text and enables it for longer text. The bill and
 * coupon-terms screens are checked for their money and terms.
 */
package cn.dalrabex.gary.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.coupon.AgreementAcitvity;
import cn.dalrabex.gary.my.feedback.EditFeedBackActivity;
import cn.dalrabex.gary.my.housingprogress.detail.DetailOrderActivity;
import cn.dalrabex.gary.my.roomevaluation.activity.EditRoomEvaluateActivity;
import cn.dalrabex.gary.my.waiterevaluate.controller.WaiterEvaluateActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Feedback, reviews, the bill and the coupon terms. */
public class MyFormsTest extends MyScreens {

    /**
     * A rating bar is a row of star views, so clicking child stars-1 gives that many stars; for 3
     * stars, child 2 is clicked.
     */
    private static void star(android.app.Activity a, int bar, int stars) {
        ((ViewGroup) a.findViewById(bar)).getChildAt(stars - 1).performClick();
    }

    /**
     * The labelled row takes the click rather than its text view, so the view's parent is clicked.
     */
    private static void clickRow(android.app.Activity a, int id) {
        ((View) a.findViewById(id).getParent()).performClick();
    }

    @Test
    public void feedbackIsSentWithTypeSeverityAndPhotosLeft() throws Exception {
        signIn();
        EditFeedBackActivity a = start(EditFeedBackActivity.class);
        clickRow(a, R.id.edit_feedback_opinionType_tv);
        // pick chooses the named option from the list the clicked row opened.
        pick("关于软件");
        clickRow(a, R.id.edit_feedback_severity_tv);
        pick("较严重");
        GridView grid = a.findViewById(R.id.gridview);
        File first = addPhoto(a, grid);
        addPhoto(a, grid);
        File third = addPhoto(a, grid);
        // The grid keeps a trailing + slot, a null item, until three photos are in; with three
        // photos the third item is a photo.
        assertEquals("three photos and no \"+\"", 3, grid.getAdapter().getCount());
        assertNotNull(grid.getAdapter().getItem(2));
        // Removing photo 2 keeps the first and third in order and brings the + slot back at
        // position 2.
        removePhoto(grid, 1);
        assertEquals(3, grid.getAdapter().getCount());
        assertNull("the \"+\" is back", grid.getAdapter().getItem(2));
        type(a, R.id.feedback_content_et, "短");
        // Waiting for submit to be disabled on the one-character text shows the text has been
        // taken in before the longer text is typed.
        waitUntil("bound", () -> !a.findViewById(R.id.edit_feedback_submit_bt).isEnabled());
        type(a, R.id.feedback_content_et, "下单后页面一直转圈打不开");
        waitUntil("submit enabled", () -> a.findViewById(R.id.edit_feedback_submit_bt).isEnabled());
        click(a, R.id.edit_feedback_submit_bt);
        waitUntil("sent", a::isFinishing);
        JsonObject sent = my.suggestions.get(0);
        // The chosen labels are sent as codes: 关于软件 becomes RuanJian and 较严重 becomes Ji2.
        assertEquals("RuanJian", sent.get("Type").getAsString());
        assertEquals("Ji2", sent.get("OrderofSeverity").getAsString());
        JsonArray photos = sent.getAsJsonArray("Photos");
        assertEquals(2, photos.size());
        // Only the photos left after removal are sent, in grid order.
        assertEquals(base64(first), photos.get(0).getAsJsonObject().get("Photo").getAsString());
        assertEquals(base64(third), photos.get(1).getAsJsonObject().get("Photo").getAsString());
        assertEquals("image/png", photos.get(1).getAsJsonObject().get("Mime").getAsString());
    }

    @Test
    public void roomReviewMovesTheOrderFromWaitingToReviewed() throws Exception {
        signIn();
        int orderId = order(1);
        EditRoomEvaluateActivity a = start(EditRoomEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditRoomEvaluateActivity.class).putExtra("OrderId", orderId));
        star(a, R.id.roomEvaluation_comfort_rb, 1);
        star(a, R.id.roomEvaluation_degree_rb, 2);
        star(a, R.id.roomEvaluation_full_rb, 3);
        GridView grid = a.findViewById(R.id.gridview);
        File first = addPhoto(a, grid);
        addPhoto(a, grid);
        // The review text field is found as the first EditText in the window rather than by id.
        EditText content = find(a.getWindow().getDecorView(), EditText.class);
        content.setText("七个字不够的");
        waitUntil("bound", () -> !a.findViewById(R.id.room_evaluation_submit_bt).isEnabled());
        content.setText("房间干净，床很舒服，下次还来");
        waitUntil("submit enabled", () -> a.findViewById(R.id.room_evaluation_submit_bt).isEnabled());
        click(a, R.id.room_evaluation_submit_bt);
        waitUntil("sent", a::isFinishing);
        assertTrue(my.isAppraised(orderId));
        JsonObject review = booking.reviews(1).get(0);
        assertEquals("(1+2+3)/3 stars", 2, review.get("MeanValue").getAsInt());
        JsonArray photos = review.getAsJsonArray("Photos");
        assertEquals(2, photos.size());
        // Room review photos are stored by the server and listed as URLs, and fetching the first
        // one returns the bytes of the first added file.
        Request get = new Request.Builder().url(photos.get(0).getAsString()).build();
        assertArrayEquals(Files.readAllBytes(first.toPath()), new OkHttpClient().newCall(get).execute().body().bytes());
    }

    @Test
    public void waiterReviewIsSentForItsOrderWithEveryPhoto() throws Exception {
        signIn();
        int orderId = order(1);
        WaiterEvaluateActivity a = start(WaiterEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WaiterEvaluateActivity.class).putExtra("OrderId", orderId));
        star(a, R.id.waiter_evaluate_attitude_rb, 4);
        GridView grid = a.findViewById(R.id.waiter_evaluate_gridview);
        File first = addPhoto(a, grid);
        File second = addPhoto(a, grid);
        EditText content = find(a.getWindow().getDecorView(), EditText.class);
        content.setText("太短");
        waitUntil("bound", () -> !a.findViewById(R.id.waiter_evaluate_submit_bt).isEnabled());
        content.setText("服务员很快就来打扫了，态度很好");
        waitUntil("submit enabled", () -> a.findViewById(R.id.waiter_evaluate_submit_bt).isEnabled());
        click(a, R.id.waiter_evaluate_submit_bt);
        // The wait is on the server's list of waiter reviews rather than on the screen finishing.
        waitUntil("sent", () -> my.waiterReviews.size() == 1);
        assertEquals(4, my.waiterReviews.get(0).get("Attitude").getAsInt());
        assertEquals(orderId, my.waiterReviews.get(0).get("OrderId").getAsInt());
        JsonArray photos = my.waiterReviews.get(0).getAsJsonArray("Photos");
        assertEquals(2, photos.size());
        assertEquals(base64(first), photos.get(0).getAsJsonObject().get("Photo").getAsString());
        assertEquals(base64(second), photos.get(1).getAsJsonObject().get("Photo").getAsString());
    }

    @Test
    public void billShowsTheOrderMoney() throws Exception {
        signIn();
        int orderId = order(1);
        DetailOrderActivity a = start(DetailOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailOrderActivity.class).putExtra("OrderId", orderId));
        // With no coupon used, the bill shows the no-coupon text and the nope view, and the room
        // money contains 336 for the single order.
        waitShown(a, "未使用优惠券");
        assertTrue(text(a, R.id.detailorder_room_money_tv).contains("336"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.detailorder_nope).getVisibility());
    }

    @Test
    public void couponTermsAreListed() {
        signIn();
        AgreementAcitvity a = start(AgreementAcitvity.class);
        RecyclerView rv = a.findViewById(R.id.bookinginformation_stayin_rl);
        // The terms list must reach three rows while the screen stays open.
        waitUntil("three terms", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertTrue(shown(a).contains("优惠券使用条款"));
        assertFalse(a.isFinishing());
    }
}
