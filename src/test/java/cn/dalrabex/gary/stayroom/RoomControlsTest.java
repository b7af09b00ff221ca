/*
 * Robolectric tests of the screens reached from a stay: air conditioner, sharing, door password
 * and navigation. The air conditioner tests check UI state against the server stay's acStatus,
 * acTemperature and acPattern fields, starting from an off unit at 26. The share test checks the
 * drawn code and a member's grant. The navigation test reads the AMap camera and markers, polling
 * until the map settles.
 */
package cn.dalrabex.gary.stayroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ToggleButton;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.map.navigation.NavigationMapActivity;
import cn.dalrabex.gary.server.AccountRoutes;
import cn.dalrabex.gary.server.StayRoutes;
import cn.dalrabex.gary.stayroom.aircondition.AirConditionerActivity;
import cn.dalrabex.gary.stayroom.doorpassword.DoorPasswordActivity;
import cn.dalrabex.gary.stayroom.share.ShareAcitvity;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The air conditioner, sharing, the door password and the way home. */
public class RoomControlsTest extends StayTestBase {

    /**
     * This screen reads the id under the lower-case key "orderId", unlike the stay screens'
     * "OrderId"; the auto-mode label appearing means the unit's state has loaded.
     */
    private AirConditionerActivity airConditioner(int orderId) {
        Bundle b = new Bundle();
        b.putInt("orderId", orderId);
        AirConditionerActivity a = Robolectric.buildActivity(AirConditionerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AirConditionerActivity.class).putExtras(b)).setup().get();
        waitText(a, R.id.pattern_tv, "自动");
        return a;
    }

    @Test
    public void airConditionerPowersOnSetsTemperatureAndMode() throws Exception {
        login("13900000011");
        int orderId = paidOrder(1, -1, 2);
        AirConditionerActivity a = airConditioner(orderId);
        StayRoutes.Stay s = stay.stay(orderId);
        ToggleButton power = a.findViewById(R.id.air_control_open);
        click(power);
        // The server stores the power state as "Kai" when on and "Guan" when off.
        waitUntil("powered on", () -> "Kai".equals(s.acStatus));
        // The toggle's checked state is updated by posted work after the server replies, so the
        // looper is drained before reading it.
        shadowIdle();
        assertTrue(power.isChecked());
        click(a.findViewById(R.id.air_control_top));
        // One press of the up control raises the initial 26 to 27.
        waitUntil("27", () -> s.acTemperature == 27);
        click(a.findViewById(R.id.air_control_left));
        waitUntil("ZhiRe held and shown", () -> "ZhiRe".equals(s.acPattern) && "制热".equals(text(a, R.id.pattern_tv)));
        click(a.findViewById(R.id.air_control_top));
        // After switching to heating, the next raise is refused with the maximum-reached toast.
        assertEquals("已到线上调节最大值", ShadowToast.getTextOfLatestToast());
        click(power);
        waitUntil("powered off", () -> "Guan".equals(s.acStatus));
    }

    @Test
    public void airConditionerThatIsOffTakesNoTemperature() throws Exception {
        login("13900000012");
        int orderId = paidOrder(1, -1, 2);
        AirConditionerActivity a = airConditioner(orderId);
        click(a.findViewById(R.id.air_control_down));
        // With the unit off, lowering the temperature only shows the turn-on-first toast and sends
        // no change, so the server keeps 26.
        assertEquals("请先打开空调", ShadowToast.getTextOfLatestToast());
        assertEquals(26, stay.stay(orderId).acTemperature);
    }

    @Test
    public void shareShowsTheCodeAndGrantsAMember() throws Exception {
        login("13900000013");
        int orderId = paidOrder(1, -1, 2);
        AccountRoutes.Account friend = server.part(AccountRoutes.class).create("13900000014", "secret1");
        friend.name = "李四";
        // Adds the friend to the stay with share type not yet granted; the grant below sets
        // "FenXiang".
        StayRoutes.Member m = stay.addMember(orderId, friend.userId, false);
        ShareAcitvity a = Robolectric.buildActivity(ShareAcitvity.class, new Intent(RuntimeEnvironment.getApplication(), ShareAcitvity.class)
                .putExtra("OrderId", orderId).putExtra("RoomName", "市民广场暖居 101")).setup().get();
        // The share code is created on the server while this screen loads, so a drawn image means
        // the code now exists there.
        waitUntil("share code drawn", () -> ((ImageView) a.findViewById(R.id.shared_room_iv)).getDrawable() != null);
        assertNotNull(stay.stay(orderId).shareCode);
        final RecyclerView list = a.findViewById(R.id.shared_rv);
        waitUntil("member row", () -> rows(list) == 1);
        assertEquals("李四", text(a, R.id.shared_item_name_tv));
        ToggleButton grant = list.getChildAt(0).findViewById(R.id.shared_tb);
        // Uses performClick without idling, so the toggle can be checked as not clickable before
        // the request's reply is handled.
        grant.performClick();
        // 请求未回之前按钮不能再点
        assertFalse(grant.isClickable());
        waitUntil("granted", () -> "FenXiang".equals(m.shareType));
    }


    @Test
    public void navigationMarksTheRoomAndLocatesMe() {
        NavigationMapActivity a = Robolectric.buildActivity(NavigationMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NavigationMapActivity.class).putExtra("latitude", 38.0436).putExtra("longitude", 114.5161)).setup().get();
        final MapView map = a.findViewById(R.id.map);
        // The camera first centres on the room's coordinates passed as extras.
        waitUntil("centred on the room", () -> Math.abs(map.getMap().getCameraPosition().target.latitude - 38.0436) < 1e-6);
        // The first screen marker is the room's, placed at the passed longitude.
        Marker room = map.getMap().getMapScreenMarkers().get(0);
        assertEquals(114.5161, room.getPosition().longitude, 1e-6);
        click(a.findViewById(R.id.location));
        // The location button moves the camera off the room's latitude of 38.0436 to 38.0428.
        waitUntil("on my position", () -> Math.abs(map.getMap().getCameraPosition().target.latitude - 38.0428) < 1e-6);
    }

    /**
     * Runs every task already queued on the main looper without advancing virtual time.
     */
    private static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
