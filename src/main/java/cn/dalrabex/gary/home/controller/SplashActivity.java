/*
 * Shows the splash layout, then opens HomeActivity once the needed runtime permissions are
 * settled. Below Android 6.0 it goes straight to the delayed switch. From 6.0 on it asks
 * HiPermission for camera, coarse location, storage and phone-state access, moving on when the
 * check finishes and closing the activity on a denial. Closing the dialog only shows a toast and
 * leaves the splash screen open.
 */
package cn.dalrabex.gary.home.controller;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

/**
 * 闪屏页
 */

public class SplashActivity extends BaseActivity {

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_splash);

        // The permission check starts as soon as the layout is set, and its outcome alone decides
        // whether the app moves on.
        checkPermissions();
    }

    @Override
    public void getview() {

    }

    @Override
    public void setview() {

    }

    /**
     * 跳转到主页面
     * 停留半秒
     */
    private void skipActivity(){
        // The 500 ms wait runs on a background thread so the UI thread is not blocked; if the
        // thread is interrupted, HomeActivity is never started.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(500);
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 动态权限的申请-------
     */
    private void checkPermissions(){
        // Runtime permissions exist only from API 23 (M), so older devices skip the dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            skipActivity();
        }else{
            List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
            permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "照相机", R.drawable.permission_ic_camera));
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "定位", R.drawable.permission_ic_location));
            permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储位置", R.drawable.permission_ic_storage));
            permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "设备信息", R.drawable.permission_ic_phone));
            HiPermission.create(this)
                    .title("亲爱的上帝")
                    .permissions(permissionItems)
                    .msg("为了保护世界的核平，开启这些权限吧！\n你我一起拯救世界！")
                    .style(R.style.PermissionDefaultNormalStyle)
                    .animStyle(R.style.PermissionAnimModal)
                    .checkMutiPermission(new PermissionCallback() {
                @Override
                public void onClose() {
                    // Closing the dialog neither moves on nor finishes, so the user stays on the
                    // splash screen.
                    Toast.makeText(SplashActivity.this, "用户关闭权限申请", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onFinish() {
                    skipActivity();
                }
                @Override
                public void onDeny(String permission, int position) {
                    // A single denied permission closes the activity without opening HomeActivity.
                    finish();
                }
                @Override
                public void onGuarantee(String permission, int position) {
                }
            });

        }
    }
}
