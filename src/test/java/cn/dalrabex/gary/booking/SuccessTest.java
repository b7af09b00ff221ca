/*
 * Covers the screens shown after payment. The success screen loads the order and shows its
 * emergency door password, and its edit button opens room presetting for the same order. The
 * preset screen loads preferences, refuses to save while its switch is off, and once on saves a
 * changed temperature and finishes. Orders are booked straight on the server and marked paid, and
 * the assertions read the preset values stored on that same order object.
 */
package cn.dalrabex.gary.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.reservation.success.SuccessActivity;
import cn.dalrabex.gary.reservation.success.roompreset.RoomPresetActivity;
import cn.dalrabex.gary.server.BookingRoutes;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** After paying: the emergency door password, then presetting the room. */
public class SuccessTest extends BookingScreens {

    private BookingRoutes.Order paidOrder() {
        // Books room 1 for the signed-in user straight on the server. It then marks the returned
        // order paid with a known password, and the screens show this when they load the order.
        BookingRoutes.Order order = booking.book(signIn(), 1, "2030-05-01", "2030-05-03", "张三", "13900000001", "130102199001011234");
        order.state = BookingRoutes.PAID;
        order.password = "246810";
        return order;
    }

    @Test
    public void showsTheDoorPasswordAndOpensThePreset() {
        BookingRoutes.Order order = paidOrder();
        SuccessActivity success = start(SuccessActivity.class,
                new Intent(app, SuccessActivity.class).putExtra("OrderId", String.valueOf(order.orderId)));
        // The label shows "应急密码：" followed by the password from the order.
        waitUntil("the password", () -> "应急密码：246810".equals(text(success, R.id.success_password_tv)));
        click(success, R.id.all_edit);
        Intent preset = startedFrom(success, RoomPresetActivity.class);
        assertEquals(String.valueOf(order.orderId), preset.getStringExtra("OrderId"));
    }

    @Test
    public void presetsTheRoomTemperature() {
        BookingRoutes.Order order = paidOrder();
        Bundle extras = new Bundle();
        extras.putString("OrderId", String.valueOf(order.orderId));
        RoomPresetActivity preset = start(RoomPresetActivity.class, new Intent(app, RoomPresetActivity.class).putExtras(extras));
        // 26℃ is the temperature loaded for the order before any change, and it confirms the
        // preferences have arrived.
        waitUntil("the preferences", () -> "26℃".equals(text(preset, R.id.preset_air_tv)));
        // the switch starts off: nothing is sent
        click(preset, R.id.preset_btn);
        assertEquals("请打开开关", ShadowToast.getTextOfLatestToast());
        click(preset, R.id.preset_change_tb);
        // Two clicks leave the switch off again, so saving is still refused.
        click(preset, R.id.preset_change_tb);
        click(preset, R.id.preset_btn);
        assertEquals("请打开开关", ShadowToast.getTextOfLatestToast());
        click(preset, R.id.preset_change_tb);
        // Each plus tap raises the temperature by one degree, from 26 to 27.
        click(preset, R.id.preset_plus_iv);
        assertEquals("27℃", text(preset, R.id.preset_air_tv));
        click(preset, R.id.preset_btn);
        waitUntil("saved", preset::isFinishing);
        assertEquals("完成预设", ShadowToast.getTextOfLatestToast());
        // The saved preset holds the new temperature, a humidity of 50 left as loaded, and a hot
        // water entry.
        assertEquals(Integer.valueOf(27), order.preset.get("Temperature"));
        assertEquals(Integer.valueOf(50), order.preset.get("Humidity"));
        assertTrue(order.preset.containsKey("Hotwater"));
    }
}
