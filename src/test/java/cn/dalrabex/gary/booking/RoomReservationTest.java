/*
 * Drives the room booking screen under Robolectric against the test server's booking routes. The
 * main test picks two nights through a simulated calendar result, applies, drops and reapplies a
 * coupon, picks a saved traveller, reads the notice, submits, and checks the stored order. Other
 * tests cover the screen's input checks in the order it makes them, dates carried over from the
 * search through application fields, and the ten-traveller cap. The helpers open the screen and
 * wait for its room, lay out recycler lists so their rows exist, and use reflection to reach the
 * screen's coupon list and the coupon popup's window.
 */
package cn.dalrabex.gary.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ToggleButton;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.calendar.CalendarActivity;
import cn.dalrabex.gary.home.bean.RoomBean;
import cn.dalrabex.gary.my.information.people.addpeople.AddPeopleActivity;
import cn.dalrabex.gary.payorder.PayOrderActivity;
import cn.dalrabex.gary.reservation.BookingInformationActivity;
import cn.dalrabex.gary.reservation.RoomReservationActivity;
import cn.dalrabex.gary.reservation.reservationaddpeople.ReservationAddPeopleActivity;
import cn.dalrabex.gary.server.BookingRoutes;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Booking a room: dates, coupons, a traveller, the notice, the checks, the order. */
public class RoomReservationTest extends BookingScreens {

    /**
     * Opens the screen for room 1 with the "isRoomType" flag set from the argument, which the
     * screen uses to show and check the immediate-stay toggle. It returns only once the room name
     * from the server is on screen, so every caller starts with the room and its price loaded.
     */
    private RoomReservationActivity open(boolean immediately) {
        Bundle extras = new Bundle();
        extras.putInt("roomId", 1);
        extras.putBoolean("isRoomType", immediately);
        RoomReservationActivity res = start(RoomReservationActivity.class,
                new Intent(app, RoomReservationActivity.class).putExtras(extras));
        waitUntil("the room", () -> "市民广场暖居 101".equals(text(res, R.id.room_name_tv)));
        return res;
    }

