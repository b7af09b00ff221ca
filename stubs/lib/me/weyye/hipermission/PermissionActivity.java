// Stand-in for the HiPermission library's permission screen: asks through ActivityCompat, then onGuarantee/onDeny per permission and onFinish() (all granted) or onClose().
package me.weyye.hipermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.TextView;

import java.util.ArrayList;

public class PermissionActivity extends Activity {

    static final String EXTRA_TITLE = "title";
    static final String EXTRA_MSG = "msg";
    static final String EXTRA_STYLE = "style";
    static final String EXTRA_ANIM = "animStyle";
    static final String EXTRA_ALL = "all";
    static final String EXTRA_ASK = "ask";
    private static final int REQUEST = 1;

    /** 本次申请的回调（一次只有一个申请） */
    static PermissionCallback callback;

    private ArrayList<String> all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int style = getIntent().getIntExtra(EXTRA_STYLE, 0);
        if (style != 0) {
            setTheme(style);
        }
        super.onCreate(savedInstanceState);
        int anim = getIntent().getIntExtra(EXTRA_ANIM, 0);
        if (anim != 0) {
            getWindow().setWindowAnimations(anim);
        }
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        // Only the message is shown, and the request goes out at once in onCreate, whereas the
        // library's screen is a dialog listing the permissions that asks only after its button is
        // tapped.
        TextView msg = new TextView(this);
        msg.setText(getIntent().getStringExtra(EXTRA_MSG));
        setContentView(msg);
        all = getIntent().getStringArrayListExtra(EXTRA_ALL);
        if (savedInstanceState == null) {
            ArrayList<String> ask = getIntent().getStringArrayListExtra(EXTRA_ASK);
            ActivityCompat.requestPermissions(this, ask.toArray(new String[0]), REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback cb = callback;
        callback = null;
        finish();
        if (requestCode != REQUEST || cb == null) {
            return;
        }
        boolean denied = false;
        for (int i = 0; i < permissions.length; i++) {
            int position = all.indexOf(permissions[i]);
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                cb.onGuarantee(permissions[i], position);
            } else {
                denied = true;
                cb.onDeny(permissions[i], position);
            }
        }
        if (denied) {
            cb.onClose();
        } else {
            cb.onFinish();
        }
    }
}
