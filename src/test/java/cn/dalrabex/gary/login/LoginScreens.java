package cn.dalrabex.gary.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.okhttp.HeaderInfo;
import cn.dalrabex.gary.server.AccountRoutes;
import cn.dalrabex.gary.server.SmsRoutes;
import cn.dalrabex.gary.tools.SharedPrefUtility;
import cn.dalrabex.gary.utils.Constant;
import cn.dalrabex.gary.wxapi.WXEntryActivity;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the login tests share: starting screens (destroyed after the test), clicking, the stored login. */
public abstract class LoginScreens extends ServerTest {
    protected static final String AGREE = "我已阅读并同意用户协议及隐私政策";
    protected final GaryApplication app = GaryApplication.getInstance();
    protected final AccountRoutes accounts = server.part(AccountRoutes.class);
    protected final SmsRoutes sms = server.part(SmsRoutes.class);
    private final List<ActivityController<?>> started = new ArrayList<>();

    protected <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return open(type, intent).get();
    }

    /** As the system does with finished screens (all of them after the test), so none stays subscribed to EventBus. */
    protected void destroyFinished() {
        for (Iterator<ActivityController<?>> i = started.iterator(); i.hasNext(); ) {
            ActivityController<?> c = i.next();
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                i.remove();
            }
        }
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) {
            c.get().finish();
        }
        destroyFinished();
    }

    /** Taps the view showing this text, or the clickable view around it. */
    protected static void click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("nothing to click showing " + text, v);
        v.performClick();
    }

    /** Clicks the code button and waits for the code the server sent to this phone. */
    protected String code(Activity a, int button, String phone) {
        a.findViewById(button).performClick();
        waitUntil("an SMS code for " + phone, () -> sms.code(phone) != null);
        return sms.code(phone);
    }

    protected boolean loggedIn() {
        return (Boolean) SharedPrefUtility.getParam(app, "isLogin", false);
    }

    /** The stored login, if the server accepts its token: else null. */
    protected AccountRoutes.Account storedLogin() {
        HeaderInfo h = new Gson().fromJson((String) SharedPrefUtility.getParam(app, "loginData", ""), HeaderInfo.class);
        return h == null ? null : accounts.byToken(h.getUserId(), h.getToken());
    }

    /** WeChat, once the user agrees, sends the sign-in response with this code; returns the intent delivered to WXEntryActivity. */
    public static Intent weChatSends(Application app, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + Constant.WECHAT_APPID;
        args.bundle = bundle;
        Context weChatApp = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(weChatApp, args);
        Intent delivered = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), delivered.getComponent().getClassName());
        return delivered;
    }
}
