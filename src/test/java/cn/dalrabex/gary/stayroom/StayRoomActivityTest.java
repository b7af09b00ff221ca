/*
 * Robolectric tests of the stay screen, opened with an int "OrderId". open() waits until the name
 * of room 1 is shown, so tests on other rooms build the screen themselves. They check door opening
 * by scan and the real-name notice that follows it, remark editing, the intents its buttons start,
 * per-room weather, the no-data state, a sharer's view, and a stay that has not started yet.
 */
package cn.dalrabex.gary.stayroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.checkout.CheckOutActivity;
import cn.dalrabex.gary.map.navigation.NavigationMapActivity;
import cn.dalrabex.gary.my.roomevaluation.activity.EditRoomEvaluateActivity;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.stayroom.aircondition.AirConditionerActivity;
import cn.dalrabex.gary.stayroom.share.ShareAcitvity;
import cn.dalrabex.gary.stayroom.work.WorkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class StayRoomActivityTest extends StayTestBase {

    /**
     * Suits only orders for room 1, whose name is what the wait looks for.
     */
    private StayRoomActivity open(int orderId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StayRoomActivity.class).putExtra("OrderId", orderId);
        StayRoomActivity a = Robolectric.buildActivity(StayRoomActivity.class, i).setup().get();
        waitText(a, R.id.room_name_tv, "市民广场暖居");
        return a;
    }

    private PopupWindow popup() {
        // Popups are recorded on the application's shadow, not the activity's, so the newest one
        // is read from there.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void showsTheStayAndOpensTheDoorByScan() throws Exception {
        login("13900000001");
        // Started yesterday for three nights, so the stay is in progress and the leave time is
        // shown.
        int orderId = paidOrder(1, -1, 3);
        StayRoomActivity a = open(orderId);
        assertTrue(text(a, R.id.leave_room_time_tv).startsWith(a.getString(R.string.leave_room_time)));
        grantCamera();
        // On this screen the identity row starts the scanner.
        click(a.findViewById(R.id.stay_room_identity_rl));
        scan(a, "https://samewarm.example/open?roomId=1");
        waitToast("开门成功");
        assertEquals(userId, stay.stay(orderId).doorOpenedBy.get(0));
        // 未实名：提示去前台实名认证
        assertEquals("请您前去前台进行实名认证，谢谢。",
                ((TextView) popup().getContentView().findViewById(R.id.item_judge_tv)).getText().toString());
    }

    @Test
    public void editsTheRemarkAfterTheRealNameNotice() throws Exception {
        login("13900000002");
        int orderId = paidOrder(1, -1, 2);
        StayRoomActivity a = open(orderId);
        grantCamera();
        click(a.findViewById(R.id.stay_room_identity_rl));
        scan(a, "https://samewarm.example/open?roomId=1");
        waitToast("开门成功");
        // The real-name popup is confirmed first so that the newest popup afterwards is the remark
        // editor.
        click(popup().getContentView().findViewById(R.id.buttonconfirm_btn_center));
        click(a.findViewById(R.id.stay_room_Remarks_et));
        ((EditText) popup().getContentView().findViewById(R.id.sumbit_et)).setText("晚上十点到");
        // The submit button is found by its label, because the editor popup is looked up only by
        // its text.
        click(button(popup().getContentView(), "提交"));
        waitText(a, R.id.stay_room_Remarks_et, "晚上十点到");
        assertEquals("晚上十点到", stay.stay(orderId).remarks);
    }

    @Test
    public void opensItsScreensAndRefreshesTheSameOrder() throws Exception {
        login("13900000003");
        int orderId = paidOrder(1, -1, 2);
        StayRoomActivity a = open(orderId);
        click(a.findViewById(R.id.stay_room_share_iv));
        Intent i = next(a);
        assertEquals(ShareAcitvity.class.getName(), i.getComponent().getClassName());
        assertEquals(orderId, i.getIntExtra("OrderId", 0));
        click(a.findViewById(R.id.stay_room_air_iv));
        // The air conditioner screen gets the lower-case "orderId" key.
        assertEquals(orderId, next(a).getIntExtra("orderId", 0));
        click(a.findViewById(R.id.stay_room_customerservice_iv));
        assertEquals(WorkActivity.class.getName(), next(a).getComponent().getClassName());
        click(a.findViewById(R.id.stay_home_gohome_iv));
        i = next(a);
        assertEquals(NavigationMapActivity.class.getName(), i.getComponent().getClassName());
        // Navigation gets room 1's coordinates, the same values the map test passes.
        assertEquals(38.0436, i.getDoubleExtra("latitude", 0), 1e-6);
        click(a.findViewById(R.id.stay_home_evaluate_iv));
        assertEquals(EditRoomEvaluateActivity.class.getName(), next(a).getComponent().getClassName());
        click(clickableAbove(a.findViewById(R.id.room_name_tv)));
        assertEquals(1, next(a).getIntExtra("RoomId", 0));
        click(a.findViewById(R.id.stay_room_check_out_iv));
        // Check-out is started for a result, so its intent is read from the for-result record and
        // not with next().
        ShadowActivity.IntentForResult out = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CheckOutActivity.class.getName(), out.intent.getComponent().getClassName());
        // pager 2 is the value the check-out screen receives from here.
        assertEquals(2, out.intent.getIntExtra("pager", 0));
        click(a.findViewById(R.id.no_network_rl));
        i = next(a);
        assertEquals(StayRoomActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(orderId, i.getIntExtra("OrderId", -1));
    }

    @Test
    public void weatherAndTemperaturesAreEachRoomsOwnOnTheStayAndAirConditionerScreens() throws Exception {
        login("13900000005");
        StayRoomActivity one = open(paidOrder(1, -1, 2));
        // A second paid order, for room 2, by the same user; its screen is built directly because
        // open() waits for room 1's name.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StayRoomActivity.class).putExtra("OrderId", paidOrder(2, -1, 2));
        StayRoomActivity two = Robolectric.buildActivity(StayRoomActivity.class, i).setup().get();
        waitText(two, R.id.room_name_tv, "北国商城公寓");
        assertEquals("晴 室内：24℃ 室外：18℃", climate(one));
        assertEquals("多云 室内：22℃ 室外：17℃", climate(two));
        click(two.findViewById(R.id.stay_room_air_iv));
        // Starting the air conditioner screen from the intent room 2 sent shows that the indoor
        // and outdoor values follow that order and not room 1.
        AirConditionerActivity ac = Robolectric.buildActivity(AirConditionerActivity.class, next(two)).setup().get();
        waitText(ac, R.id.air_control_indoor_tv, "22℃");
        assertEquals("17℃", text(ac, R.id.air_control_outdoor_tv));
    }

    /**
     * Joins weather, indoor and outdoor text with single spaces to match the expected strings.
     */
    private static String climate(StayRoomActivity a) {
        return text(a, R.id.stay_room_weather_tv) + " " + text(a, R.id.stay_room_indoor_tv) + " " + text(a, R.id.stay_room_outdoor_tv);
    }

    @Test
    public void aStayThatDidNotLoadOpensNothingOnATap() throws Exception {
        login("13900000006");
        // An unpaid order gives the stay screen no data, so it shows the no-data view.
        StayRoomActivity a = Robolectric.buildActivity(StayRoomActivity.class, withOrder(StayRoomActivity.class, bookedOrder(1, -1, 2))).setup().get();
        waitUntil("no data", () -> a.findViewById(R.id.no_data_rl).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.stay_room_share_iv));
        click(a.findViewById(R.id.stay_room_air_iv));
        click(a.findViewById(R.id.stay_room_check_out_iv));
        // None of the three taps started a screen.
        assertNull(next(a));
    }

    @Test
    public void aSharerSeesTheOwnersRemark() throws Exception {
        login("13900000007");
        int orderId = paidOrder(1, -1, 2);
        stay.stay(orderId).remarks = "晚上十点到";
        // login() here makes the member the app's current user, so the screen opened below is the
        // sharer's view of the owner's order and remark.
        stay.addMember(orderId, login("13900000008"), true);
        StayRoomActivity a = open(orderId);
        assertEquals("晚上十点到", text(a, R.id.stay_room_Remarks_et));
    }

    @Test
    public void beforeTheStayTheAirConditionerStaysShut() throws Exception {
        login("13900000004");
        // Starts two days from now, so the stay has not begun.
        int orderId = paidOrder(1, 2, 1);
        StayRoomActivity a = open(orderId);
        click(a.findViewById(R.id.stay_room_air_iv));
        assertNull(next(a));
        // Before the stay the time row shows the check-in label instead of the leave time.
        assertTrue(text(a, R.id.leave_room_time_tv).startsWith(a.getString(R.string.check_in_time)));
    }
}
