/*
 * Shows the user's profile summary and drives linking a WeChat account to it. setLayout builds the
 * request models and registers with EventBus and the WeChat API before getview loads the profile;
 * the profile reply fills the views and sets the isWechat and isAuthentication flags. Tapping the
 * WeChat row sends an auth request, and a type 1 WeiXin event then chains getAccessToken,
 * getUnionidToken and bindingWechat, each started from the previous request's success callback.
 * The two flags decide what the WeChat and real-name taps do, and the EventBus registration is
 * dropped in onDestroy.
 */
package cn.dalrabex.gary.my.information;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.my.InformationInfo;
import cn.dalrabex.gary.bean.realname.RealNameDownInfo;
import cn.dalrabex.gary.bean.weixinbean.BindingWechatInfo;
import cn.dalrabex.gary.weixinbean.WeiXin;
import cn.dalrabex.gary.weixinbean.WeiXinToken;
import cn.dalrabex.gary.weixinbean.WeiXinUnionidInfo;
import cn.dalrabex.gary.databinding.ActivityInformationTopBinding;
import cn.dalrabex.gary.my.member.MemberActivity;
import cn.dalrabex.gary.my.realname.RealNameActivity;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.GetNoHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.requestdata.PutHttpModelImpl;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.utils.Constant;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InformationTopActivity extends BaseActivity {
    ActivityInformationTopBinding binding;
    /**
     * One model per request: informationModel for the profile, two GetNoHttpModelImpl instances
     * for the WeChat OAuth calls, and bindingWechatModel for the PUT that links the account.
     */
    HttpWorkModel informationModel,weiXinTokenModel,weiXinUnionidModel,bindingWechatModel,headPhotoModel;
    Gson gson = new Gson();
    private IWXAPI wxAPI;
    /**
     * Both flags start true, so until a profile reply sets them, the WeChat and real-name taps
     * report the account as already bound or verified instead of starting a flow.
     */
    boolean isWechat = true;
    boolean isAuthentication = true;
    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_information_top);
        informationModel = new GetHttpModelImpl(this);
        weiXinTokenModel = new GetNoHttpModelImpl(this,"1");
        weiXinUnionidModel = new GetNoHttpModelImpl(this,"1");
        bindingWechatModel = new PutHttpModelImpl(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        // The WeChat API object is created and registered under the app id here, before
        // onWechatBing can use it to send a request.
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
    }

    @Override
    public void getview() {
        binding.informationTitle.allTextname.setText(R.string.personal_information);
        // The views keep their layout defaults until the profile reply arrives.
        setInformation();
    }

    @Override
    public void setview() {

    }

    public void setInformation(){
        informationModel.HttpWorkModelInfo(UrlTool.getGetInformationPath(),new OnHttpListener(){
            @Override
            public void onSuccess(String msg) {
                InformationInfo info = gson.fromJson(msg,InformationInfo.class);
                // A false status leaves the views and both flags unchanged, as does a network
                // error, since onError is empty.
                if (info.getStatus()){
                    Glide.with(InformationTopActivity.this).load(info.getValue().getUserPhoto()).into(binding.informationPhotoCiv);
                    binding.informationNameTv.setText("昵称 ： "+info.getValue().getNickname());
                    // Both an empty string and the literal text "null" count as no residence and
                    // show the unknown label; any other value is printed after the label.
                    if (info.getValue().getPermanentland().equals("")||info.getValue().getPermanentland().equals("null")){
                        binding.informationAddress.setText("常驻地 ： 未知");
                    }else {
                        binding.informationAddress.setText("常驻地 ： "+info.getValue().getPermanentland());
                    }
                    binding.informationVipTv.setText("vip : "+info.getValue().getVip());
                    // The flags set here decide later taps: isWechat false lets onWechatBing start
                    // the bind flow, and isAuthentication false lets onAuthentication open
                    // RealNameActivity.
                    if (info.getValue().isBindingWechat()){
                        binding.informationWechatTv.setText("已绑定");
                        isWechat = true;
                    }else {
                        binding.informationWechatTv.setText("未绑定");
                        isWechat = false;
                    }
                    if (info.getValue().isAuthentication()){
                        binding.informationAuthenticationTv.setText("已实名");
                        isAuthentication = true;
                    }else {
                        binding.informationAuthenticationTv.setText("未实名");
                        isAuthentication = false;
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        },"");
    }

    public void onInformation(View view){
        startActivity(InformationActivity.class,0,0);
    }

    public void onVip(View view){
        startActivity(MemberActivity.class,0,0);
    }

    public void onWechatBing(View view){
        if (isWechat){
            Toast.makeText(this,"已绑定微信",Toast.LENGTH_SHORT).show();
        }else {
            // Builds an OAuth request for the snsapi_userinfo scope, with the current time in
            // milliseconds as its state; the code used afterwards comes in through
            // onEventMainThread rather than as a return value.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = String.valueOf(System.currentTimeMillis());
            wxAPI.sendReq(req);
        }
    }

    /**
     * Handles each WeiXin event posted on the default bus while this activity is registered; only
     * type 1 starts work, types 2 and 3 are just logged for the listed error codes, and other
     * types or codes are ignored.
     */
    @Subscribe
    public void onEventMainThread(WeiXin result) {
        Log.i("wechat", "收到eventbus请求 type:" + result.getType());
        if (result.getType() == 1) {//登录授权成功回调
            getAccessToken(result.getCode());
        }else if (result.getType() == 2) {//用户分享成功回调
            switch (result.getErrCode()) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Log.i("wechat", "微信分享被拒绝.....");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.i("wechat", "微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    Log.i("wechat", "微信分享成功.....");
                    break;
            }
        }else if (result.getType() == 3) {//用户支付成功回调
            if (result.getErrCode() == BaseResp.ErrCode.ERR_OK){
                Log.i("wechat", "微信支付成功.....");
            }
        }
    }

    public void getAccessToken(String code) {
        // The base URL comes from the system property gary.wechat, falling back to the public
        // WeChat API host, so the host can be swapped by setting that property; the authorization
        // code is exchanged, together with the app id and secret, for an access token.
        String getTokenPath = System.getProperty("gary.wechat", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=" + Constant.WECHAT_APPID + "&secret=" + Constant.WECHAT_SECRET + "&code=" + code + "&grant_type=authorization_code";
        weiXinTokenModel.HttpWorkModelInfo(getTokenPath, new OnHttpListener() {
            @Override
            public void onSuccess(String msg) {
                WeiXinToken beanToken = gson.fromJson(String.valueOf(msg),WeiXinToken.class);
                // An errcode of 0 counts as success and passes the whole token bean on; any other
                // value ends the chain with a failure toast, and a network error ends it silently.
                if (beanToken.getErrcode() == 0){
                    getUnionidToken(beanToken);
                }else {
                    Toast.makeText(InformationTopActivity.this,"绑定失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String msg) {

            }
        },"");
    }

    public void getUnionidToken(WeiXinToken weiXinTokenSucceed) {
        // Uses the access token and openid from the previous step to fetch user info, which
        // carries the unionid needed for binding.
        String getTokenPath = System.getProperty("gary.wechat", "https://api.weixin.qq.com") + "/sns/userinfo?access_token=" + weiXinTokenSucceed.getAccess_token() + "&openid=" + weiXinTokenSucceed.getOpenid();
        weiXinUnionidModel.HttpWorkModelInfo(getTokenPath, new OnHttpListener() {
            @Override
            public void onSuccess(String msg) {
                // The same reply is parsed twice: first as WeiXinToken only to read errcode, so an
                // error reply stops here with a toast, then as WeiXinUnionidInfo for the ids.
                if (gson.fromJson(String.valueOf(msg),WeiXinToken.class).getErrcode() != 0){
                    Toast.makeText(InformationTopActivity.this,"绑定失败",Toast.LENGTH_SHORT).show();
                    return;
                }
                WeiXinUnionidInfo beanUnionid = gson.fromJson(String.valueOf(msg),WeiXinUnionidInfo.class);
                // Only the unionid and openid are sent on, serialized to JSON and handed to
                // bindingWechat as its payload argument.
                BindingWechatInfo wechatInfo = new BindingWechatInfo(beanUnionid.getUnionid(),beanUnionid.getOpenid());
                String bindingWechatJson = gson.toJson(wechatInfo);
                bindingWechat(bindingWechatJson);
            }

            @Override
            public void onError(String msg) {

            }
        },"");
    }

    public void bindingWechat(String bindingWechatJson){
        bindingWechatModel.HttpWorkModelInfo(UrlTool.getPutBindingWechatPath(),new OnHttpListener(){
            @Override
            public void onSuccess(String msg) {
               // The reply is read with the real-name response bean; status false and succeed
               // false both clear isWechat, the first with a generic failure toast, the second
               // with the server's message.
               RealNameDownInfo downInfo = gson.fromJson(msg,RealNameDownInfo.class);
                if (downInfo.isStatus()){
                    if (downInfo.getValue().isSucceed()){
                        // On success the label and flag update locally without refetching the
                        // profile, so a later tap on the row shows the already-bound toast.
                        binding.informationWechatTv.setText("已绑定微信");
                        isWechat = true;
                    }else {
                        isWechat = false;
                        Toast.makeText(InformationTopActivity.this,downInfo.getValue().getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }else {
                    isWechat = false;
                    Toast.makeText(InformationTopActivity.this,"绑定失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String msg) {

            }
        },bindingWechatJson);
    }

    /**
     * Opens real-name verification only when the last profile reply reported the user as not
     * verified.
     */
    public void onAuthentication(View view){
        if (isAuthentication){
            Toast.makeText(this,"已实名认证",Toast.LENGTH_SHORT).show();
        }else {
            startActivity(RealNameActivity.class,0,0);
        }
    }

    public void onClick(View view){
    }

    public void returnBack(View view){
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in setLayout, so the bus keeps no
        // reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