    /**
     * Formats today plus the given number of days as yyyy-MM-dd in the default time zone.
     * Calendar.add carries over month ends, so day(3) on the 30th gives a date early in the next
     * month.
     */
    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * The list gets no real layout pass in the test, so each retry measures it and lays it out at
     * a fixed 480 by 2000 to bind holders. Retrying also covers an adapter that is filled only
     * when a server answer arrives.
     */
    private static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 2000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The coupon list the screen holds (it swaps in a new list when the server answers). */
    private static Object coupons(RoomReservationActivity res) {
        try {
            // The screen replaces this field with a new list object when the coupons are reloaded,
            // so callers compare the returned object by identity to see that a reload happened.
            Field list = RoomReservationActivity.class.getDeclaredField("changeResCouponInfoArrayList");
            list.setAccessible(true);
            return list.get(res);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first row of the coupon popup, looked for again until the popup shows it. */
    private static View couponRow() {
        // A one-element array lets the lambda hand the row it found back out.
        final View[] found = new View[1];
        waitUntil("the coupon popup's row 0", () -> {
            try {
                RecyclerView list = latestWindow().findViewById(R.id.reservation_coupon_rl);
                list.measure(0, 0);
                list.layout(0, 0, 480, 2000);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
                found[0] = holder == null ? null : holder.itemView;
            } catch (IllegalStateException noPopupYet) {
                found[0] = null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The coupon popup: the newest window that holds the coupon list (toasts of earlier tests may linger). */
    private static View latestWindow() {
        try {
            // WindowManagerGlobal is reached by reflection. Its mViews list holds the root view of
            // each attached window in the order the windows were added, so scanning from the end
            // finds the newest window that holds the coupon list. Toasts left by earlier tests do
            // not hold that list and are skipped.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<?> all = (List<?>) views.get(global);
            for (int i = all.size() - 1; i >= 0; i--) {
                View window = (View) all.get(i);
                if (window.findViewById(R.id.reservation_coupon_rl) != null) {
                    return window;
                }
            }
            throw new IllegalStateException("no coupon popup");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void booksWithDatesACouponAndASavedTraveller() {
        String user = signIn();
        booking.addTraveller(user, "张三", "13900000001", "130102199001011234");
        RoomReservationActivity res = open(false);
        // Without the immediate flag, the immediate-stay toggle is hidden.
        assertEquals(View.GONE, res.findViewById(R.id.reservation_ismm_tb).getVisibility());
        assertEquals("168元/天", text(res, R.id.room_price_tv));

        // 日历选两晚
        click(res, R.id.scroll_timeChoose_rl);
        // The calendar is started with the room id that the screen was opened with.
        assertEquals(1, startedFrom(res, CalendarActivity.class).getIntExtra("id", 0));
        // Tomorrow to three days out is two nights. At 168 per night that gives 2 × 168 = 336.
        Intent dates = new Intent().putExtra("start_date", day(1)).putExtra("end_date", day(3));
        // 3000 is the result code the calendar itself sets on confirm, as the calendar tests
        // check.
        shadowOf(res).receiveResult(new Intent(res, CalendarActivity.class), 3000, dates);
        waitUntil("days and rent", () -> "共2.0天".equals(text(res, R.id.reservation_room_time_tv)));
        assertEquals("共336.0元", text(res, R.id.reservation_payment_tv));
        waitUntil("the coupons", () -> "可使用2张优惠券".equals(text(res, R.id.room_coupon_mean_tv)));

        // 用满减券（满100减20），不用了，再用
        click(res, R.id.room_coupon_rl);
        couponRow().findViewById(R.id.item_coupon_rl).performClick();
        // Keeps the popup's window so its "不使用优惠券" button can be clicked after the coupon has been
        // applied.
        View popup = latestWindow();
        // The full-reduction coupon takes 20 off the 336 total, which leaves 316.
        waitUntil("the discounted price", () -> "共316.0元".equals(text(res, R.id.reservation_payment_tv)));
        assertEquals("已减20.0元", text(res, R.id.reservation_payment_sale_tv));
        // Keeps the list object shown now so the wait below can tell when a reloaded list has
        // replaced it.
        final Object shownCoupons = coupons(res);
        click(popup, "不使用优惠券");
        waitUntil("the full price", () -> "共336.0元".equals(text(res, R.id.reservation_payment_tv)));
        // dropping the coupon reloads the coupon list; the popup shows it once the answer is in
        waitUntil("the coupons reloaded", () -> coupons(res) != shownCoupons);
        click(res, R.id.room_coupon_rl);
        couponRow().findViewById(R.id.item_coupon_rl).performClick();
        waitUntil("the discounted price", () -> "共316.0元".equals(text(res, R.id.reservation_payment_tv)));

        // 常用旅客：列表里选一位
        click(res, R.id.scroll_people_rl);
        // The traveller screen is started by hand from the intent the booking screen fired,
        // because nothing launches it in the test.
        ReservationAddPeopleActivity people = start(ReservationAddPeopleActivity.class,
                startedFrom(res, ReservationAddPeopleActivity.class));
        // Tapping a row's right-hand part picks that traveller and finishes the screen with a
        // result. That result is then handed back to the booking screen.
        row((RecyclerView) people.findViewById(R.id.people_list_rv), 0).findViewById(R.id.right_rl).performClick();
        assertTrue(people.isFinishing());
        shadowOf(res).receiveResult(new Intent(res, ReservationAddPeopleActivity.class),
                shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        assertEquals("张三", text(res, R.id.reservation_name_et));

        // 读入住须知，然后下单
        click(res, R.id.reservation_clause_tv);
        // Opening the notice also ticks the "have read" toggle, which the order needs.
        startedFrom(res, BookingInformationActivity.class);
        assertTrue(((ToggleButton) res.findViewById(R.id.reservation_selection_tb)).isChecked());
        type(res, R.id.reservation_remarks_et, "晚点到");
        click(res.getWindow().getDecorView(), "去支付");
        waitUntil("the order screen", () -> shadowOf(res).peekNextStartedActivity() != null);
        Intent pay = startedFrom(res, PayOrderActivity.class);
        // The order id comes as a string extra and is parsed to look the order up on the server.
        BookingRoutes.Order order = booking.order(Integer.parseInt(pay.getStringExtra("order_id")));
        assertEquals(BookingRoutes.UNPAID, order.state);
        assertEquals("张三", order.userName);
        assertEquals("130102199001011234", order.idCard);
        assertEquals("晚点到", order.remarks);
        // The stored sum is the discounted 316, not 336, so the coupon reaches the server.
        assertEquals(316.0, order.sumMoney, 0.001);
        assertEquals(2, order.days);
        assertTrue(res.isFinishing());
    }

    @Test
    public void refusesWhatTheScreenChecks() {
        signIn();
        // Immediate mode shows the toggle already checked.
        RoomReservationActivity res = open(true);
        assertTrue(((ToggleButton) res.findViewById(R.id.reservation_ismm_tb)).isChecked());
        assertEquals("是否立即入住", text(res, R.id.reservation_ismm_tv));
        // Each submit fails on the first unmet check, in this order: notice not ticked, then a
        // phone number that is too short (seven digits here), then an empty name, then an empty ID
        // card. Each fix moves the refusal on to the next check.
        click(res.getWindow().getDecorView(), "去支付");
        assertEquals(res.getString(R.string.please_read_clause), ShadowToast.getTextOfLatestToast());
        click(res, R.id.reservation_selection_tb);
        type(res, R.id.reservation_phonenum_et, "1390000");
        click(res.getWindow().getDecorView(), "去支付");
        assertEquals(res.getString(R.string.please_enter_the_right_phone_number), ShadowToast.getTextOfLatestToast());
        type(res, R.id.reservation_phonenum_et, "13900000001");
        click(res.getWindow().getDecorView(), "去支付");
        assertEquals(res.getString(R.string.please_enter_the_name), ShadowToast.getTextOfLatestToast());
        type(res, R.id.reservation_name_et, "张三");
        click(res.getWindow().getDecorView(), "去支付");
        assertEquals(res.getString(R.string.please_enter_the_idcard), ShadowToast.getTextOfLatestToast());
        // None of the refused submits left an order on the server.
        assertTrue(booking.orders(accounts.account("13800000008").userId).isEmpty());

        // 即刻入住、未选日期：住一晚
        type(res, R.id.reservation_idcard_et, "130102199001011234");
        click(res.getWindow().getDecorView(), "去支付");
        waitUntil("the order screen", () -> shadowOf(res).peekNextStartedActivity() != null);
        BookingRoutes.Order order = booking.order(Integer.parseInt(startedFrom(res, PayOrderActivity.class).getStringExtra("order_id")));
        // With no dates chosen, an immediate booking is stored with one day.
        assertEquals("Immediately", order.reserveType);
        assertEquals(1, order.days);
    }

    /** The search (ChooseHouse) found room 1 with chosen times, as the booking screen reads it. */
    private void searchFoundRoomOne() {
        // ValueBean is an inner class, so it needs a RoomBean instance to be built.
        RoomBean.ValueBean found = new RoomBean().new ValueBean();
        found.setRoomId(1);
        // Puts the room into the application's search results and marks that times were chosen.
        // The booking screen reads these fields when it opens.
        app.valueBeanList.add(found);
        app.isChooseTime = true;
    }

    @Test
    public void datesComeFromTheSearch() {
        signIn();
        searchFoundRoomOne();
        // Only an end date two days out is set. The screen still counts 2.0 days and shows the
        // leave date with slashes.
        app.ChooseEndTime = day(2);
        RoomReservationActivity res = open(true);
        waitUntil("days and rent", () -> "共2.0天".equals(text(res, R.id.reservation_room_time_tv)));
        assertEquals("离开：" + day(2).replace('-', '/'), text(res, R.id.reservation_room_leave_tv));
    }

    @Test
    public void aReservationFromTheSearchStartsOnTheChosenDay() {
        signIn();
        searchFoundRoomOne();
        // A start of tomorrow and an end of three days out give two days, the same count as
        // picking them in the calendar.
        app.ChooseStartTime = day(1);
        app.ChooseEndTime = day(3);
        RoomReservationActivity res = open(false);
        waitUntil("days and rent", () -> "共2.0天".equals(text(res, R.id.reservation_room_time_tv)));
    }

    @Test
    public void travellersAreAtMostTen() {
        String user = signIn();
        for (int i = 0; i < 10; i++) {
            // Each traveller gets an 11-digit phone number and an 18-character ID card, made
            // distinct by the index i.
            booking.addTraveller(user, "旅客" + i, "1390000000" + i, "13010219900101123" + i);
        }
        ReservationAddPeopleActivity people = start(ReservationAddPeopleActivity.class, new Intent(app, ReservationAddPeopleActivity.class));
        // Waiting for the adapter means the server's traveller list has loaded, so the add
        // button's check sees all ten.
        waitUntil("ten travellers", () -> ((RecyclerView) people.findViewById(R.id.people_list_rv)).getAdapter() != null);
        click(people, R.id.add_people_btn);
        assertEquals(people.getString(R.string.could_not_add), ShadowToast.getTextOfLatestToast());
        // Removing the last traveller straight from the server's list leaves nine. A fresh screen
        // is opened so that it loads the shorter list.
        booking.travellers(user).remove(9);
        ReservationAddPeopleActivity again = start(ReservationAddPeopleActivity.class, new Intent(app, ReservationAddPeopleActivity.class));
        waitUntil("nine travellers", () -> ((RecyclerView) again.findViewById(R.id.people_list_rv)).getAdapter() != null
                && ((RecyclerView) again.findViewById(R.id.people_list_rv)).getAdapter().getItemCount() == 9);
        click(again, R.id.add_people_btn);
        // Below the cap, the add button opens the add-people screen with "PeoplePager" set to 1.
        assertEquals(1, startedFrom(again, AddPeopleActivity.class).getIntExtra("PeoplePager", 0));
    }
}
