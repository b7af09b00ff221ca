/*
 * Login screen offering SMS-code login, password login and WeChat login. The first two and the
 * WeChat path only run while the agreement image is clickable. Form logins validate the phone
 * locally, serialize a request with Gson and pass it to a model; success closes the screen. WeChat
 * login is a chain: thirdParty sends an auth request, the reply arrives as a WeiXin event in
 * onEventMainThread, getAccessToken exchanges the code, and determineLogin either opens
 * BindingPhoneActivity or stores login data in shared preferences. onResume and onRestart close
 * the screen whenever the stored isLogin flag is true.
 */
package cn.dalrabex.gary.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityLoginBinding;
import cn.dalrabex.gary.login.chekphoneModel.CheckModel;
import cn.dalrabex.gary.login.chekphoneModel.CheckModelImpl;
import cn.dalrabex.gary.login.chekphoneModel.OnCheckWorkListener;
import cn.dalrabex.gary.login.foundpassword.FoundPasswordActivity;
import cn.dalrabex.gary.login.model.LoginCaptchaModelImpl;
import cn.dalrabex.gary.login.model.LoginModel;
import cn.dalrabex.gary.login.model.LoginModelImpl;
import cn.dalrabex.gary.login.model.OnLoginWorkListener;
import cn.dalrabex.gary.login.model.bean.LoginCaptchaInfo;
import cn.dalrabex.gary.login.model.bean.LoginInfo;
import cn.dalrabex.gary.login.register.RegisterActivity;
import cn.dalrabex.gary.login.weixinlogin.OnWeiXinTokenWorkListener;
import cn.dalrabex.gary.login.weixinlogin.WeiXinModelImpl;
import cn.dalrabex.gary.login.weixinlogin.WeiXinTokenModel;
import cn.dalrabex.gary.login.weixinlogin.bindingphone.BindingPhoneActivity;
import cn.dalrabex.gary.login.weixinlogin.determinelogin.DetermineModel;
import cn.dalrabex.gary.login.weixinlogin.determinelogin.DetermineModelImpl;
import cn.dalrabex.gary.login.weixinlogin.determinelogin.OnDetermineWorkListener;
import cn.dalrabex.gary.login.weixinlogin.determinelogin.bean.DetermineDownInfo;
import cn.dalrabex.gary.login.weixinlogin.determinelogin.bean.DetermineUpInfo;
import cn.dalrabex.gary.okhttp.HeaderInfo;
import cn.dalrabex.gary.tools.PhoneTools;
import cn.dalrabex.gary.tools.SharedPrefUtility;
import cn.dalrabex.gary.tools.sms.SMSManager;
import cn.dalrabex.gary.utils.Constant;
import cn.dalrabex.gary.webview.WebviewActivity;
import cn.dalrabex.gary.weixinbean.WeiXin;
import cn.dalrabex.gary.weixinbean.WeiXinUnionidInfo;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {
    ActivityLoginBinding binding;
    PhoneTools tools;
    /**
     * True makes login use the code form and captcha model; false makes it use the password form.
     * It starts true and is changed only by changeAuthentication and changePassword.
     */
    boolean changeSignIn = true;
    private LoginModel loginModel = null;
    private LoginModel loginCaptchaModel = null;
    private CheckModel checkModel = null;
    private WeiXinTokenModel weiXinTokenModel = null;
    private DetermineModel determineModel = null;
    Gson gson;
    private IWXAPI wxAPI;
    public static final int IMAGE_SIZE = 32 * 1024;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginModel = new LoginModelImpl(this);
        loginCaptchaModel = new LoginCaptchaModelImpl(this);
        checkModel = new CheckModelImpl(this);
        gson = new Gson();
        weiXinTokenModel = new WeiXinModelImpl(this);
        determineModel = new DetermineModelImpl(this);
        // This registration is what lets onEventMainThread receive WeiXin events; onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        // The API is created with signature checking on and registered under the same app id
        // before thirdParty can call sendReq on it.
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
    }

    @Override
    public void getview() {
        tools = new PhoneTools();
    }

    @Override
    public void setview() {
    }

    /**
     * 验证码登录改变事件
     *
     * @param view
     */
    public void changeAuthentication(View view) {
        // Only the flag and visibility change; text typed into either form stays in its field.
        changeSignIn = true;
        binding.passwordLoginIv.setVisibility(View.GONE);
        binding.authenticationCodeLoginIv.setVisibility(View.VISIBLE);
        binding.passwordLoginRl.setVisibility(View.GONE);
        binding.authenticationCodeLoginRl.setVisibility(View.VISIBLE);
    }

    /**
     * 密码登录改变事件
     *
     * @param view
     */
    public void changePassword(View view) {
        changeSignIn = false;
        binding.passwordLoginIv.setVisibility(View.VISIBLE);
        binding.authenticationCodeLoginIv.setVisibility(View.GONE);
        binding.passwordLoginRl.setVisibility(View.VISIBLE);
        binding.authenticationCodeLoginRl.setVisibility(View.GONE);
    }

    /**
     * 获得验证码
     *
     * @param view
     */
    public void getAuthentication(View view) {
        // The number is checked locally first, so an invalid number produces a toast and no server
        // request.
        boolean istrue = tools.isMobileNo(binding.phoneNumberLoginEt.getText().toString());
        if (istrue) {
            checkModel.getCheckPhoneInfo(new OnCheckWorkListener() {
                @Override
                public void onSuccess(boolean type) {
                    // A true result leads to the "unregistered" toast and no SMS. On false,
                    // PhoneTools updates the code button and an SMS is requested with country code
                    // "86" for the same entered number.
                    if (type) {
                        Toast.makeText(LoginActivity.this, R.string.unregistered_phone_number, Toast.LENGTH_SHORT).show();
                    } else {
                        tools.changeBtnGetCode(LoginActivity.this, binding.authenticationCodeBt);
                        SMSManager.getInstance().sendMessage(LoginActivity.this, "86", binding.phoneNumberLoginEt.getText().toString());
                    }
                }

                // Check failures show the error text to the user.
                @Override
                public void onError(String text) {
                    Toast.makeText(LoginActivity.this, text, Toast.LENGTH_SHORT).show();
                }
            }, binding.phoneNumberLoginEt.getText().toString());
        } else {
            Toast.makeText(this, getResources().getString(R.string.please_enter_the_right_phone_number), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 登录
     *
     * @param view
     */
    public void login(View view) {
        // The agreement image's clickable state serves as the agreed flag. onSelection toggles it,
        // and both this method and thirdParty refuse to proceed while it is false.
        if (binding.loginSelectionIv.isClickable()) {
            if (changeSignIn) {
                boolean istrue = tools.isMobileNo(binding.phoneNumberLoginEt.getText().toString());
                if (istrue) {
                    // Only an exactly empty string is rejected; a code made of spaces is sent as
                    // is.
                    if (!binding.authenticationCodeEt.getText().toString().equals("")) {
                        // The body carries the phone number, the IMEI from PhoneTools, the code
                        // and the platform "Android". The password branch below builds LoginInfo
                        // the same way with the password.
                        LoginCaptchaInfo loginCaptchaInfo = new LoginCaptchaInfo(binding.phoneNumberLoginEt.getText().toString(), tools.getIMEI(this), binding.authenticationCodeEt.getText().toString(), "Android");
                        String data = gson.toJson(loginCaptchaInfo);
                        loginCaptchaModel.getLoginInfo(new OnLoginWorkListener() {
                            @Override
                            public void onSuccess(String tokenJson) {
                                Log.d("wordlogin", "onSuccess");
                                // finish() closes the screen directly on success; nothing is
                                // written to shared preferences in this listener.
                                finish();
                            }

                            @Override
                            public void onError(String text) {
                                // The text passed by the model is not shown; every failure shows
                                // the phone-number prompt instead. The password branch behaves the
                                // same.
                                Toast.makeText(LoginActivity.this, getResources().getString(R.string.please_enter_the_right_phone_number), Toast.LENGTH_SHORT).show();
                            }
                        }, data);
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.please_enter_the_right_code), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_the_right_phone_number), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Same validation order as the code branch: phone number first, then a non-empty
                // password, each failing with its own toast.
                boolean istrue = tools.isMobileNo(binding.phoneNumberLoginEt.getText().toString());
                if (istrue) {
                    if (!binding.passwordLoginEt.getText().toString().equals("")) {
                        LoginInfo loginInfo = new LoginInfo(binding.phoneNumberLoginEt.getText().toString(), tools.getIMEI(this), binding.passwordLoginEt.getText().toString(), "Android");
                        String data = gson.toJson(loginInfo);
                        loginModel.getLoginInfo(new OnLoginWorkListener() {
                            @Override
                            public void onSuccess(String tokenJson) {
                                Log.d("wordlogin", "onSuccess");
                                finish();
                            }

                            @Override
                            public void onError(String text) {
                                Toast.makeText(LoginActivity.this, getResources().getString(R.string.please_enter_the_right_phone_number), Toast.LENGTH_SHORT).show();
                            }
                        }, data);
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.please_enter_the_right_password), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_the_right_phone_number), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(this, "请先阅读用户协议及隐私政策", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 注册
     *
     * @param view
     */
    public void register(View view) {
        startActivity(RegisterActivity.class, 0, 0);
    }

    /**
     * 找回密码
     *
     * @param view
     */
    public void foundPassword(View view) {
        startActivity(FoundPasswordActivity.class, 0, 0);
    }

    /**
     * 微信第三方登录接口
     */
    public void thirdParty(View view) {
        if (binding.loginSelectionIv.isClickable()) {
            final SendAuth.Req req = new SendAuth.Req();
            // The scope asks for user-info access. The state is the current time in milliseconds,
            // so each request carries a different value.
            req.scope = "snsapi_userinfo";
            req.state = String.valueOf(System.currentTimeMillis());
            wxAPI.sendReq(req);
        } else {
            Toast.makeText(this, "请先阅读用户协议及隐私政策", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posted the event, whatever
     * the method's name suggests.
     */
    @Subscribe
    public void onEventMainThread(WeiXin weixin) {
        Log.i("ansen", "收到eventbus请求 type:" + weixin.getType());
        // Only type 1 leads to further work. Types 2 and 3 just log, and type 3 logs only when the
        // error code is 0.
        if (weixin.getType() == 1) {// 微信登录
            getAccessToken(weixin.getCode());
        } else if (weixin.getType() == 2) {//微信分享
            switch (weixin.getErrCode()) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED://分享被拒绝
                    Log.i("ansen", "微信分享被拒绝.....");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://分享取消
                    Log.i("ansen", "微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_OK://分享成功
                    Log.i("ansen", "微信分享成功.....");
                    break;
            }
        } else if (weixin.getType() == 3) {//微信支付
            if (weixin.getErrCode() == 0) {
                Log.i("ansen", "微信支付成功.....");
            }
        }
    }

    /**
     * Exchanges the code returned by WeChat for the unionid info. An error shows its text in a
     * toast.
     */
    public void getAccessToken(String weixin) {
        weiXinTokenModel.getWeiXinTokenInfo(new OnWeiXinTokenWorkListener() {
            @Override
            public void onSuccess(WeiXinUnionidInfo weiXinUnionidInfo) {
                determineLogin(weiXinUnionidInfo);
            }

            @Override
            public void onError(String text) {
                Toast.makeText(LoginActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        }, weixin);
    }

    /**
     * Asks the server how this unionid should log in. A false status leaves the screen open with
     * no message; an error shows its text in a toast.
     */
    public void determineLogin(final WeiXinUnionidInfo weiXinUnionidInfo) {
        // The request sent to the server holds only the unionid and the platform "Android". The
        // other WeChat fields are kept in the captured weiXinUnionidInfo for the binding screen.
        DetermineUpInfo determineUpInfo = new DetermineUpInfo(weiXinUnionidInfo.getUnionid(), "Android");
        String jasondata = gson.toJson(determineUpInfo);
        determineModel.getDetermineDownInfo(new OnDetermineWorkListener() {
            @Override
            public void onSuccess(DetermineDownInfo determineDownInfo) {
                if (determineDownInfo.getStatus()) {
                    // For "Binding", seven WeChat profile fields travel to BindingPhoneActivity as
                    // extras under the keys below, and this screen closes.
                    if (determineDownInfo.getValue().getLoginType().equals("Binding")) {
                        Intent intent = new Intent(LoginActivity.this, BindingPhoneActivity.class);
                        intent.putExtra("UnionId", weiXinUnionidInfo.getUnionid());
                        intent.putExtra("City", weiXinUnionidInfo.getCity());
                        intent.putExtra("Country", weiXinUnionidInfo.getCountry());
                        intent.putExtra("OpenId", weiXinUnionidInfo.getOpenid());
                        intent.putExtra("NickName", weiXinUnionidInfo.getNickname());
                        intent.putExtra("Headimgurl", weiXinUnionidInfo.getHeadimgurl());
                        intent.putExtra("Province", weiXinUnionidInfo.getProvince());
                        startActivity(intent);
                        finish();
                    } else {
                        Log.d("login", "onSuccess: 1");
                        Log.d("login", "onSuccess: " + determineDownInfo.getValue().getLoginType());
                        // Any other login type counts as logged in. userId, token and refreshToken
                        // are packed into HeaderInfo, stored as JSON under "loginData", and
                        // "isLogin" is set true, the same key the lifecycle checks below read.
                        HeaderInfo headerInfo = new HeaderInfo(determineDownInfo.getValue().getUserId(),
                                determineDownInfo.getValue().getToken(),
                                determineDownInfo.getValue().getRefreshToken());
                        String array = gson.toJson(headerInfo);
                        SharedPrefUtility.setParam(LoginActivity.this, "isLogin", true);
                        SharedPrefUtility.setParam(LoginActivity.this, "loginData", array);
                        finish();
                    }
                }
            }

            @Override
            public void onError(String text) {
                Toast.makeText(LoginActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        }, jasondata);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getParam returns an Object, which the cast unboxes. False is the default when the key
        // was never written, so a fresh install stays on this screen.
        boolean isLogin = (boolean) SharedPrefUtility.getParam(LoginActivity.this, "isLogin", false);
        if (isLogin) {
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Android calls onResume right after onRestart, so on a return from another screen this
        // check runs first and the onResume one repeats it.
        boolean isLogin = (boolean) SharedPrefUtility.getParam(LoginActivity.this, "isLogin", false);
        if (isLogin) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to this
        // instance once it is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 选择用户协议及隐私政策
     *
     * @param view
     */
    public void onSelection(View view) {
        // Turning agreement off greys the text. Turning it on restores the selected look and also
        // opens WebviewActivity, so every re-selection launches that screen.
        if (binding.loginSelectionIv.isClickable()) {
            binding.loginSelectionIv.setClickable(false);
            binding.loginSelectionIv.setBackground(getResources().getDrawable(R.drawable.unselected));
            binding.loginSelectionTv.setTextColor(getResources().getColor(R.color.color888888));
        } else {
            binding.loginSelectionIv.setClickable(true);
            binding.loginSelectionIv.setBackground(getResources().getDrawable(R.drawable.selection));
            binding.loginSelectionTv.setTextColor(getResources().getColor(R.color.colorFF7867));
            startActivity(WebviewActivity.class, 0, 0);
        }
    }
}
