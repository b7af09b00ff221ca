// 替身：代替后台的账户接口（account/*），账户、密码与 token 只在内存里。
package cn.dalrabex.gary.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** 注册、登录（密码/验证码）、重置密码、token 校验与刷新、退出登录 */
public class AccountRoutes extends GaryServer.Routes {

    public static class Account {
        public final String userId;
        public final String phone;
        public String password;
        public String name;
        public String idCard;
        public String token;
        public String refreshToken;

        Account(String userId, String phone, String password) {
            this.userId = userId;
            this.phone = phone;
            this.password = password;
        }
    }

    private final Map<String, Account> byPhone = new LinkedHashMap<>();
    private final Map<String, Account> byId = new LinkedHashMap<>();
    private int nextId = 1;

    @Override
    protected void register() {
        // Status=true 表示这个号码还没有注册
        server.get("account/findByPhoneNumber", req -> {
            boolean registered = account(req.query("phoneNumber")) != null;
            return new GaryServer.Reply(!registered, registered ? "已注册" : "未注册");
        });
        server.post("account/register", req -> {
            String phone = req.str("PhoneNumber");
            if (phone == null || account(phone) != null) {
                return GaryServer.fail("该号码已注册");
            }
            if (!sms().check(phone, req.str("Captcha"))) {
                return GaryServer.fail("验证码错误");
            }
            Account a = create(phone, req.str("Password"));
            a.name = req.str("Name");
            a.idCard = req.str("IdCard");
            return login(a);
        });
        server.post("account/login", req -> {
            Account a = account(req.str("PhoneNumber"));
            if (a == null || a.password == null || !a.password.equals(req.str("Password"))) {
                return GaryServer.fail("账号或密码错误");
            }
            return login(a);
        });
        server.post("account/login_CAPTCHA", req -> {
            Account a = account(req.str("PhoneNumber"));
            if (a == null || !sms().check(a.phone, req.str("Captcha"))) {
                return GaryServer.fail("验证码错误");
            }
            return login(a);
        });
        server.put("account/reset", req -> {
            Account a = account(req.str("PhoneNumber"));
            if (a == null || !sms().check(a.phone, req.str("Captcha"))) {
                return GaryServer.fail("验证码错误");
            }
            a.password = req.str("Password");
            // 改密码后旧的登录失效
            a.token = null;
            a.refreshToken = null;
            return true;
        });
        // Value：token 是否仍被接受
        server.post("account/judgeToken", req -> byToken(req.str("UserId"), req.str("Token")) != null);
        // 用 refresh token 换新 token；被拒时 TokenType=false
        server.post("account/newToken", req -> {
            Account a = byId.get(req.str("UserId"));
            JsonObject v = new JsonObject();
            if (a != null && a.refreshToken != null && a.refreshToken.equals(req.str("RefreshToken"))) {
                a.token = newToken();
                v.addProperty("Token", a.token);
                v.addProperty("TokenType", true);
            } else {
                v.addProperty("TokenType", false);
            }
            return v;
        });
        server.post("account/retreatLogin", req -> {
            Account a = req.login();
            a.token = null;
            a.refreshToken = null;
            return true;
        });
    }

    private SmsRoutes sms() {
        return server.part(SmsRoutes.class);
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** 发新的 token 与 refresh token，答 {UserId, Token, RefreshToken} */
    JsonObject login(Account a) {
        a.token = newToken();
        a.refreshToken = newToken();
        JsonObject v = new JsonObject();
        v.addProperty("UserId", a.userId);
        v.addProperty("Token", a.token);
        v.addProperty("RefreshToken", a.refreshToken);
        return v;
    }

    public synchronized Account account(String phone) {
        return phone == null ? null : byPhone.get(phone);
    }

    public synchronized Account byId(String userId) {
        return userId == null ? null : byId.get(userId);
    }

    /** token 被接受时的账户 */
    public synchronized Account byToken(String userId, String token) {
        Account a = byId(userId);
        return a != null && a.token != null && a.token.equals(token) ? a : null;
    }

    public synchronized Account create(String phone, String password) {
        Account a = new Account(String.valueOf(nextId++), phone, password);
        byPhone.put(phone, a);
        byId.put(a.userId, a);
        return a;
    }

    /** 测试用：新建一个已登录的账户，返回登录应答的 Value（即应用存的 loginData） */
    public synchronized JsonObject createLoggedIn(String phone, String password) {
        return login(create(phone, password));
    }

    /** 测试用：让该用户的 token 过期（refresh token 仍有效） */
    public synchronized void expireToken(String userId) {
        byId(userId).token = null;
    }

    /** 测试用：让该用户的 refresh token 也不再被接受 */
    public synchronized void expireRefreshToken(String userId) {
        byId(userId).refreshToken = null;
    }
}
