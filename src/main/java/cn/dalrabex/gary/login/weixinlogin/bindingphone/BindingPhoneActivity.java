/*
 * Drives a screen that links an identity passed in as Intent extras (UnionId, OpenId, nickname,
 * location, avatar URL) to a phone number, real name, ID card and SMS code. setLayout inflates the
 * shared register layout and creates both models, and setview copies the extras. The two click
 * handlers then run in sequence. getRegisterAuthentication validates the number, checks it through
 * CheckModel and sends the SMS. registerNext posts everything as JSON through BindingPhoneModel;
 * on a successful reply it stores the user id and tokens as the login state and closes the screen.
 */
package cn.dalrabex.gary.login.weixinlogin.bindingphone;

import android.content.Intent;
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
import cn.dalrabex.gary.login.weixinlogin.bindingphone.bean.BindingPhoneDownInfo;
import cn.dalrabex.gary.login.weixinlogin.bindingphone.bean.BindingPhoneUpInfo;
import cn.dalrabex.gary.login.weixinlogin.bindingphone.model.BindingPhoneModel;
import cn.dalrabex.gary.login.weixinlogin.bindingphone.model.BindingPhoneModelImpl;
import cn.dalrabex.gary.login.weixinlogin.bindingphone.model.OnBindingPhoneWorkListener;
import cn.dalrabex.gary.okhttp.HeaderInfo;
import cn.dalrabex.gary.tools.PhoneTools;
import cn.dalrabex.gary.tools.SharedPrefUtility;
import cn.dalrabex.gary.tools.sms.SMSManager;

import com.google.gson.Gson;

public class BindingPhoneActivity extends BaseActivity {
    //数据交互接口
    private CheckModel checkModel = null;
    /**
     * Both models are created in setLayout, and the click handlers use them without a null check,
     * so setLayout must run before either handler fires.
     */
    private BindingPhoneModel bindingPhoneModel = null;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        // The register layout is shared, so its password row is hidden: this screen collects no
        // password.
        binding.registerPasswordRl.setVisibility(View.GONE);

        checkModel = new CheckModelImpl(this);
        bindingPhoneModel = new BindingPhoneModelImpl(this);
    }

    @Override
    public void getview() {
        binding.registerTitle.allTextname.setText("实名认证");
        binding.signInLoginBt.setText("申请验证");
    }

    @Override
    public void setview() {
        // tools must exist before getRegisterAuthentication runs, because that handler uses it
        // without a check.
        tools = new PhoneTools();
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key. Any absent extra stays null, and Gson
        // leaves null fields out of the JSON by default.
        if (intent != null) {
            UnionId = intent.getStringExtra("UnionId");
            City = intent.getStringExtra("City");
            Country = intent.getStringExtra("Country");
            OpenId = intent.getStringExtra("OpenId");
            NickName = intent.getStringExtra("NickName");
            Headimgurl = intent.getStringExtra("Headimgurl");
            Province = intent.getStringExtra("Province");
        }
    }

    ActivityRegisterBinding binding;
    PhoneTools tools;
    /**
     * These are copied from the Intent in setview and read again only in registerNext to build the
     * request.
     */
    String UnionId, City, Country, OpenId, NickName, Headimgurl, Province;

    /**
     * 获取验证码
     *
     * @param view
     */
    public void getRegisterAuthentication(View view) {
        // Validation comes first: an invalid number shows a toast and makes no network call.
        boolean isOK = tools.isMobileNo(binding.registerPhoneEt.getText().toString());

        if (isOK) {
            checkModel.getCheckPhoneInfo(new OnCheckWorkListener() {

                @Override
                public void onSuccess(boolean type) {
                    Log.d("iwannasee", "onSuccess: " + type);
                    // Only a true result sends a code. False shows the registered_phone_number
                    // message and sends nothing.
                    if (type) {
                        tools.changeBtnGetCode(BindingPhoneActivity.this, binding.registerAuthenticationCodeBt);
                        // The number is read from the field again when the asynchronous callback
                        // runs, so the SMS goes to whatever the field holds at that moment.
                        SMSManager.getInstance().sendMessage(BindingPhoneActivity.this, "86", binding.registerPhoneEt.getText().toString());

                    } else {
                        Toast.makeText(BindingPhoneActivity.this, R.string.registered_phone_number, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(String text) {
                    Toast.makeText(BindingPhoneActivity.this, text, Toast.LENGTH_SHORT).show();
                }
            }, binding.registerPhoneEt.getText().toString());
        } else {
            Toast.makeText(this, R.string.please_enter_the_right_phone_number, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 申请验证
     *
     * @param view
     */
    public void registerNext(View view) {

        // Arguments are positional and must match the constructor order. That order is the phone,
        // five identity values, the fixed client "Android", avatar URL, province, then ID card,
        // name and code. Nothing is validated here; the server's reply decides.
        BindingPhoneUpInfo bindingPhoneUpInfo = new BindingPhoneUpInfo(
                binding.registerPhoneEt.getText().toString(),
                this.UnionId,
                this.City,
                this.Country,
                this.OpenId,
                this.NickName,
                "Android",
                this.Headimgurl,
                this.Province,
                binding.registerIdcardEt.getText().toString(),
                binding.registerNameEt.getText().toString(),
                binding.registerCodeEt.getText().toString()
        );
        final Gson gson = new Gson();
        // Gson uses the field names as keys, so the body reads Phone, UnionId, City and so on.
        final String jasonData = gson.toJson(bindingPhoneUpInfo);
        bindingPhoneModel.getBindingPhoneDownInfo(new OnBindingPhoneWorkListener() {
            @Override
            public void onSuccess(BindingPhoneDownInfo bindingPhoneDownInfo) {
                // Success needs both Status and Value.IsSuccess to be true. If Status is false, no
                // message appears and the screen stays open. If only IsSuccess is false, the
                // server's Message is shown.
                if (bindingPhoneDownInfo.getStatus()) {
                    if (bindingPhoneDownInfo.getValue().getIsSuccess()) {

                        // The user id and both tokens are serialised with the same Gson instance
                        // and become the saved loginData.
                        HeaderInfo headerInfo = new HeaderInfo(bindingPhoneDownInfo.getValue().getUserId(), bindingPhoneDownInfo.getValue().getToken(), bindingPhoneDownInfo.getValue().getRefreshToken());
                        String array = gson.toJson(headerInfo);

                        //保存登录状态以及用户数据
                        SharedPrefUtility.setParam(BindingPhoneActivity.this, "isLogin", true);
                        SharedPrefUtility.setParam(BindingPhoneActivity.this, "loginData", array);

                        BindingPhoneActivity.this.finish();
                    } else {
                        Toast.makeText(BindingPhoneActivity.this, bindingPhoneDownInfo.getValue().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(String text) {
                // Reports network failures and the empty-reply message passed up by
                // BindingPhoneModelImpl.
                Toast.makeText(BindingPhoneActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        }, jasonData);

    }


    /**
     * 返回按钮
     *
     * @param view
     */
    public void returnBack(View view) {
        finish();
    }

    public void onClick(View v) {

    }
}
