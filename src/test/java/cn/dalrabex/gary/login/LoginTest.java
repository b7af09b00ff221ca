/*
 * Drives LoginActivity and the register and reset-password screens it starts, against the account
 * and SMS stores shared through LoginScreens. Each test creates an account, ticks the agreement
 * where needed, types into fields and taps views by their text, then waits for a screen to finish
 * or for a toast. A successful login is checked through the isLogin flag and through a stored
 * login whose token the server still accepts.
 */
package cn.dalrabex.gary.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.login.foundpassword.FoundPasswordActivity;
import cn.dalrabex.gary.login.register.RegisterActivity;
import cn.dalrabex.gary.webview.WebviewActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** LoginActivity, and the register and reset-password screens it opens. */
public class LoginTest extends LoginScreens {
    private static final String PHONE = "13800000001";

    private LoginActivity login() {
        return start(LoginActivity.class, new Intent(app, LoginActivity.class));
    }

    /** Ticks the agreement, which opens the agreement page each time. */
    private Intent agree(LoginActivity login) {
        // The agreement is ticked through its text. Reading the started page consumes it, so later
        // intent checks begin clean.
        click(login, AGREE);
        return shadowOf(login).getNextStartedActivity();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void switchesBetweenCodeAndPassword() {
        LoginActivity login = login();
        click(login, "密码登录");
        // The two login modes are separate panels, and only one is visible at a time.
        assertEquals(View.VISIBLE, login.findViewById(R.id.password_login_rl).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.authentication_code_login_rl).getVisibility());
        click(login, "验证码登录");
        assertEquals(View.GONE, login.findViewById(R.id.password_login_rl).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.authentication_code_login_rl).getVisibility());
    }

    @Test
    public void agreementOpensItsPage() {
        LoginActivity login = login();
        Intent page = agree(login);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        WebviewActivity web = start(WebviewActivity.class, page);
        assertEquals("用户协议及隐私政策", ((TextView) web.findViewById(R.id.all_textname)).getText().toString());
        // The page is loaded as data, so the shown text is read from the WebView shadow's last
        // loadDataWithBaseURL call.
        String shown = shadowOf((WebView) web.findViewById(R.id.web_wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown.contains("隐私政策"));
        // A second tap on the already-ticked agreement starts no page.
        click(login, AGREE);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logsInWithAnSmsCode() {
        accounts.create(PHONE, "secret1");
        LoginActivity login = login();
        agree(login);
        type(login, R.id.phone_number_login_et, PHONE);
        String code = code(login, R.id.authentication_code_bt, PHONE);
        // The code button is disabled once a code has been requested.
        assertFalse(login.findViewById(R.id.authentication_code_bt).isEnabled());
        type(login, R.id.authentication_code_et, code);
        click(login, "登录");
        waitUntil("the login screen closes", login::isFinishing);
        assertTrue(loggedIn());
        // storedLogin() is non-null only if the server accepts the stored token, so this checks
        // the token as well as the phone.
        assertEquals(PHONE, storedLogin().phone);
    }

    @Test
    public void logsInWithThePassword() {
        accounts.create(PHONE, "secret1");
        LoginActivity login = login();
        agree(login);
        click(login, "密码登录");
        type(login, R.id.phone_number_login_et, PHONE);
        type(login, R.id.password_login_et, "wrong1");
        click(login, "登录");
        // A wrong password gets the toast from the phone-number string resource, and nothing is
        // stored.
        waitUntil("the refusal", () -> login.getString(R.string.please_enter_the_right_phone_number).equals(toast()));
        assertFalse(loggedIn());
        type(login, R.id.password_login_et, "secret1");
        click(login, "登录");
        waitUntil("the login screen closes", login::isFinishing);
        assertEquals(PHONE, storedLogin().phone);
    }

    @Test
    public void mistakesAreToldNotSent() {
        accounts.create(PHONE, "secret1");
        LoginActivity login = login();
        type(login, R.id.phone_number_login_et, PHONE);
        type(login, R.id.authentication_code_et, "123456");
        click(login, "登录");
        // The agreement is checked first, even with the phone and code filled in.
        assertEquals("请先阅读用户协议及隐私政策", toast());
        agree(login);
        // A seven-digit number is refused on the device, with no wait for the server.
        type(login, R.id.phone_number_login_et, "1380000");
        click(login, "获取验证码");
        assertEquals(login.getString(R.string.please_enter_the_right_phone_number), toast());
        type(login, R.id.phone_number_login_et, "13900000009");
        click(login, "获取验证码");
        // An unregistered number is refused by the server, and no code is recorded for it.
        waitUntil("the unregistered number is refused", () -> login.getString(R.string.unregistered_phone_number).equals(toast()));
        assertNull(sms.code("13900000009"));
        type(login, R.id.phone_number_login_et, PHONE);
        type(login, R.id.authentication_code_et, "");
        click(login, "登录");
        // An empty code, and in password mode an empty password, are each refused with their own
        // toast, and the screen stays open.
        assertEquals(login.getString(R.string.please_enter_the_right_code), toast());
        click(login, "密码登录");
        click(login, "登录");
        assertEquals(login.getString(R.string.please_enter_the_right_password), toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registersThenIsLoggedIn() {
        accounts.create(PHONE, "secret1");
        // Kept as a controller so its lifecycle can be driven after registering.
        ActivityController<LoginActivity> loginScreen = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(loginScreen.get(), "注册");
        RegisterActivity register = start(RegisterActivity.class, shadowOf(loginScreen.get()).getNextStartedActivity());
        assertEquals("注册", ((TextView) register.findViewById(R.id.all_textname)).getText().toString());
        type(register, R.id.register_phone_et, PHONE);
        click(register, "获取验证码");
        // Registration refuses a number that already has an account.
        waitUntil("the registered number is refused", () -> register.getString(R.string.registered_phone_number).equals(toast()));
        String phone = "13900000002";
        type(register, R.id.register_phone_et, phone);
        String code = code(register, R.id.register_authentication_code_bt, phone);
        type(register, R.id.register_password_et, "abc12");
        register.findViewById(R.id.sign_in_login_bt).performClick();
        // A five-character password is refused; the six-character abc123 below is accepted.
        assertEquals(register.getString(R.string.please_enter_the_right_password), toast());
        type(register, R.id.register_password_et, "abc123");
        type(register, R.id.register_code_et, code);
        type(register, R.id.register_name_et, "张三");
        type(register, R.id.register_idcard_et, "130102199001011234");
        register.findViewById(R.id.sign_in_login_bt).performClick();
        waitUntil("the register screen closes", register::isFinishing);
        // The server holds the new account under the typed name, and the app stores its login.
        assertEquals("张三", accounts.account(phone).name);
        assertEquals(phone, storedLogin().phone);
        // Taking the login screen through pause, stop and restart, as when returning to it,
        // finishes it once registration has stored a login.
        loginScreen.pause().stop().restart().start().resume();
        assertTrue(loginScreen.get().isFinishing());
    }

    @Test
    public void resetsThePassword() {
        accounts.create(PHONE, "secret1");
        LoginActivity login = login();
        click(login, "忘记密码");
        FoundPasswordActivity found = start(FoundPasswordActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("找回密码", ((TextView) found.findViewById(R.id.all_textname)).getText().toString());
        type(found, R.id.found_phone_et, PHONE);
        type(found, R.id.found_password_et, "secret2");
        click(found, "确定");
        // Without a code, the reset is refused with the code toast.
        assertEquals(found.getString(R.string.please_enter_the_right_code), toast());
        type(found, R.id.found_code_et, code(found, R.id.found_authentication_code_bt, PHONE));
        click(found, "确定");
        waitUntil("the reset screen closes", found::isFinishing);
        assertEquals("secret2", accounts.account(PHONE).password);

        // The login screen is still open under the reset screen; from there the old password is
        // refused and the new one logs in.
        agree(login);
        click(login, "密码登录");
        type(login, R.id.phone_number_login_et, PHONE);
        type(login, R.id.password_login_et, "secret1");
        click(login, "登录");
        waitUntil("the old password is refused", () -> login.getString(R.string.please_enter_the_right_phone_number).equals(toast()));
        type(login, R.id.password_login_et, "secret2");
        click(login, "登录");
        waitUntil("the login screen closes", login::isFinishing);
        assertNotNull(storedLogin());
    }
}
