/*
 * Tests the profile hub: its header texts, the rows that open other screens, and binding a WeChat
 * account, where the test answers in WeChat's place by authorizing an id on the test server and
 * starting WXEntryActivity with the response. Screens are opened through one helper that records
 * them and waits for the header, and the After step unregisters each from the default EventBus so
 * none takes a WeChat answer meant for a later test. The refusal test links the WeChat id to
 * another account before signing in.
 */
package cn.dalrabex.gary.my.information;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.login.LoginScreens;
import cn.dalrabex.gary.my.MyScreens;
import cn.dalrabex.gary.my.member.MemberActivity;
import cn.dalrabex.gary.my.realname.RealNameActivity;
import cn.dalrabex.gary.server.LoginRoutes;
import cn.dalrabex.gary.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;

/** The profile hub: header, its links, binding WeChat (the test plays the WeChat app). */
public class InformationTopTest extends MyScreens {
    /**
     * Test-server routes for WeChat sign-in: authorize an id, link it to a user and read which
     * user it is linked to.
     */
    private final LoginRoutes wechat = server.part(LoginRoutes.class);
    /**
     * Every hub opened through open(), unregistered after each test.
     */
    private final List<InformationTopActivity> opened = new ArrayList<>();

    private InformationTopActivity open() {
        InformationTopActivity a = start(InformationTopActivity.class);
        opened.add(a);
        // The WeChat status text is empty until the header has loaded.
        waitUntil("the header", () -> !text(a, R.id.information_wechat_tv).isEmpty());
        return a;
    }

    /** A screen left open must not take the next test's WeChat answer. */
    @After
    public void unsubscribe() {
        for (InformationTopActivity a : opened) {
            EventBus.getDefault().unregister(a);
        }
    }

    /** The row holding this view (the rows carry the onClick). */
    private static void tapRow(InformationTopActivity a, int id) {
        ((View) a.findViewById(id).getParent()).performClick();
    }

    /** WeChat, once the user agrees, sends the sign-in response to the app's WXEntryActivity. */
    private void weChatAnswers(String unionId) {
        // authorize registers the id with a nickname on the server and returns what WeChat would
        // send; weChatSends turns that into the intent WXEntryActivity receives.
        start(WXEntryActivity.class, LoginScreens.weChatSends(app, wechat.authorize(unionId, "小明")));
    }

    @Test
    public void headerAndLinks() {
        String userId = signIn();
        my.profile(userId).nickname = "小明";
        my.profile(userId).permanentland = "石家庄";
        InformationTopActivity a = open();
        // The header prefixes each value with its label and a full-width colon.
        assertEquals("昵称 ： 小明", text(a, R.id.information_name_tv));
        assertEquals("常驻地 ： 石家庄", text(a, R.id.information_address));
        assertEquals("vip : 0", text(a, R.id.information_vip_tv));
        assertEquals("未绑定", text(a, R.id.information_wechat_tv));
        assertEquals("未实名", text(a, R.id.information_authentication_tv));
        // Each tap goes to the row holding the view, since the rows carry the click handlers.
        tapRow(a, R.id.information_photo_civ);
        assertEquals(InformationActivity.class.getName(), next(a).getComponent().getClassName());
        tapRow(a, R.id.information_vip_tv);
        assertEquals(MemberActivity.class.getName(), next(a).getComponent().getClassName());
        tapRow(a, R.id.information_authentication_tv);
        assertEquals(RealNameActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void bindsWeChat() {
        String userId = signIn();
        InformationTopActivity a = open();
        tapRow(a, R.id.information_wechat_tv);
        weChatAnswers("union-7");
        // Right after binding the label reads 已绑定微信, while a freshly opened hub shows 已绑定.
        waitUntil("bound", () -> "已绑定微信".equals(text(a, R.id.information_wechat_tv)));
        // The server now links the WeChat id to this user.
        assertEquals(userId, wechat.linked("union-7"));

        InformationTopActivity again = open();
        assertEquals("已绑定", text(again, R.id.information_wechat_tv));
        tapRow(again, R.id.information_wechat_tv);
        // When already bound, tapping the row only shows a toast.
        waitToast("已绑定微信");
    }

    @Test
    public void weChatOfAnotherAccountIsRefused() {
        String other = accounts.create("13900000008", "secret8").userId;
        wechat.authorize("union-8", "小刚");
        // The id is linked to the other account first, so this user's attempt meets an existing
        // binding.
        wechat.link("union-8", other);
        signIn();
        InformationTopActivity a = open();
        tapRow(a, R.id.information_wechat_tv);
        weChatAnswers("union-8");
        waitToast("该微信已绑定其他账户");
        assertEquals("未绑定", text(a, R.id.information_wechat_tv));
        // The refused attempt leaves the existing link as it was.
        assertEquals(other, wechat.linked("union-8"));
    }
}
