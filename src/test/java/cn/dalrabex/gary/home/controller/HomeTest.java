/*
 * Drives HomeActivity against the test server. open() waits until the map's markers are exactly
 * rooms 1 to 5; the tests then drag the camera, tap markers, switch to the list, pick a city or a
 * filtered search, or push messages, and check markers, rows and started intents. The helpers read
 * state back from the map (markers on screen, marker child views) and from the RecyclerView laid
 * out at a fixed size. The map field is shared and each open() replaces it, so the helpers always
 * look at the most recently opened screen.
 */
package cn.dalrabex.gary.home.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.checkout.CheckOutActivity;
import cn.dalrabex.gary.choiceroom.ChooseHouseActivity;
import cn.dalrabex.gary.home.bean.RoomBean;
import cn.dalrabex.gary.login.LoginActivity;
import cn.dalrabex.gary.map.selectcity.CitySelectActivity;
import cn.dalrabex.gary.my.MyActivity;
import cn.dalrabex.gary.my.housingprogress.orderdetails.OrderDetailsActivity;
import cn.dalrabex.gary.order.myroom.controller.MyRoomActivity;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.server.AccountRoutes;
import cn.dalrabex.gary.server.HomeRoutes;
import cn.dalrabex.gary.server.PushRoutes;
import cn.dalrabex.gary.server.RoomRoutes;
import cn.dalrabex.gary.server.VersionRoutes;
import cn.dalrabex.gary.stayroom.share.ShareAcitvity;
import cn.dalrabex.gary.stayroom.work.workmenu.WorkMenuActivity;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.amap.api.Places;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Home as Splash opens it: the map with the rooms near the device (rooms 1-5 of rooms.json). */
public class HomeTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each open(). shown() and marker() read it, so they work only after open() has run.
     */
    private MapView map;

    private HomeActivity open() {
        // Built with an explicit intent, as Splash sends it. The wait succeeds only when the
        // marker set equals 1 to 5 exactly, so an extra room or a missing one keeps it waiting
        // until waitUntil gives up.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        map = a.findViewById(R.id.map);
        waitUntil("the rooms near me", () -> shown().equals(ids(1, 2, 3, 4, 5)));
        return a;
    }

    private static Set<Integer> ids(Integer... ids) {
        // A TreeSet, so it compares equal to shown()'s set whatever the order, with duplicates
        // collapsed.
        return new TreeSet<>(Arrays.asList(ids));
    }

    private Set<Integer> shown() {
        Set<Integer> out = new TreeSet<>();
        // Collects the room id of each marker on screen from the room bean the marker carries as
        // its object. A marker holding any other object type fails the cast.
        for (Marker m : map.getMap().getMapScreenMarkers()) {
            out.add(((RoomBean.ValueBean) m.getObject()).getRoomId());
        }
        return out;
    }

    private View marker(int roomId) {
        // Child 0 is skipped because the tests tap it as the bare map. A marker's view is the
        // child whose tag is a Marker carrying this room; if none matches, the test fails.
        for (int i = 1; i < map.getChildCount(); i++) {
            Object tag = map.getChildAt(i).getTag();
            if (tag instanceof Marker && ((RoomBean.ValueBean) ((Marker) tag).getObject()).getRoomId() == roomId) {
                return map.getChildAt(i);
            }
        }
        throw new AssertionError("no marker for room " + roomId);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void assertRoomOpened(ShadowActivity home, int roomId) {
        // Consumes the next started intent, so each call checks exactly one start. The -1 default
        // makes a missing RoomId extra fail the id check.
        Intent next = home.getNextStartedActivity();
        assertEquals(RoomDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(roomId, next.getIntExtra("RoomId", -1));
    }

    /** The list row at pos, scrolled into view as the screen shows it. */
    private static View row(RecyclerView rl, int pos) {
        // Runs pending main-thread work first, so adapter updates are applied before the layout
        // pass.
        shadowOf(rl.getContext().getMainLooper()).idle();
        rl.scrollToPosition(pos);
        // Measuring and laying out at a fixed 1080x1920 makes the list create a view holder for
        // pos. Without layout, findViewHolderForAdapterPosition returns null and reading itemView
        // throws.
        rl.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rl.layout(0, 0, 1080, 1920);
        return rl.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The list rows' room names. */
    private static List<String> rows(RecyclerView rl) {
        List<String> names = new ArrayList<>();
        // Each index goes through row(), so every name is read from a laid-out row in adapter
        // order.
        for (int i = 0; i < rl.getAdapter().getItemCount(); i++) {
            names.add(text(row(rl, i), R.id.myroom_name_tv));
        }
        return names;
    }

    @Test
    public void dragFarSearchesThereAndLocateMeComesBack() {
        HomeActivity a = open();
        // Before any drag, the title shows the city of the device position.
        assertEquals("石家庄市", ((TextView) a.findViewById(R.id.all_textname)).getText().toString());
        // dragged about 12 km north-east, to Zhengding: room 6 joins the map
        map.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(38.1466, 114.5702)));
        // Moving the camera far enough sends a new search around the new centre, which adds room 6
        // to the markers.
        waitUntil("the rooms around the new centre", () -> shown().contains(6));
        a.findViewById(R.id.btn_location).performClick();
        // The locate button moves the camera back to the device position, compared to within 1e-9
        // degrees.
        waitUntil("the map back at the device", () -> Math.abs(map.getMap().getCameraPosition().target.latitude - Places.DEFAULT_LAT) < 1e-9);
    }

    @Test
    public void moveUnderThreeKmKeepsTheRoomsAndTheNextFarMoveSearches() {
        open();
        // room 6 moves to 5.5 km north of the device: only a search from further north finds it
        server.part(RoomRoutes.class).room(6).addProperty("Lat", 38.0923);
        server.part(RoomRoutes.class).room(6).addProperty("Long", 114.5149);
        // about 2 km north (3.5 km from room 6): no new search
        map.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(38.0608, 114.5149)));
        // a search, had one been sent, gets a second to answer
        long second = System.currentTimeMillis() + 1000;
        // A fixed one-second wait, since there is no event to wait for when no search is sent.
        waitUntil("a second", () -> System.currentTimeMillis() > second);
        // The camera stayed where it was dragged, and the markers are still rooms 1 to 5, so no
        // search followed the 2 km move.
        assertEquals(38.0608, map.getMap().getCameraPosition().target.latitude, 1e-9);
        assertEquals(ids(1, 2, 3, 4, 5), shown());
        // about 4 km further north: searched again there
        map.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(38.0968, 114.5149)));
        // From 38.0968, room 6 at 38.0923 is 0.0045 degrees south, about 0.5 km (at roughly 111 km
        // per degree), so the search from here finds it.
        waitUntil("room 6 found", () -> shown().contains(6));
    }

    @Test
    public void shortDragsAddingUpPastThreeKmSearchThere() {
        open();
        // room 6 moves to 7.5 km north of the device
        server.part(RoomRoutes.class).room(6).addProperty("Lat", 38.1103);
        server.part(RoomRoutes.class).room(6).addProperty("Long", 114.5149);
        // two drags of about 2 km north each: 4 km from where the rooms were searched
        map.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(38.0608, 114.5149)));
        map.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(38.0788, 114.5149)));
        // Each drag moves 0.018 degrees, about 2 km, but the centre ends about 4 km from where
        // rooms were last searched. Room 6 at 38.1103 lies 0.0315 degrees, about 3.5 km, north of
        // the final centre.
        waitUntil("room 6 found", () -> shown().contains(6));
    }

    @Test
    public void markerInfoWindowOpensTheRoom() {
        HomeActivity a = open();
        // Tapping the marker opens its info window inside the map, showing the room's name.
        marker(2).performClick();
        TextView name = map.findViewById(R.id.tv_roomId);
        assertEquals("当前房间：北国商城公寓 202", name.getText().toString());
        View window = name;
        // Climbs from the name text to the map's direct child, the whole info window, and taps
        // that as a user would.
        while (window.getParent() != map) {
            window = (View) window.getParent();
        }
        window.performClick();
        assertRoomOpened(shadowOf(a), 2);
        // the first map tap after a marker tap keeps the window, the next one hides it
        map.getChildAt(0).performClick();
        assertNotNull(map.findViewById(R.id.tv_roomId));
        map.getChildAt(0).performClick();
        assertEquals(null, map.findViewById(R.id.tv_roomId));
    }

    @Test
    public void listModeRowOpensThatRoom() {
        HomeActivity a = open();
        TextView edit = a.findViewById(R.id.all_edit);
        // The title-bar edit button toggles list mode, and its label flips between the two mode
        // names, as asserted below and after the second tap.
        edit.performClick();
        RecyclerView rl = a.findViewById(R.id.home_list_rl);
        assertEquals("地图模式", edit.getText().toString());
        assertEquals(View.VISIBLE, rl.getVisibility());
        List<String> names = rows(rl);
        // Five rows, one for each room near the device.
        assertEquals(5, names.size());
        row(rl, 3).findViewById(R.id.myroom_rl).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RoomDetailsActivity.class.getName(), next.getComponent().getClassName());
        int id = next.getIntExtra("RoomId", -1);
        // Row order need not follow room ids. So the opened id is checked by comparing the
        // server's name for that room with the name the row showed.
        assertEquals(names.get(3), server.part(cn.dalrabex.gary.server.RoomRoutes.class).room(id).get("RoomName").getAsString());
        edit.performClick();
        assertEquals("列表模式", edit.getText().toString());
        assertEquals(View.GONE, rl.getVisibility());
    }

    @Test
    public void noRoomsNearIsToldOnMapAndList() {
        // Set before the activity is built and cleared in finally, so a failing assert cannot
        // leave these properties set for later tests in the same JVM.
        System.setProperty("gary.lat", "30.0");
        System.setProperty("gary.lng", "100.0");
        try {
            HomeActivity a = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
            waitUntil("the no-room toast", () -> "暖居：没有符合条件的房间".equals(ShadowToast.getTextOfLatestToast()));
            a.findViewById(R.id.all_edit).performClick();
            // With no rooms, list mode does not open: a toast is shown instead and the list stays
            // gone.
            assertEquals("当前无相应房源供您选择，抱歉。", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, a.findViewById(R.id.home_list_rl).getVisibility());
        } finally {
            System.clearProperty("gary.lat");
            System.clearProperty("gary.lng");
        }
    }

    @Test
    public void meAndMyOrders() {
        HomeActivity a = open();
        ShadowActivity home = shadowOf(a);
        // Me opens without a login check, while my orders goes to login until isLogin is stored as
        // true.
        a.findViewById(R.id.rl_my).performClick();
        assertEquals(MyActivity.class.getName(), home.getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.rl_order).performClick();
        assertEquals(LoginActivity.class.getName(), home.getNextStartedActivity().getComponent().getClassName());
        SharedPrefUtility.setParam(app, "isLogin", true);
        a.findViewById(R.id.rl_order).performClick();
        assertEquals(MyRoomActivity.class.getName(), home.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newVersionOffersTheUpdate() {
        View current = open().findViewById(R.id.version_iv);
        // With the server's current version, the update mark ends up hidden.
        waitUntil("the same version hides the update mark", () -> current.getVisibility() == View.GONE);

        server.part(VersionRoutes.class).publish("2.0");
        // After a newer version is published, a second screen is opened. It replaces the map
        // field, and its rooms are waited for again.
        HomeActivity a = open();
        View mark = a.findViewById(R.id.version_iv);
        // Runs pending main-thread work, so the version reply has been applied before visibility
        // is read.
        shadowOf(a.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mark.getVisibility());
        mark.performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // The popup's content holds the question at child 0 and a row of buttons at child 1.
        TextView ask = (TextView) ((android.view.ViewGroup) pop.getContentView()).getChildAt(0);
        assertEquals("发现新版本，是否更新？", ask.getText().toString());
        android.view.ViewGroup buttons = (android.view.ViewGroup) ((android.view.ViewGroup) pop.getContentView()).getChildAt(1);
        // Button 1 starts an ACTION_VIEW intent on an http address; button 0 dismisses the popup.
        buttons.getChildAt(1).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("http"));
        buttons.getChildAt(0).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void pushedMessagesBecomeNotificationsOpeningTheirScreens() {
        // A logged-in account is created on the server and stored as the app's login before the
        // screen opens, so the user id below matches the stored one.
        String loginData = server.part(AccountRoutes.class).createLoggedIn("13800000077", "secret7").toString();
        SharedPrefUtility.setParam(app, "isLogin", true);
        SharedPrefUtility.setParam(app, "loginData", loginData);
        final String userId = new com.google.gson.Gson().fromJson(loginData, cn.dalrabex.gary.okhttp.HeaderInfo.class).getUserId();
        open();
        final PushRoutes push = server.part(PushRoutes.class);
        // Messages are sent only once the push side reports an open socket for this user.
        waitUntil("the websocket open", () -> push.open(userId) > 0);

        HomeRoutes home = server.part(HomeRoutes.class);
        // Each of these eight types is sent once, in this order, with the same content fields.
        String[] types = {"RenWuYiFenPei", "RenWuWanCheng", "TuiFang", "DingFang", "Share", "QingQiuKaiMen", "RenWuKaiShi", "TuiFangTiXing"};
        for (String type : types) {
            JsonObject c = new JsonObject();
            c.addProperty("TaskId", "T1");
            c.addProperty("TaskType", "保洁");
            c.addProperty("TaskNumber", "N1");
            c.addProperty("SjqdId", "S1");
            c.addProperty("OrderId", "42");
            c.addProperty("RoomName", "市民广场暖居");
            c.addProperty("UserName", "张三");
            c.addProperty("TimeoutTime", "12:00");
            assertEquals(1, home.notice(userId, type, c));
        }
        final NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Waits until there are eight notifications and the push side has recorded eight messages
        // received.
        waitUntil("a notification per type", () -> shadowOf(nm).size() == types.length && push.received().size() == types.length);

        // opens and titles are indexed like types. Notifications are looked up by id 0 to 7, so
        // the ids must follow the send order.
        Class<?>[] opens = {WorkMenuActivity.class, WorkMenuActivity.class, OrderDetailsActivity.class, MyRoomActivity.class,
                ShareAcitvity.class, WorkMenuActivity.class, WorkMenuActivity.class, CheckOutActivity.class};
        String[] titles = {"任务已分配", "任务完成", "退房", "预订成功", "分享", "请求开门", "任务开始", "退房提醒"};
        for (int id = 0; id < types.length; id++) {
            Notification n = shadowOf(nm).getNotification(id);
            assertEquals(titles[id], shadowOf(n).getContentTitle().toString());
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(opens[id].getName(), open.getComponent().getClassName());
        }
        // Index 3 is DingFang, and its text is built from the room name. Index 2 (TuiFang) carries
        // OrderId as the int 42 from the string "42"; index 0 carries SjqdId as sent.
        assertEquals("市民广场暖居订房完成", shadowOf(shadowOf(nm).getNotification(3)).getContentText().toString());
        assertEquals(42, shadowOf(shadowOf(nm).getNotification(2).contentIntent).getSavedIntent().getIntExtra("OrderId", 0));
        assertEquals("S1", shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent().getStringExtra("SjqdId"));
    }

    @Test
    public void pickedCityMovesTheMapAndShowsItsRooms() {
        HomeActivity a = open();
        // Tapping the city title starts city selection for a result, passing the current city as
        // an extra.
        a.findViewById(R.id.all_textname).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CitySelectActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(600, started.requestCode);
        assertEquals("石家庄市", started.intent.getStringExtra("city"));
        ((GaryApplication) app).isImmediately = true; // as an immediate 选房 leaves it
        // The picked city comes back with its id and its coordinates as strings.
        shadowOf(a).receiveResult(started.intent, 6000, new Intent().putExtra("city", "北京").putExtra("city_id", "110100")
                .putExtra("latitude", "39.904989").putExtra("longitude", "116.405285"));
        // Done when room 7 is on the map and the camera latitude is within 0.1 degrees of 39.9.
        waitUntil("Beijing's room on the map", () -> shown().contains(7)
                && Math.abs(map.getMap().getCameraPosition().target.latitude - 39.9) < 0.1);
        // The recorded request path joins the immediate-area query with the city id 110100.
        assertTrue(server.part(HomeRoutes.class).asked().contains("room/queryimmediatelyAndArea110100"));
    }

    @Test
    public void filteredSearchFromChooseHouseShowsItsRooms() {
        HomeActivity a = open();
        a.findViewById(R.id.rl_choose_house).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(500, started.requestCode);
        // ChooseHouse is built from the exact intent Home started, then driven as a user would
        // drive it.
        final ChooseHouseActivity choose = Robolectric.buildActivity(ChooseHouseActivity.class, started.intent).setup().get();
        // The area text leaves its placeholder once the location fix fills it in.
        waitUntil("the area from the location fix", () -> !"请选择区域".equals(text(choose.getWindow().getDecorView(), R.id.tv_content_address)));
        choose.findViewById(R.id.rb_immediately).performClick();
        choose.findViewById(R.id.rl_time).performClick();
        ShadowActivity.IntentForResult calendar = shadowOf(choose).getNextStartedActivityForResult();
        // The calendar's start and end dates are fed back as its result.
        shadowOf(choose).receiveResult(calendar.intent, 3000,
                new Intent().putExtra("start_date", "2030-05-01-14").putExtra("end_date", "2030-05-03-12"));
        choose.findViewById(R.id.rb_walk).performClick();
        choose.findViewById(R.id.btn_result).performClick();
        assertEquals(5000, shadowOf(choose).getResultCode());

        // Home receives what ChooseHouse returned, as if coming back from that screen.
        shadowOf(a).receiveResult(started.intent, 5000, shadowOf(choose).getResultIntent());
        final HomeRoutes home = server.part(HomeRoutes.class);
        final GaryApplication g = (GaryApplication) app;
        // immediate rooms within a walk (1.5 km): 1 and 3
        waitUntil("the filtered rooms", () -> !home.asked().isEmpty() && home.asked().get(0).startsWith("room/queryImmediatelyandScopeRoom?")
                && g.valueBeanList.size() == 2);
        waitUntil("only the filtered rooms on the map", () -> shown().equals(ids(1, 3)));
        a.findViewById(R.id.all_edit).performClick();
        // List mode shows the same two rooms, and row 1 is room 3.
        assertEquals(Arrays.asList("市民广场暖居 101", "平安公园小筑 303"), rows((RecyclerView) a.findViewById(R.id.home_list_rl)));
        row((RecyclerView) a.findViewById(R.id.home_list_rl), 1).findViewById(R.id.myroom_rl).performClick();
        assertRoomOpened(shadowOf(a), 3);
    }
}
