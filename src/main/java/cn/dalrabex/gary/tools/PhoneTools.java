/*
 * Validators here return false on null instead of throwing. The other helpers call into
 * TelephonyManager, Settings, PackageManager and a CountDownTimer driving the caller's Button.
 */
package cn.dalrabex.gary.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Button;

import java.util.regex.Pattern;

/**
 * 手机相关的工具: 号码/身份证/姓名校验, 设备号, 版本名, 验证码按钮倒计时, 二维码类型
 */
public class PhoneTools {

    //验证码按钮的倒计时 (毫秒)
    private static final long CODE_TIME = 60 * 1000;

    //大陆手机号: 1 开头的 11 位
    public boolean isMobileNo(String mobiles) {
        // "13812345678" passes; "12812345678" fails on the second digit, and 10 or 12 digits fail
        // on length.
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    //身份证号: 18 位 (最后一位可为 X) 或 15 位
    public boolean isIdCard(String idCard) {
        return idCard != null && Pattern.matches("^(\\d{17}[\\dXx]|\\d{15})$", idCard);
    }

    //姓名: 2 个以上汉字, 可带间隔号
    public static boolean isName(String name) {
        // The length test only rejects a single character. "张·三" passes, "张" alone does not.
        return name != null && Pattern.matches("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$", name) && name.length() >= 2;
    }

    //设备号: 有权限时取 IMEI, 否则取 ANDROID_ID
    public String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone-state permission this throws SecurityException. That case and a
            // null id both fall back to ANDROID_ID, and "" comes back only when both are missing.
            id = tm.getDeviceId();
        } catch (SecurityException e) {
            id = null;
        }
        if (id == null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    //当前应用的版本名
    public String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    //获取验证码后按钮倒计时 60 秒, 期间不可点
    public void changeBtnGetCode(Activity activity, final Button button) {
        final CharSequence text = button.getText();
        button.setEnabled(false);
        // Ticks every second. The label read above is restored and the button re-enabled in
        // onFinish.
        new CountDownTimer(CODE_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 45900 ms left shows "45秒".
                button.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }

    //扫到的码是否是开门 (分享) 码; 房间码带 samewarm 标记和 roomId=
    public boolean isOpenDoor(String qr) {
        // Any text lacking "samewarm" counts as an open-door code; a null qr throws
        // NullPointerException.
        return !qr.contains("samewarm");
    }
}
