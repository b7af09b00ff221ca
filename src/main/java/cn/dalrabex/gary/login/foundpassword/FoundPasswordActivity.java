/*
 * Password-reset screen. It first checks the entered phone number with CheckModel and, depending
 * on the returned Status, either shows a warning or changes the get-code button and sends an SMS
 * code. It then validates the phone, new password and code, serializes them to JSON with Gson, and
 * submits them through FoundPasswordModel. The binding and both models are created in setLayout
 * and PhoneTools in getview, so the handlers rely on those having run first. Results come back
 * through anonymous listeners that show toasts or finish the activity.
 */
package cn.dalrabex.gary.login.foundpassword;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityFoundpasswordBinding;
import cn.dalrabex.gary.login.chekphoneModel.CheckModel;
import cn.dalrabex.gary.login.chekphoneModel.CheckModelImpl;
import cn.dalrabex.gary.login.chekphoneModel.OnCheckWorkListener;
import cn.dalrabex.gary.login.foundpassword.bean.FoundPasswordInfo;
import cn.dalrabex.gary.login.foundpassword.model.FoundPasswordModel;
import cn.dalrabex.gary.login.foundpassword.model.FoundPasswordModelImpl;
import cn.dalrabex.gary.login.foundpassword.model.OnFoundPasswordWordListener;
import cn.dalrabex.gary.tools.PhoneTools;
import cn.dalrabex.gary.tools.SharedPrefUtility;
import cn.dalrabex.gary.tools.sms.SMSManager;

import com.google.gson.Gson;

public class FoundPasswordActivity extends BaseActivity {
    /*布局绑定类*/
    ActivityFoundpasswordBinding binding;
    /*判断工具类*/
    PhoneTools tools;
    /*获得model*/

    private FoundPasswordModel foundPasswordModel = null;
    private CheckModel checkModel = null;


    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_foundpassword);
        foundPasswordModel = new FoundPasswordModelImpl(this);
        checkModel = new CheckModelImpl(this);
    }

    @Override
    public void getview() {
        tools = new PhoneTools();
    }

    @Override
    public void setview() {
        binding.foundTitle.allTextname.setText(R.string.found_password);
    }

    public void getFoundAuthentication(View view) {

        // PhoneTools checks the text locally before any network call; a rejected number only shows
        // a toast.
        if (tools.isMobileNo(binding.foundPhoneEt.getText().toString())) {

            checkModel.getCheckPhoneInfo(new OnCheckWorkListener() {
                @Override
                public void onSuccess(boolean Status) {


                    // A true Status shows the unregistered-number toast and sends nothing; false
                    // changes the get-code button and sends the SMS.
                    if (Status) {
                        Toast.makeText(FoundPasswordActivity.this, R.string.unregistered_phone_number, Toast.LENGTH_SHORT).show();

                    } else {
                        tools.changeBtnGetCode(FoundPasswordActivity.this, binding.foundAuthenticationCodeBt);

                        // The phone text is read again here, when the reply arrives, rather than
                        // reused from when the request was made, so any edit made in between
                        // reaches the SMS call.
                        SMSManager.getInstance().sendMessage(FoundPasswordActivity.this, "86", binding.foundPhoneEt.getText().toString());

                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // errorMessage comes from CheckModelImpl, for example its network prefix
                    // followed by the exception text.
                    Toast.makeText(FoundPasswordActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            },binding.foundPhoneEt.getText().toString());


        } else {
            Toast.makeText(this, R.string.please_enter_the_right_phone_number, Toast.LENGTH_SHORT).show();
        }

    }

    public void foundPasswordNext(View view) {

        if (tools.isMobileNo(binding.foundPhoneEt.getText().toString())) {
            // The password must be at least six characters: "12345" is rejected and "123456"
            // passes. The code only has to be non-empty.
            if (binding.foundPasswordEt.getText().toString().length() >= 6) {
                if (!binding.foundCodeEt.getText().toString().equals("")) {

                    FoundPasswordInfo foundPasswordInfo = new FoundPasswordInfo(binding.foundPhoneEt.getText().toString(), binding.foundCodeEt.getText().toString(), binding.foundPasswordEt.getText().toString());
                    Gson gson = new Gson();
                    // Gson uses the field names as keys, giving
                    // {"PhoneNumber":...,"Captcha":...,"Password":...}.
                    String foundpassword = gson.toJson(foundPasswordInfo);
                    Log.d("iwannasee", "foundPasswordNext");
                    // Saved login state is cleared before the request is sent, so it is gone
                    // whatever the server replies.
                    SharedPrefUtility.setParam(this,"isLogin",false);
                    SharedPrefUtility.removeParam(this,"loginData");
                    foundPasswordModel.getFoundPasswordInfo(new OnFoundPasswordWordListener() {
                        @Override
                        public void onSuccess(boolean Status) {
                            Log.d("wordlogin", "onSuccess: " + Status);
                            // Only a true Status closes the screen; false keeps it open with a
                            // failure toast.
                            if (Status) {
                                finish();
                            } else {
                                Toast.makeText(FoundPasswordActivity.this, "修改密码失败", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(String errorMessage) {

                        }
                    }, foundpassword);

                } else {
                    Toast.makeText(this, R.string.please_enter_the_right_code, Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, R.string.please_enter_the_right_password, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, R.string.please_enter_the_right_phone_number, Toast.LENGTH_SHORT).show();
        }

    }

    public void onClick(View view) {

    }

    // 返回上页
    public void returnBack(View view) {
        finish();
    }

}
