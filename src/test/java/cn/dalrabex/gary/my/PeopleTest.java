/*
 * Runs the frequent-guest screens against the server's traveller list. Guests are added and edited
 * through AddPeopleActivity and deleted from the list, and the no-contact view must hide once a
 * guest exists. A full list of ten must block adding. Checks read the server's list directly, not
 * only the screen.
 */
package cn.dalrabex.gary.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.information.people.PeopleActivity;
import cn.dalrabex.gary.my.information.people.addpeople.AddPeopleActivity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;

/** Frequent guests: list, add, edit, delete, at most 10. */
public class PeopleTest extends MyScreens {

    @Test
    public void addEditAndDeleteAGuest() {
        String userId = signIn();
        // The server's list for this user is read again after each step, so it shows the adds,
        // edits and deletes the screens make.
        List<JsonObject> held = booking.travellers(userId);
        PeopleActivity a = start(PeopleActivity.class);
        waitUntil("no contacts shown", () -> a.findViewById(R.id.no_contact_rl).getVisibility() == View.VISIBLE);

        click(a, R.id.add_people_btn);
        Intent add = next(a);
        // PeoplePager 1 opens the form for a new guest; the edit row below opens it with 2.
        assertEquals(1, add.getIntExtra("PeoplePager", 0));
        AddPeopleActivity b = start(AddPeopleActivity.class, add);
        type(b, R.id.add_name_et, "李四");
        type(b, R.id.add_phonenumber_tv, "13900000001");
        // A submit without a gender is refused with a toast; choosing male and submitting again
        // finishes the form.
        click(b, R.id.add_people_btn);
        waitToast("请选择性别");
        click(b, R.id.add_people_man_rl);
        click(b, R.id.add_people_btn);
        waitUntil("added", b::isFinishing);
        assertEquals("李四", held.get(0).get("Name").getAsString());

        // adapterList fetches the list again before its rows are counted.
        a.adapterList();
        RecyclerView rv = a.findViewById(R.id.people_list_rv);
        waitUntil("one row", () -> rows(rv) == 1);
        rv.getChildAt(0).findViewById(R.id.right_rl).performClick();
        Intent edit = next(a);
        assertEquals(2, edit.getIntExtra("PeoplePager", 0));
        AddPeopleActivity c = start(AddPeopleActivity.class, edit);
        waitUntil("prefilled", () -> "13900000001".equals(text(c, R.id.add_phonenumber_tv)));
        type(c, R.id.add_name_et, "李五");
        click(c, R.id.add_people_btn);
        waitUntil("changed", c::isFinishing);
        assertEquals("李五", held.get(0).get("Name").getAsString());
        assertEquals("Male", held.get(0).get("Sex").getAsString());

        // The old adapter is kept so the wait can tell a reload, which sets a new adapter, from
        // the stale list.
        RecyclerView.Adapter<?> old = rv.getAdapter();
        a.adapterList();
        waitUntil("reloaded", () -> rv.getAdapter() != old && rows(rv) == 1);
        rv.getChildAt(0).findViewById(R.id.people_del_rl).performClick();
        // Calls the delete confirm handler directly in place of the dialog's button.
        a.confirmUp(null);
        waitUntil("deleted", held::isEmpty);
    }

    @Test
    public void aFirstGuestHidesTheNoContactView() {
        String userId = signIn();
        PeopleActivity a = start(PeopleActivity.class);
        waitUntil("no contacts shown", () -> a.findViewById(R.id.no_contact_rl).getVisibility() == View.VISIBLE);
        booking.addTraveller(userId, "李四", "13900000001", "");
        a.adapterList();
        RecyclerView rv = a.findViewById(R.id.people_list_rv);
        waitUntil("one row", () -> rows(rv) == 1);
        assertEquals(View.GONE, a.findViewById(R.id.no_contact_rl).getVisibility());
    }

    @Test
    public void noMoreThanTenGuests() {
        String userId = signIn();
        for (int i = 0; i < 10; i++) {
            // Ten guests, with numbers ending 0 to 9, fill the list to its limit.
            booking.addTraveller(userId, "客" + i, "1390000000" + i, "");
        }
        PeopleActivity a = start(PeopleActivity.class);
        RecyclerView rv = a.findViewById(R.id.people_list_rv);
        waitUntil("ten rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        click(a, R.id.add_people_btn);
        waitToast(a.getString(R.string.could_not_add));
        // Null means the add form was never started.
        assertNull(next(a));
    }
}
