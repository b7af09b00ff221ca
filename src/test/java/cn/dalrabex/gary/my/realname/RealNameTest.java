/*
 * Tests real-name verification against the test server: the screen checks the name before sending,
 * and the server checks the ID number. Setup creates a logged-in account and stores its login in
 * shared preferences; submit fills both fields and calls the submit handler directly. Success
 * closes the screen and records both the verification and the name on the account; a refused name
 * leaves the screen open, while a server refusal still closes it.
 */
package cn.dalrabex.gary.my.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.server.AccountRoutes;
import cn.dalrabex.gary.server.RealNameRoutes;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Real-name check: the screen checks the name, the server checks name and ID number. */
public class RealNameTest extends ServerTest {
    /**
     * Test-server routes that report whether a user has been verified.
     */
    private final RealNameRoutes realName = server.part(RealNameRoutes.class);
    private String userId;

    @Before
    public void loggedIn() {
        // Creates the account and returns its login JSON, whose UserId and full text are stored
        // below.
        JsonObject login = server.part(AccountRoutes.class).createLoggedIn("13800000013", "secret1");
        userId = login.get("UserId").getAsString();
        SharedPrefUtility.setParam(GaryApplication.getInstance(), "isLogin", true);
        SharedPrefUtility.setParam(GaryApplication.getInstance(), "loginData", login.toString());
    }

    private RealNameActivity submit(String name, String idCard) {
        // setup takes the screen through create, start and resume so its views exist.
        RealNameActivity a = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.realname_name_et)).setText(name);
        ((EditText) a.findViewById(R.id.realname_idcard_et)).setText(idCard);
        // The handler is called directly with a null view instead of tapping a button.
        a.onRealnameUp(null);
        return a;
    }

    @Test
    public void nameAndIdNumberVerifyTheUser() {
        RealNameActivity a = submit("张三", "11010519491231002X");
        waitUntil("the screen closed", a::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(realName.isVerified(userId));
        // On success the server also writes the submitted name onto the account.
        assertEquals("张三", server.part(AccountRoutes.class).byId(userId).name);
    }

    @Test
    public void wrongNameIsRefusedByTheScreen() {
        RealNameActivity a = submit("zhang3", "11010519491231002X");
        // Checked at once, without waiting for any reply, and the screen stays open.
        assertEquals("请输入正确的身份信息", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(realName.isVerified(userId));
    }

    @Test
    public void wrongIdNumberIsRefusedByTheServer() {
        // Differs from the accepted number only in its last character, and the server refuses it.
        RealNameActivity a = submit("张三", "110105194912310021");
        // The screen closes even when the server refuses the number.
        waitUntil("the answer", a::isFinishing);
        assertEquals("身份证号码有误", ShadowToast.getTextOfLatestToast());
        assertFalse(realName.isVerified(userId));
    }
}
