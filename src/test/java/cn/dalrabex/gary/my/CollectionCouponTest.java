/*
 * Checks the collected-rooms and coupon screens against the test server's booking routes. The
 * collection set for the signed-in user is a live Set that the tests change and the server's
 * delete shrinks. The collection tests cover opening a room and selecting rows in edit mode. They
 * also cover a batch delete with its confirm dialog and a delete refused by a false answer or a
 * dropped connection. Refetches on resume follow the server and reset the selection. The coupon
 * tests split coupons into valid and used lists by usedBy, open the terms screen and show the
 * no-valid text.
 */
package cn.dalrabex.gary.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.collection.CollectionActivity;
import cn.dalrabex.gary.my.coupon.AgreementAcitvity;
import cn.dalrabex.gary.my.coupon.CouponActivity;
import cn.dalrabex.gary.server.GaryServer;

import java.util.Arrays;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Collected rooms and coupons. */
public class CollectionCouponTest extends MyScreens {

    @Test
    public void listOpenAndBatchDeleteCollections() {
        String userId = signIn();
        // Adding to this set is what the screen then lists, and the server's delete removes from
        // it, which the final wait checks through its size.
        Set<Integer> held = booking.collections(userId);
        held.addAll(Arrays.asList(1, 2, 3));
        CollectionActivity a = start(CollectionActivity.class);
        RecyclerView rv = a.findViewById(R.id.myroom_list_rv);
        waitUntil("three rooms", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        row(rv, 0).performClick();
        // next returns the intent the row click started, and its RoomId must be one of the
        // collected ids.
        Intent room = next(a);
        assertTrue(held.contains(room.getIntExtra("RoomId", 0)));

        click(a, R.id.all_edit);
        // In edit mode delete starts disabled until a row is selected.
        assertFalse(a.findViewById(R.id.btn_delete).isEnabled());
        row(rv, 0).performClick();
        row(rv, 1).performClick();
        // In edit mode row clicks select rows instead of opening them; the counter shows how many
        // are selected, and the dialog message quotes the same number.
        assertEquals("2", text(a, R.id.tv_select_num));
        click(a, R.id.btn_delete);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("删除后不可恢复，是否删除这2个条目？", ((TextView) d.findViewById(R.id.tv_msg)).getText().toString());
        d.findViewById(R.id.btn_sure).performClick();
        waitUntil("two removed on the server and from the list", () -> held.size() == 1 && rv.getAdapter().getItemCount() == 1);
    }

    /** Rooms 1 and 2 collected, listed and in edit mode. */
    private CollectionActivity editingTwoCollectedRooms() {
        booking.collections(signIn()).addAll(Arrays.asList(1, 2));
        CollectionActivity a = start(CollectionActivity.class);
        RecyclerView rv = a.findViewById(R.id.myroom_list_rv);
        waitUntil("two rooms", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        click(a, R.id.all_edit);
        return a;
    }

    @Test
    public void aFailedDeleteKeepsTheRooms() {
        CollectionActivity a = editingTwoCollectedRooms();
        RecyclerView rv = a.findViewById(R.id.myroom_list_rv);
        // Two failures are tried in turn on the same screen, a handler answering false and a
        // connection dropped at start; each time the dialog must close and both rooms remain.
        for (GaryServer.Handler refusal : Arrays.<GaryServer.Handler>asList(req -> false,
                req -> new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))) {
            server.put("heart/deleCollectRooms", refusal);
            row(rv, 0).performClick();
            click(a, R.id.btn_delete);
            Dialog d = ShadowDialog.getLatestDialog();
            d.findViewById(R.id.btn_sure).performClick();
            waitUntil("dialog closed, both rooms back", () -> !d.isShowing() && rv.getAdapter().getItemCount() == 2);
        }
    }

    @Test
    public void aRefetchKeepsEditModeAndDropsTheSelection() {
        CollectionActivity a = editingTwoCollectedRooms();
        RecyclerView rv = a.findViewById(R.id.myroom_list_rv);
        row(rv, 0).performClick();
        // The current adapter is kept so a refetch can be detected by the list receiving a new
        // adapter object.
        RecyclerView.Adapter<?> shown = rv.getAdapter();
        resume(a);
        waitUntil("list fetched again", () -> rv.getAdapter() != shown);
        // After the refetch the selection count is back to 0 and delete is disabled, while the
        // check boxes stay visible, so edit mode survives but the selection does not.
        assertEquals("0", text(a, R.id.tv_select_num));
        assertFalse(a.findViewById(R.id.btn_delete).isEnabled());
        assertEquals(android.view.View.VISIBLE, row(rv, 0).findViewById(R.id.check_box).getVisibility());
    }

    @Test
    public void aRefetchShowsWhatTheServerHolds() {
        String userId = signIn();
        Set<Integer> held = booking.collections(userId);
        held.add(1);
        CollectionActivity a = start(CollectionActivity.class);
        RecyclerView rv = a.findViewById(R.id.myroom_list_rv);
        waitUntil("one room", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // Emptying and then refilling the server set between resumes shows the list follows the
        // server each time, including the empty case, and the no-data view hides again once a room
        // is back.
        held.clear();
        resume(a);
        waitUntil("room gone", () -> rv.getAdapter().getItemCount() == 0);
        held.add(2);
        resume(a);
        waitUntil("room 2", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(android.view.View.GONE, a.findViewById(R.id.no_data_rl).getVisibility());
    }

    /** Row i of a list whose rows are a screen high. */
    private static android.view.View row(RecyclerView rv, int i) {
        // Scrolling first and then laying rows out binds a holder for position i, since only rows
        // near the visible area have one.
        rv.scrollToPosition(i);
        rows(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void validAndUsedCouponsAndTheTerms() {
        String userId = signIn();
        // Marking the second coupon as used moves it to the used list, while the first stays
        // valid.
        booking.coupons(userId).get(1).usedBy = 99;
        CouponActivity a = start(CouponActivity.class);
        RecyclerView valid = a.findViewById(R.id.coupon_recyclerview);
        RecyclerView used = a.findViewById(R.id.nope_coupon_recyclerview);
        waitUntil("both lists", () -> valid.getAdapter() != null && used.getAdapter() != null);
        rows(valid);
        rows(used);
        assertEquals(1, valid.getChildCount());
        assertEquals(1, used.getChildCount());
        assertEquals("新人满减券", ((TextView) valid.getChildAt(0).findViewById(R.id.coupon_title)).getText().toString());
        assertEquals("新人九折券", ((TextView) used.getChildAt(0).findViewById(R.id.coupon_title)).getText().toString());
        // On the coupon screen the top-bar edit button opens the coupon terms.
        click(a, R.id.all_edit);
        assertEquals(AgreementAcitvity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void noValidCouponSaysSo() {
        String userId = signIn();
        // With every coupon of the user marked used, the screen shows the no-valid-coupon text.
        booking.coupons(userId).forEach(c -> c.usedBy = 99);
        CouponActivity a = start(CouponActivity.class);
        waitUntil("no valid coupon text", () -> a.getString(R.string.no_time_coupon).equals(text(a, R.id.coupon_invalid_tv)));
    }
}
