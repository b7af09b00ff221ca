/*
 * Registration screen that checks input fields and drives two server calls. Asking for a code
 * first validates the phone number, then asks CheckModel whether it can be registered; only when
 * the answer is true does it update the code button and send an SMS through SMSManager. Submitting
 * validates every field, packs them with the value from tools.getIMEI into a RegisterInfo,
 * serialises it with Gson and posts it through RegisterModel, closing the screen on success.
 * setLayout must run before the other methods, since it creates the binding and both models they
 * use, and getview must run before the button handlers, which use tools.
 */
package cn.dalrabex.gary.login.register;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityRegisterBinding;
import cn.dalrabex.gary.login.chekphoneModel.CheckModel;
import cn.dalrabex.gary.login.chekphoneModel.CheckModelImpl;
import cn.dalrabex.gary.login.chekphoneModel.OnCheckWorkListener;
import cn.dalrabex.gary.login.register.bean.RegisterInfo;
import cn.dalrabex.gary.login.register.model.OnRegisterWorkListener;
import cn.dalrabex.gary.login.register.model.RegisterModel;
import cn.dalrabex.gary.login.register.model.RegisterModelImpl;
import cn.dalrabex.gary.tools.PhoneTools;
import cn.dalrabex.gary.tools.sms.SMSManager;

import com.google.gson.Gson;

public class RegisterActivity extends BaseActivity {

    private RegisterModel registerModel = null;
    private CheckModel checkModel = null;

    PhoneTools tools;
    ActivityRegisterBinding binding;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        //用于判断是否能够注册成功
        registerModel = new RegisterModelImpl(this);
        //用于判断手机号码是否已被注册
        checkModel = new CheckModelImpl(this);
    }

    @Override
    public void getview() {
        tools = new PhoneTools();
    }

    @Override
    public void setview() {
        binding.registerTitle.allTextname.setText(R.string.register);
    }

    public void onClick(View v) {
    }

    public void returnBack(View view) {
        finish();
    }

    /*获取验证码*/
    public void getRegisterAuthentication(View view) {
        // Only the phone check sets cancel, so a valid number always reaches CheckModel.
        boolean cancel = false;

        if (!tools.isMobileNo(binding.registerPhoneEt.getText().toString())) {
            cancel = true;
        }

        if (!cancel) {
            checkModel.getCheckPhoneInfo(new OnCheckWorkListener() {
                @Override
                public void onSuccess(boolean type) {
                    Log.d("iwannasee", "onSuccess: " + type);
                    if (type) {//此手机号码可以注册
                        // The button is changed before the SMS is sent, and the number is read
                        // again from the field when the callback runs, so an edit made while the
                        // check was pending is the number that receives the code.
                        tools.changeBtnGetCode(RegisterActivity.this, binding.registerAuthenticationCodeBt);
                        SMSManager.getInstance().sendMessage(RegisterActivity.this, "86", binding.registerPhoneEt.getText().toString());
                    } else {//此号码已注册
                        Toast.makeText(RegisterActivity.this, R.string.registered_phone_number, Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onError(String text) {
                    Toast.makeText(RegisterActivity.this, text, Toast.LENGTH_SHORT).show();
                }
            }, binding.registerPhoneEt.getText().toString());
        } else {
            Toast.makeText(this, R.string.please_enter_the_right_phone_number, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks run as an else-if chain in the order phone, password, code, ID card, name, so only
     * the first failure is reported; for example a valid phone with password "abc12" (5
     * characters) shows the password message and the later fields are not checked.
     */
    public void registerNext(View view) {
        boolean cancel = false;

        if (!tools.isMobileNo(binding.registerPhoneEt.getText().toString())) {
            Toast.makeText(this, R.string.please_enter_the_right_phone_number, Toast.LENGTH_SHORT).show();
            cancel = true;
        } else if (binding.registerPasswordEt.getText().toString().length() < 6) {
            Toast.makeText(this, R.string.please_enter_the_right_password, Toast.LENGTH_SHORT).show();
            cancel = true;
        } else if (binding.registerCodeEt.getText().toString().equals("")) {
            Toast.makeText(this, R.string.please_enter_the_right_code, Toast.LENGTH_SHORT).show();
            cancel = true;
        } else if (!tools.isIdCard(binding.registerIdcardEt.getText().toString())) {
            Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
            cancel = true;
        } else if (binding.registerNameEt.getText().toString().equals("")) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            cancel = true;
        }

        if (!cancel) {
            // Values are passed in the order phone, tools.getIMEI value, password, code, the fixed
            // client "Android", ID card, name.
            RegisterInfo registerInfo = new RegisterInfo(binding.registerPhoneEt.getText().toString(),
                    tools.getIMEI(this), binding.registerPasswordEt.getText().toString(),
                    binding.registerCodeEt.getText().toString(), "Android",
                    binding.registerIdcardEt.getText().toString(),
                    binding.registerNameEt.getText().toString());

            Gson gson = new Gson();
            String data = gson.toJson(registerInfo);

            registerModel.getRegisterInfo(new OnRegisterWorkListener() {
                @Override
                public void onSuccess(String reservationInfo) {
                    //返回数据
                    Log.d("wordlogin", "onSuccess");
                    // Success only closes the screen; the response text is not used here.
                    finish();
                }

                @Override
                public void onError(String text) {
                    //请求异常
                }
            }, data);
        }
    }
}
