// Stand-in for the HiPermission library's HiPermission: asks for the permissions not yet granted through support-v4 ActivityCompat (in PermissionActivity).
package me.weyye.hipermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {

    private final Context context;
    private String title;
    private String msg;
    private int style;
    private int animStyle;
    private List<PermissionItem> items = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission title(String title) {
        this.title = title;
        return this;
    }

    public HiPermission msg(String msg) {
        this.msg = msg;
        return this;
    }

    public HiPermission permissions(List<PermissionItem> items) {
        this.items = items;
        return this;
    }

    public HiPermission style(int style) {
        this.style = style;
        return this;
    }

    public HiPermission animStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /** 都已授予：稍后回调 onFinish()；否则打开 PermissionActivity 申请其余的 */
    public void checkMutiPermission(final PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (PermissionItem item : items) {
            if (ContextCompat.checkSelfPermission(context, item.Permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(item.Permission);
            }
        }
        if (missing.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish();
                }
            });
            return;
        }
        ArrayList<String> all = new ArrayList<>();
        for (PermissionItem item : items) {
            all.add(item.Permission);
        }
        PermissionActivity.callback = callback;
        // PermissionName and PermissionIconRes never reach the screen here, whereas the library
        // displays each item's name and icon.
        Intent intent = new Intent(context, PermissionActivity.class)
                .putExtra(PermissionActivity.EXTRA_TITLE, title)
                .putExtra(PermissionActivity.EXTRA_MSG, msg)
                .putExtra(PermissionActivity.EXTRA_STYLE, style)
                .putExtra(PermissionActivity.EXTRA_ANIM, animStyle)
                .putStringArrayListExtra(PermissionActivity.EXTRA_ALL, all)
                .putStringArrayListExtra(PermissionActivity.EXTRA_ASK, missing);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
