// 替身：代替微信授权登录的网页接口（sns/oauth2/access_token、sns/userinfo，gary.wechat 指向这里）和后台的微信登录与绑定接口（account/wechatLogin、account/bindingPhone、heart/bindingWechat）。
package cn.dalrabex.gary.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * 微信一侧：用户在微信里同意授权后得到一次性的 code（authorize），code 换 access_token 与 openid，再换用户资料。
 * 后台一侧：unionid 已绑定账户的直接登录，没有的先绑定手机号（验证码核对、号码未注册）再登录。
 * gary.wechat = REST 基址 + "wechat"。
 */
public class LoginRoutes extends GaryServer.Routes {

    /** 微信用户的资料（sns/userinfo 的字段） */
    public static class WxUser {
        public final String openid;
        public final String unionid;
        public final String nickname;
        public String province = "河北";
        public String city = "石家庄";
        public String country = "中国";
        public String headimgurl = "";

        WxUser(String unionid, String nickname) {
            this.openid = "o" + token().substring(0, 16);
            this.unionid = unionid;
            this.nickname = nickname;
        }
    }

    private final Map<String, WxUser> users = new LinkedHashMap<>();
    private final Map<String, WxUser> codes = new HashMap<>();
    private final Map<String, WxUser> accessTokens = new HashMap<>();
    /** unionid -> userId */
    private final Map<String, String> links = new HashMap<>();

    @Override
    protected void register() {
        server.get("wechat/sns/oauth2/access_token", req -> {
            WxUser u;
            synchronized (this) {
                u = codes.remove(String.valueOf(req.query("code")));
            }
            // Only checks that appid and secret are present; the WeChat service also rejects an
            // appid or secret that does not belong to a registered app, and this stub never does.
            if (u == null || req.query("appid") == null || req.query("secret") == null) {
                return raw(error(40029, "invalid code"));
            }
            String accessToken = token();
            synchronized (this) {
                accessTokens.put(accessToken, u);
            }
            JsonObject v = new JsonObject();
            v.addProperty("access_token", accessToken);
            v.addProperty("expires_in", 7200);
            v.addProperty("refresh_token", token());
            v.addProperty("openid", u.openid);
            v.addProperty("scope", "snsapi_userinfo");
            v.addProperty("unionid", u.unionid);
            return raw(v);
        });
        server.get("wechat/sns/userinfo", req -> {
            WxUser u;
            synchronized (this) {
                // Access tokens are never removed or timed out in this stub, so a token keeps
                // working after the 7200 seconds announced in expires_in, unlike WeChat, where it
                // stops being accepted once that time has passed.
                u = accessTokens.get(String.valueOf(req.query("access_token")));
            }
            if (u == null || !u.openid.equals(req.query("openid"))) {
                return raw(error(40001, "invalid credential"));
            }
            JsonObject v = new JsonObject();
            v.addProperty("openid", u.openid);
            v.addProperty("nickname", u.nickname);
            v.addProperty("sex", 0);
            v.addProperty("province", u.province);
            v.addProperty("city", u.city);
            v.addProperty("country", u.country);
            v.addProperty("headimgurl", u.headimgurl);
            v.addProperty("unionid", u.unionid);
            return raw(v);
        });
        // Value：{LoginType, UserId, Token, RefreshToken}；LoginType=Binding 表示还没有绑定手机号
        server.post("account/wechatLogin", req -> {
            String unionId = req.str("UnionId");
            if (unionId == null) {
                return GaryServer.fail("缺少 UnionId");
            }
            AccountRoutes.Account a = accounts().byId(linked(unionId));
            JsonObject v = a == null ? new JsonObject() : accounts().login(a);
            v.addProperty("LoginType", a == null ? "Binding" : "Login");
            return v;
        });
        // Value：{IsSuccess, UserId, Token, RefreshToken, Message}
        server.post("account/bindingPhone", req -> {
            String phone = req.str("Phone");
            String unionId = req.str("UnionId");
            JsonObject v;
            if (unionId == null || linked(unionId) != null) {
                v = new JsonObject();
                v.addProperty("IsSuccess", false);
                v.addProperty("Message", "该微信已绑定");
            } else if (phone == null || accounts().account(phone) != null) {
                v = new JsonObject();
                v.addProperty("IsSuccess", false);
                v.addProperty("Message", "该号码已注册");
            } else if (!server.part(SmsRoutes.class).check(phone, req.str("Captcha"))) {
                v = new JsonObject();
                v.addProperty("IsSuccess", false);
                v.addProperty("Message", "验证码错误");
            } else {
                AccountRoutes.Account a = accounts().create(phone, null);
                a.name = req.str("Name");
                a.idCard = req.str("IdCard");
                synchronized (this) {
                    links.put(unionId, a.userId);
                }
                v = accounts().login(a);
                v.addProperty("IsSuccess", true);
                v.addProperty("Message", "绑定成功");
            }
            return v;
        });

        // 已登录用户绑定微信（InformationTopActivity）：{UnionId, OpenId}，Value：{Succeed, Msg}
        server.put("heart/bindingWechat", req -> {
            AccountRoutes.Account a = req.login();
            String unionId = req.str("UnionId");
            WxUser u = unionId == null ? null : user(unionId);
            String owner = unionId == null ? null : linked(unionId);
            JsonObject v = new JsonObject();
            if (u == null || !u.openid.equals(req.str("OpenId"))) {
                v.addProperty("Succeed", false);
                v.addProperty("Msg", "微信授权无效");
            } else if (owner != null && !owner.equals(a.userId)) {
                v.addProperty("Succeed", false);
                v.addProperty("Msg", "该微信已绑定其他账户");
            } else if (owner == null && bound(a.userId)) {
                v.addProperty("Succeed", false);
                v.addProperty("Msg", "该账户已绑定其他微信");
            } else {
                link(unionId, a.userId);
                v.addProperty("Succeed", true);
                v.addProperty("Msg", "绑定成功");
            }
            return v;
        });
    }

    /** 把该 unionid 绑定到账户 */
    public synchronized void link(String unionId, String userId) {
        links.put(unionId, userId);
    }

    /** 该账户已绑定某个微信 */
    public synchronized boolean bound(String userId) {
        return links.containsValue(userId);
    }

    private AccountRoutes accounts() {
        return server.part(AccountRoutes.class);
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JsonObject error(int code, String message) {
        JsonObject v = new JsonObject();
        v.addProperty("errcode", code);
        v.addProperty("errmsg", message);
        return v;
    }

    /** 微信接口不带 {Status, Value} 外壳 */
    private static MockResponse raw(JsonObject v) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(v.toString());
    }

    /** 与该 unionid 绑定的 userId，没有时为 null */
    public synchronized String linked(String unionId) {
        return links.get(unionId);
    }

    /**
     * 微信 App 一侧：该微信用户同意授权，得到一次性的 code（测试扮演微信时用）。
     * 同一 unionid 第一次出现时按 nickname 建立用户。
     */
    public synchronized String authorize(String unionId, String nickname) {
        WxUser u = users.computeIfAbsent(unionId, id -> new WxUser(id, nickname));
        String code = token();
        codes.put(code, u);
        return code;
    }

    public synchronized WxUser user(String unionId) {
        return users.get(unionId);
    }
}
