/*
 * Books an order on the server for a signed-in user, opens the pay screen with its id, and drives
 * the screen's paths. These are showing the order, paying through AlipayUser, cancelling, and
 * closing when the pay-before time passes. The tests read and write the server's Order object
 * directly, so changing payBefore or reading state needs no request. unpaid sets AlipayUser back
 * to refusing after each test, so a test that turned paying on does not affect the next one.
 */
package cn.dalrabex.gary.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.payorder.PayOrderActivity;
import cn.dalrabex.gary.reservation.success.SuccessActivity;
import cn.dalrabex.gary.server.BookingRoutes;
import cn.dalrabex.gary.stayroom.StayRoomActivity;

import com.alipay.sdk.app.AlipayUser;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Paying an order: what it shows, the countdown, Alipay, cancelling, the room's stay screen. */
public class PayOrderTest extends BookingScreens {
    private BookingRoutes.Order order;

    /**
     * Waiting for the order id to be shown means the screen's answer from the server has arrived
     * before any test reads a field.
     */
    private PayOrderActivity open() {
        order = booking.book(signIn(), 1, "2030-05-01", "2030-05-03", "张三", "13900000001", "130102199001011234");
        PayOrderActivity pay = start(PayOrderActivity.class,
                new Intent(app, PayOrderActivity.class).putExtra("order_id", String.valueOf(order.orderId)));
        waitUntil("the order", () -> String.valueOf(order.orderId).equals(text(pay, R.id.tv_orderID)));
        return pay;
    }

    @After
    public void unpaid() {
        AlipayUser.pays(false);
    }

    @Test
    public void showsTheOrderAndOpensTheStay() {
        PayOrderActivity pay = open();
        assertEquals("市民广场暖居 101", text(pay, R.id.tv_roomDescribe));
        assertEquals("豪华大床房", text(pay, R.id.tv_roomType));
        assertEquals("2030-05-01 00:00", text(pay, R.id.tv_durationTimeStart));
        // Two days at room 1's 168 a day give the 336.0 total shown below.
        assertEquals("2.0 天", text(pay, R.id.tv_totalTime));
        assertEquals("￥336.0", text(pay, R.id.tv_totalAmount));
        assertEquals("张三", text(pay, R.id.tv_customerName));
        // Moves the looper clock two seconds forward, so the countdown has ticked before its text
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(pay, R.id.tv_validTime).endsWith("后，订单将自动关闭"));
        click(pay, R.id.rl_roomInfo);
        assertEquals(order.orderId, startedFrom(pay, StayRoomActivity.class).getIntExtra("OrderId", 0));
    }

    @Test
    public void alipayUnpaidLeavesTheOrderThenPaidOpensSuccess() {
        PayOrderActivity pay = open();
        int answers = AlipayUser.answers();
        click(pay, R.id.btn_pay);
        // The first tap must reach the server's signing step before the user's answer is awaited.
        waitUntil("a signed order", () -> order.signed != null);
        // the app pays on its own thread: the user answers there before the test makes them pay
        waitUntil("the user's answer", () -> AlipayUser.answers() > answers);
        // Runs what the payment thread posted back, so the screen has handled the refusal before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());
        assertEquals(BookingRoutes.UNPAID, order.state);

        AlipayUser.pays(true);
        click(pay, R.id.btn_pay);
        // With paying turned on, the second tap finishes the pay screen and starts SuccessActivity
        // with the order id as a string extra.
        waitUntil("the success screen", pay::isFinishing);
        assertEquals(String.valueOf(order.orderId), startedFrom(pay, SuccessActivity.class).getStringExtra("OrderId"));
        assertEquals(BookingRoutes.PAID, order.state);
    }

    @Test
    public void cancelsTheOrder() {
        PayOrderActivity pay = open();
        click(pay, R.id.btn_cancel);
        waitUntil("cancelled", pay::isFinishing);
        assertEquals("订单取消成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(BookingRoutes.CANCELLED, order.state);
    }

    @Test
    public void closesItselfWhenTheTimeRunsOut() {
        PayOrderActivity pay = open();
        waitUntil("the countdown", () -> {
            // Each check moves the main looper one second forward, so the timed countdown runs
            // although little real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return text(pay, R.id.tv_validTime).endsWith("后，订单将自动关闭");
        });
        // the quarter of an hour passes, on the server's clock and the phone's
        order.payBefore = System.currentTimeMillis();
        waitUntil("the end of the countdown", () -> {
            // Advancing a minute per check lets the remaining time run out in a few iterations,
            // well within WAIT_MS.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            return pay.isFinishing();
        });
        assertEquals("订单已自动取消！", ShadowToast.getTextOfLatestToast());
        assertEquals(BookingRoutes.TIMED_OUT, order.state);
    }

    @Test
    public void anExpiredOrderClosesAtOnce() {
        order = booking.book(signIn(), 1, "2030-05-01", "2030-05-03", "张三", "13900000001", "130102199001011234");
        // Five seconds in the past before the screen opens, so the screen closes on its first load
        // with the timed-out toast instead of counting down.
        order.payBefore = System.currentTimeMillis() - 5000;
        PayOrderActivity pay = start(PayOrderActivity.class,
                new Intent(app, PayOrderActivity.class).putExtra("order_id", String.valueOf(order.orderId)));
        waitUntil("closed", pay::isFinishing);
        assertEquals("当前订单已超时", ShadowToast.getTextOfLatestToast());
    }
}
