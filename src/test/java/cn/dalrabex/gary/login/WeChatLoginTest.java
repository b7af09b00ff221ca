/*
 * Drives WeChat sign-in end to end against the test server's login routes. askWeChat opens a fresh
 * login screen and taps the WeChat button, and weChatAnswers delivers the server's authorization
 * result through WXEntryActivity. The tests then follow whichever screen the login screen starts
 * next. The first test binds a phone for a new union id and checks that the stored login and the
 * server's link agree, then clears the stored login and signs in again. The second test starts the
 * binding screen directly and checks the local phone check, the registered-number toast and the
 * server's refusal.
 */
package cn.dalrabex.gary.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.login.weixinlogin.bindingphone.BindingPhoneActivity;
import cn.dalrabex.gary.server.LoginRoutes;
import cn.dalrabex.gary.tools.SharedPrefUtility;
import cn.dalrabex.gary.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** WeChat sign-in: the test plays the WeChat app; a new WeChat user binds a phone first. */
public class WeChatLoginTest extends LoginScreens {
    /**
     * The routes object comes from the shared test server; authorize, user and linked read the
     * same server-side state the app's requests change, so assertions on it see what the app did.
     */
    private final LoginRoutes wechat = server.part(LoginRoutes.class);

    /** The user taps WeChat sign-in on a fresh login screen. */
    private LoginActivity askWeChat() {
        destroyFinished();
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login, AGREE);
        // Takes whatever the agreement click queued off this activity's started-intent queue, so
        // the later peek and get only see what follows the WeChat reply.
        shadowOf(login).getNextStartedActivity();
        click(login, "微信登录");
        return login;
    }

    /** WeChat, once the user agrees, sends the sign-in response to the app's WXEntryActivity. */
    private void weChatAnswers(String unionId) {
        // The intent built from the server's authorize answer is handed to WXEntryActivity, which
        // must finish at once; reacting to the result is left to the login screen.
        assertTrue(start(WXEntryActivity.class, weChatSends(app, wechat.authorize(unionId, "小明"))).isFinishing());
    }

    @Test
    public void newWeChatUserBindsAPhoneThenSignsInDirectly() {
        LoginActivity login = askWeChat();
        weChatAnswers("union-1");
        // The login screen acts on the reply asynchronously, so the test waits until a next
        // activity has been queued before taking it.
        waitUntil("the binding screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("union-1", bind.getStringExtra("UnionId"));
        assertEquals("小明", bind.getStringExtra("NickName"));
        // OpenId is read back from the server's record for the union id, so it matches whatever
        // value authorize assigned.
        assertEquals(wechat.user("union-1").openid, bind.getStringExtra("OpenId"));
        assertTrue(login.isFinishing());

        BindingPhoneActivity binding = start(BindingPhoneActivity.class, bind);
        // The binding screen reuses the registration layout with the title 实名认证 and the password
        // row hidden.
        assertEquals("实名认证", ((TextView) binding.findViewById(R.id.all_textname)).getText().toString());
        assertEquals(View.GONE, binding.findViewById(R.id.register_password_rl).getVisibility());
        String phone = "13900000003";
        type(binding, R.id.register_phone_et, phone);
        // The verification code comes from the code helper, given the send-code button and the
        // phone, and is typed straight into the code field.
        type(binding, R.id.register_code_et, code(binding, R.id.register_authentication_code_bt, phone));
        type(binding, R.id.register_name_et, "李四");
        type(binding, R.id.register_idcard_et, "130102199001011234");
        click(binding, "申请验证");
        waitUntil("the binding screen closes", binding::isFinishing);
        // After submitting, the stored login carries the bound phone, and the server links the
        // union id to that stored user id.
        assertEquals(phone, storedLogin().phone);
        assertEquals(storedLogin().userId, wechat.linked("union-1"));

        // Clearing the login flag and data signs the app out locally without touching the server's
        // link, so the second WeChat sign-in must take the already-linked path.
        SharedPrefUtility.setParam(app, "isLogin", false);
        SharedPrefUtility.removeParam(app, "loginData");
        LoginActivity again = askWeChat();
        weChatAnswers("union-1");
        waitUntil("signed in", again::isFinishing);
        // Nothing is started this time: a linked union id signs in directly instead of going to
        // the binding screen.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(loggedIn());
        assertEquals(phone, storedLogin().phone);
    }

    @Test
    public void bindingATakenPhoneIsRefused() {
        // An account with this phone exists before binding, so the server has to refuse it later.
        accounts.create("13900000004", "secret1");
        Intent bind = new Intent(app, BindingPhoneActivity.class).putExtra("UnionId", "union-2");
        BindingPhoneActivity binding = start(BindingPhoneActivity.class, bind);
        // A seven-digit number fails the local phone check; the wrong-number toast is asserted
        // immediately, without waiting.
        type(binding, R.id.register_phone_et, "1390000");
        click(binding, "获取验证码");
        assertEquals(binding.getString(R.string.please_enter_the_right_phone_number), ShadowToast.getTextOfLatestToast());
        type(binding, R.id.register_phone_et, "13900000004");
        click(binding, "获取验证码");
        waitUntil("the registered number is refused",
                () -> binding.getString(R.string.registered_phone_number).equals(ShadowToast.getTextOfLatestToast()));
        // Submitting anyway reaches the server, whose refusal text is shown as a toast, and the
        // union id stays unlinked.
        click(binding, "申请验证");
        waitUntil("the server's refusal", () -> "该号码已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(wechat.linked("union-2"));
    }
}
