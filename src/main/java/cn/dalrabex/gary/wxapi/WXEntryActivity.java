/*
 * Activity that WeChat launches with login or share results. Each incoming intent, from onCreate
 * or onNewIntent, goes through IWXAPI.handleIntent, which calls back onReq or onResp on this
 * handler. onResp turns auth and share responses into WeiXin events on the default EventBus. Every
 * path ends in finish, so the activity never stays on screen.
 */
package cn.dalrabex.gary.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.dalrabex.gary.utils.Constant;
import cn.dalrabex.gary.weixinbean.WeiXin;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页: 微信授权登录/分享后由微信启动, 把结果以 WeiXin 事件发给 LoginActivity 等订阅者
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, false);
        //不是微信发来的 intent 时直接关闭
        if (!wxAPI.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when an existing instance is reused.
        setIntent(intent);
        // False means the intent was not one the SDK handles, so the activity closes at once.
        if (!wxAPI.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not processed; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("ansen", "微信回调 type:" + resp.getType() + " errCode:" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//微信登录
            // Only auth responses are cast to SendAuth.Resp to read their code.
            EventBus.getDefault().post(new WeiXin(1, resp.errCode, ((SendAuth.Resp) resp).code));
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//微信分享
            EventBus.getDefault().post(new WeiXin(2, resp.errCode, ""));
        }
        // Response types other than auth and share are logged and dropped without an event.
        finish();
    }
}
