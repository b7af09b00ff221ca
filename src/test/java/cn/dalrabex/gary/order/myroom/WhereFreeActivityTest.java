/*
 * Robolectric tests of the recommended-free-rooms screen, which is opened with the String "roomId"
 * of a scanned room. open() logs in a new account, starts the screen and waits until the current
 * room's name ends in the room's number. The tests then check that the current room and the list
 * rows open room details, that a scanned door code replaces the current room, and that a share
 * code changes nothing.
 */
package cn.dalrabex.gary.order.myroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.order.myroom.controller.WhereFreeActivity;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.stayroom.StayTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Recommended free rooms around a scanned room that has no order of mine. */
public class WhereFreeActivityTest extends StayTestBase {

    /** Started as MyRoomActivity starts it after "此房间暂无订单". */
    private WhereFreeActivity open(String roomId) {
        login("13900000041");
        WhereFreeActivity a = Robolectric.buildActivity(WhereFreeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WhereFreeActivity.class).putExtra("roomId", roomId)).setup().get();
        waitUntil("current room", () -> current(a).contains(roomId + "0" + roomId));
        return a;
    }

    private static String current(Activity a) {
        // The current room is an included row layout, so its name is looked up inside
        // current_room_rl.
        return ((TextView) a.findViewById(R.id.current_room_rl).findViewById(R.id.myroom_name_tv)).getText().toString();
    }

    @Test
    public void showsFreeRoomsOpensOneAndScansAnother() throws Exception {
        WhereFreeActivity a = open("3");
        assertEquals("平安公园小筑 303", current(a));
        assertEquals("可即刻住", ((TextView) a.findViewById(R.id.current_room_rl).findViewById(R.id.myroom_warming_iss_tv)).getText().toString());
        RecyclerView list = a.findViewById(R.id.choose_room_rl);
        waitUntil("other rooms", () -> rows(list) > 0);
        // The name text has no click listener of its own, so the click goes to the nearest
        // ancestor that has one.
        click(clickableAbove(a.findViewById(R.id.current_room_rl).findViewById(R.id.myroom_name_tv)));
        Intent i = next(a);
        assertEquals(RoomDetailsActivity.class.getName(), i.getComponent().getClassName());
        // Room details take the id as an int "RoomId", though this screen received it as a String.
        assertEquals(3, i.getIntExtra("RoomId", 0));
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.myroom_name_tv)).getText().toString();
        click(list.getChildAt(0).findViewById(R.id.myroom_rl));
        int roomId = next(a).getIntExtra("RoomId", 0);
        // Row names end in the three-character number, so a row opening room 5 must read "...505".
        assertEquals(name.substring(name.length() - 3), roomId + "0" + roomId);
        grantCamera();
        click(a.findViewById(R.id.all_edit));
        scan(a, "https://samewarm.example/open?roomId=6");
        // A door code scanned here switches the current room in place to room 6 without starting
        // another screen.
        waitUntil("room 6", () -> current(a).equals("正定古城客栈 606"));
    }

    @Test
    public void aShareCodeIsIgnored() throws Exception {
        WhereFreeActivity a = open("3");
        grantCamera();
        click(a.findViewById(R.id.all_edit));
        scan(a, "share/1/abc");
        assertEquals("平安公园小筑 303", current(a));
        // scan() has already popped the scanner's start, so null means the share code started
        // nothing further.
        assertNull(next(a));
    }
}
