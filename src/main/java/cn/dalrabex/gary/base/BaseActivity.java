/*
 * Fixes the start-up order every page built on this class follows: onCreate calls setLayout, then
 * getview, then setview, so views are looked up only after the layout is set and configured only
 * after lookup. It also adds launch helpers that play a given enter/exit animation pair, and
 * passes permission results on to EasyPermissions.
 */
package cn.dalrabex.gary.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import pub.devrel.easypermissions.EasyPermissions;

/**
 *  Activity的基类
 */

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        setLayout();
        //获取控件
        getview();
        //设置控件
        setview();
    }

    //设置布局
    public abstract void setLayout();

    //获取控件
    public abstract void getview();

    //设置控件
    public abstract void setview();

    public void startActivity(Class c, int inId, int outId) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
        // overridePendingTransition has to follow startActivity to apply to this launch; inId
        // animates the incoming page, outId the current one.
        overridePendingTransition(inId, outId);
    }

    public void startActivity(Class c, int inId, int outId, Bundle bundle) {
        Intent intent = new Intent(this, c);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(inId, outId);
    }

    //权限申请的结果交给实现了 EasyPermissions.PermissionCallbacks 的页面
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //标题栏的返回键 (布局里的 android:onClick)
    public void returnBack(View view) {
        finish();
    }
}
