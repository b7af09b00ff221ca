/*
 * Stores a login in shared preferences whose token the server has expired, reruns the
 * application's onCreate, and watches loginData for the outcome. If the refresh token is still
 * accepted, the stored token becomes one the server knows, while the refresh token and isLogin
 * stay as they were. If the refresh token is expired too, isLogin turns false and loginData is
 * cleared to an empty string.
 */
package cn.dalrabex.gary.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.okhttp.HeaderInfo;
import cn.dalrabex.gary.server.AccountRoutes;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.google.gson.Gson;

import org.junit.Test;

/** The app starts with a stored login whose token the server no longer accepts. */
public class StayLoggedInTest extends ServerTest {
    private final GaryApplication app = GaryApplication.getInstance();
    private final AccountRoutes accounts = server.part(AccountRoutes.class);

    /**
     * The server account is created first, so the stored JSON describes a real user. Its token is
     * then expired before the app reads the stored login.
     */
    private HeaderInfo storeExpiredLogin() {
        String loginData = accounts.createLoggedIn("13800000001", "secret1").toString();
        HeaderInfo stored = new Gson().fromJson(loginData, HeaderInfo.class);
        accounts.expireToken(stored.getUserId());
        SharedPrefUtility.setParam(app, "isLogin", true);
        SharedPrefUtility.setParam(app, "loginData", loginData);
        return stored;
    }

    private HeaderInfo loginData() {
        return new Gson().fromJson((String) SharedPrefUtility.getParam(app, "loginData", ""), HeaderInfo.class);
    }

    @Test
    public void expiredTokenIsRenewedWithTheRefreshToken() {
        final HeaderInfo old = storeExpiredLogin();
        // The application was created before the test stored anything, so onCreate is called again
        // to make it read the stored login.
        app.onCreate();
        waitUntil("a renewed token in loginData", () -> loginData() != null && !old.getToken().equals(loginData().getToken()));
        HeaderInfo now = loginData();
        assertNotNull(accounts.byToken(now.getUserId(), now.getToken()));
        assertEquals(old.getRefreshToken(), now.getRefreshToken());
        assertTrue((Boolean) SharedPrefUtility.getParam(app, "isLogin", false));
    }

    @Test
    public void refusedRefreshTokenEndsTheLogin() {
        HeaderInfo old = storeExpiredLogin();
        accounts.expireRefreshToken(old.getUserId());
        app.onCreate();
        waitUntil("isLogin false", () -> !(Boolean) SharedPrefUtility.getParam(app, "isLogin", true));
        assertEquals("", SharedPrefUtility.getParam(app, "loginData", ""));
    }
}
