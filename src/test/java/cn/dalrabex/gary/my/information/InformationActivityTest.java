package cn.dalrabex.gary.my.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.MyScreens;
import cn.dalrabex.gary.server.MyRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The profile: load, pick the sex, save. */
public class InformationActivityTest extends MyScreens {

    /** The sex row opens the item_sex popup; taps its button number i (0 男, 1 女). */
    private static void pickSex(InformationActivity a, int i) {
        ((View) a.findViewById(R.id.information_sex).getParent()).performClick();
        View pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) pop).getChildAt(i).performClick();
    }

    @Test
    public void loadPickSexAndSave() {
        String userId = signIn();
        MyRoutes.Profile p = my.profile(userId);
        p.nickname = "小明";
        p.sex = "Male";
        InformationActivity a = start(InformationActivity.class);
        waitUntil("profile loaded", () -> "小明".equals(text(a, R.id.information_nickname_et)));
        assertEquals("男", text(a, R.id.information_sex));
        assertEquals("13800000010", text(a, R.id.information_phonenumber_tv));

        pickSex(a, 1);
        assertEquals("女", text(a, R.id.information_sex));
        type(a, R.id.information_nickname_et, "小红");
        type(a, R.id.information_email_et, "xh@example.com");
        click(a, R.id.all_edit);
        waitUntil("saved and closed", a::isFinishing);
        assertEquals("Female", p.sex);
        assertEquals("小红", p.nickname);
        assertEquals("xh@example.com", p.email);
    }

    @Test
    public void aSecondTapOnSaveWaitsForTheFirstReply() {
        String userId = signIn();
        InformationActivity a = start(InformationActivity.class);
        waitUntil("profile loaded", () -> "13800000010".equals(text(a, R.id.information_phonenumber_tv)));
        type(a, R.id.information_nickname_et, "小明");
        click(a, R.id.all_edit);
        assertFalse(a.findViewById(R.id.all_edit).isClickable());
        waitUntil("saved and closed", a::isFinishing);
        assertEquals("小明", my.profile(userId).nickname);
    }
}
