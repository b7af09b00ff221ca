/*
 * Covers four my-centre screens against the test server. The setting screen shows the published
 * version, and logging out clears the stored login and the account's server token. The member
 * screen shows level and benefit texts after one order and toggles them. The hobby screen raises
 * the first preference twice and saves it. The invite screen opens with its title and keeps the
 * screen open when its button is tapped.
 */
package cn.dalrabex.gary.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.information.hobby.HobbyActivity;
import cn.dalrabex.gary.my.invitefriend.InviteFriendActivity;
import cn.dalrabex.gary.my.member.MemberActivity;
import cn.dalrabex.gary.my.setting.SettingActivity;
import cn.dalrabex.gary.server.VersionRoutes;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import org.junit.Test;

/** Setting, member, preferences and invite screens of the my centre. */
public class MyCentreTest extends MyScreens {

    @Test
    public void settingShowsTheVersionAndLogsOut() {
        String userId = signIn();
        // publish sets the version the setting screen asks the server for, so the shown text
        // follows it.
        server.part(VersionRoutes.class).publish("2.3");
        SettingActivity a = start(SettingActivity.class);
        waitShown(a, "版本号：2.3");
        click(a, R.id.setting_exitlogin_btn);
        waitUntil("the screen closes", a::isFinishing);
        // The default true means the check passes only if isLogin was actually written false.
        assertFalse((Boolean) SharedPrefUtility.getParam(app, "isLogin", true));
        assertEquals("", SharedPrefUtility.getParam(app, "loginData", ""));
        assertNull(accounts.byId(userId).token);
    }

    @Test
    public void memberShowsLevelBenefitsAndTerms() throws Exception {
        signIn();
        // One order is placed before the member screen opens, and the screen then reports level
        // Vip:1.
        order(1);
        MemberActivity a = start(MemberActivity.class);
        waitShown(a, "Vip:1");
        waitShown(a, "会员等级按完成的入住次数计算");
        // Both benefit handlers are called with a null view to open their texts; a second
        // OnMemberPice call hides the discount text again.
        a.OnMemberPice(null);
        a.OnMemberFrist(null);
        assertEquals("享受折扣：98%", text(a, R.id.member_pice_tv));
        assertEquals("已不是首次入住", text(a, R.id.member_first_tv));
        a.OnMemberPice(null);
        assertEquals(View.GONE, a.findViewById(R.id.member_pice_tv).getVisibility());
    }

    @Test
    public void hobbyChangesAndSavesPreferences() {
        String userId = signIn();
        HobbyActivity a = start(HobbyActivity.class);
        final RecyclerView rv = a.findViewById(R.id.hobby_rv);
        waitUntil("three preferences", () -> rv.getLayoutManager() != null && rv.getLayoutManager().findViewByPosition(2) != null);
        // Each plus click rebinds the rows, so the row at position 0 is looked up again every
        // round; two clicks lead to the saved Temperature of 28.
        for (int i = 0; i < 2; i++) {
            rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.hobby_plus_iv).performClick();
            waitUntil("the rows rebound", () -> rv.getLayoutManager().findViewByPosition(0) != null);
        }
        click(a, R.id.hobby_ok_bt);
        waitUntil("saved", a::isFinishing);
        assertEquals(28, (int) booking.preferences(userId).get("Temperature"));
    }

    @Test
    public void inviteFriendOpensWithItsTitle() {
        signIn();
        InviteFriendActivity a = start(InviteFriendActivity.class);
        assertTrue(shown(a).contains(a.getString(R.string.inviting_friends)));
        click(a, R.id.invitefriend_bt);
        // The invite button leaves the screen open.
        assertFalse(a.isFinishing());
    }
}
