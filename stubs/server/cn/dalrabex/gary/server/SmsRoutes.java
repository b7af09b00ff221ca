// 替身：代替短信网关（tools.sms.SMSManager 请求发验证码），验证码打印出来并按手机号保存。
package cn.dalrabex.gary.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/** POST sms/send {"Phone","CountryCode"}：生成六位验证码，按手机号记下，注册、验证码登录与重置密码时核对 */
public class SmsRoutes extends GaryServer.Routes {
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    protected void register() {
        server.post("sms/send", req -> {
            String phone = req.str("Phone");
            if (phone == null || phone.isEmpty()) {
                return GaryServer.fail("手机号为空");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            synchronized (this) {
                codes.put(phone, code);
            }
            System.out.println("[server] 短信 +" + req.str("CountryCode") + " " + phone + " 验证码 " + code);
            return true;
        });
    }

    /** 最近发给该手机号的验证码，没有时为 null（测试读它） */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    /** 核对验证码；对上后作废 */
    public synchronized boolean check(String phone, String code) {
        String sent = codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }
}
