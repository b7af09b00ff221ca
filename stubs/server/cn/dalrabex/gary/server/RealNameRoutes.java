// 替身：代替后台的实名认证接口（heart/realName、heart/isAuthentication），自行核对姓名与身份证号，状态只在内存里。
package cn.dalrabex.gary.server;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/** 实名认证：姓名为 2 到 20 个汉字（可含间隔号），身份证号为 18 位、出生日期有效且校验码对；通过后该用户记为已实名 */
public class RealNameRoutes extends GaryServer.Routes {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    private final Set<String> verified = new LinkedHashSet<>();

    @Override
    protected void register() {
        // Value：{Succeed, Msg}
        server.put("heart/realName", req -> {
            AccountRoutes.Account a = req.login();
            String name = req.str("Name");
            String idCard = req.str("IdCard");
            JsonObject v = new JsonObject();
            if (isVerified(a.userId)) {
                v.addProperty("Succeed", false);
                v.addProperty("Msg", "已实名认证");
            } else if (!validName(name)) {
                v.addProperty("Succeed", false);
                v.addProperty("Msg", "姓名有误");
            } else if (!validIdCard(idCard)) {
                v.addProperty("Succeed", false);
                v.addProperty("Msg", "身份证号码有误");
            } else {
                a.name = name;
                a.idCard = idCard.toUpperCase();
                synchronized (this) {
                    verified.add(a.userId);
                }
                v.addProperty("Succeed", true);
                v.addProperty("Msg", "实名认证成功");
            }
            return v;
        });
        server.get("heart/isAuthentication", req -> isVerified(req.login().userId));
    }

    public synchronized boolean isVerified(String userId) {
        return verified.contains(userId);
    }

    static boolean validName(String name) {
        return name != null && name.matches("[\\u4e00-\\u9fa5]([\\u4e00-\\u9fa5·]{0,18})[\\u4e00-\\u9fa5]");
    }

    /** 18 位：17 位数字 + 校验码（ISO 7064 MOD 11-2），第 7 到 14 位是不晚于今天的有效日期 */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setLenient(false);
        try {
            Date birth = f.parse(id.substring(6, 14));
            if (birth.after(new Date()) || id.substring(6, 8).compareTo("18") < 0) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK.charAt(sum % 11);
    }
}
