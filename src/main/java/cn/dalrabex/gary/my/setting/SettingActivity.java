/*
 * Settings screen: shows the server's version text and offers logout. setLayout inflates the view
 * and creates the version and logout models. getview sets the title and wires the logout button.
 * setview requests the version and writes either the value or the error into settingVersion.
 * Logout reads the stored login data, sends its user id and token as JSON, and on a true reply
 * clears the login state and closes the screen.
 */
package cn.dalrabex.gary.my.setting;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.base.model.bean.ValidationInfo;
import cn.dalrabex.gary.databinding.ActivitySettingBinding;
import cn.dalrabex.gary.my.setting.exitmodel.ExitLoginModel;
import cn.dalrabex.gary.my.setting.exitmodel.ExitLoginModelImpl;
import cn.dalrabex.gary.my.setting.exitmodel.OnExitLoginListener;
import cn.dalrabex.gary.my.setting.model.OnVersionListener;
import cn.dalrabex.gary.my.setting.model.VersionModel;
import cn.dalrabex.gary.my.setting.model.VersionModelImpl;
import cn.dalrabex.gary.okhttp.HeaderInfo;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.google.gson.Gson;

/**
 * 设置：显示版本号，退出登录
 */
public class SettingActivity extends BaseActivity {
    ActivitySettingBinding binding;

    private VersionModel versionModel = null;
    private ExitLoginModel exitLoginModel = null;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Both models are created here, and setview and exitLogin use them without null checks.
        versionModel = new VersionModelImpl(this);
        exitLoginModel = new ExitLoginModelImpl(this);
    }

    @Override
    public void getview() {
        binding.settingTitle.allTextname.setText(R.string.setting);
        binding.settingExitloginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLogin();
            }
        });
    }

    @Override
    public void setview() {
        //后台当前的版本号
        versionModel.getVersionInfo(new OnVersionListener() {
            @Override
            public void onSuccess(String text) {
                binding.settingVersion.setText("版本号：" + text);
            }

            @Override
            public void onError(Object text) {
                // String.valueOf lets any error object be shown, printing "null" for a null one.
                binding.settingVersion.setText(String.valueOf(text));
            }
        });
    }

    //退出登录：成功后清掉保存的登录并关闭本页
    public void exitLogin() {
        Gson gson = new Gson();
        // Expects a saved loginData entry holding the login header JSON with a user id and token.
        HeaderInfo headerInfo = gson.fromJson((String) SharedPrefUtility.getParam(this, "loginData", ""), HeaderInfo.class);
        String jasonData = gson.toJson(new ValidationInfo(headerInfo.getUserId(), headerInfo.getToken()));
        exitLoginModel.getExitLoginInfo(new OnExitLoginListener() {
            @Override
            public void onSuccess(Boolean value) {
                // A false reply changes nothing and shows no message; the screen stays open.
                if (value) {
                    // Marks the user logged out and drops the saved credentials before closing, so
                    // other screens reading these keys see the logout.
                    SharedPrefUtility.setParam(SettingActivity.this, "isLogin", false);
                    SharedPrefUtility.removeParam(SettingActivity.this, "loginData");
                    finish();
                }
            }

            @Override
            public void onError(Object text) {
                Toast.makeText(SettingActivity.this, String.valueOf(text), Toast.LENGTH_SHORT).show();
            }
        }, jasonData);
    }

    public void onClick(View view) {

    }
}
