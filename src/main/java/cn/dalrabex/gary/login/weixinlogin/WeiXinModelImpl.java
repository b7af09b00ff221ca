/*
 * Runs the WeChat OAuth sign-in as two chained GETs. getWeiXinTokenInfo trades the authorization
 * code, together with the app credentials from Constant, for an access token and openid; when
 * errcode is 0 it calls getUnionId, which fetches the user info with them and hands a
 * WeiXinUnionidInfo to onSuccess. The host comes from the gary.wechat system property, falling
 * back to the public WeChat API host.
 */
package cn.dalrabex.gary.login.weixinlogin;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.utils.Constant;
import cn.dalrabex.gary.weixinbean.WeiXinToken;
import cn.dalrabex.gary.weixinbean.WeiXinUnionidInfo;

import com.google.gson.Gson;

import okhttp3.Request;

public class WeiXinModelImpl implements WeiXinTokenModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public WeiXinModelImpl(Context context) {
        this.mC = context;
    }

    @Override
    public void getWeiXinTokenInfo(final OnWeiXinTokenWorkListener listener, String code) {
        // code is appended as given, and the same host lookup is repeated in getUnionId, so both
        // calls go to the same base while the property is unchanged.
        String access_token_url = System.getProperty("gary.wechat", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=" + Constant.WECHAT_APPID
                + "&secret=" + Constant.WECHAT_SECRET + "&code=" + code + "&grant_type=authorization_code";
        // The client created here is reused by getUnionId, so getUnionId must only run after this
        // method has set it.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(access_token_url, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object result) {
                if (listener != null) {
                    //请求异常
                    listener.onError("网络异常" + result.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (!"".equals(result) && result != null) {
                    Log.d("accessToken", "onSuccess");
                    Gson gson = new Gson();
                    WeiXinToken weiXinToken = gson.fromJson(String.valueOf(result), WeiXinToken.class);
                    // An errcode of 0 is treated as success; for example a reply with errcode 5
                    // reports the failure prefix followed by 5.
                    if (weiXinToken.getErrcode() == 0) {
                        getUnionId(weiXinToken, listener);
                    } else if (listener != null) {
                        listener.onError("授权失败" + weiXinToken.getErrcode());
                    }
                } else {
                    //服务器异常
                    listener.onError("数据为空");
                }
            }

        });
    }

    public void getUnionId(WeiXinToken weiXinToken, final OnWeiXinTokenWorkListener listener) {
        String get_union = System.getProperty("gary.wechat", "https://api.weixin.qq.com") + "/sns/userinfo?" + "access_token="
                + weiXinToken.getAccess_token() + "&openid=" + weiXinToken.getOpenid();
        myOkHttpClient.asyncGet(get_union, new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object result) {
                if (listener != null) {
                    //请求异常
                    listener.onError("网络异常" + result.toString());
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                if (!"".equals(result) && result != null) {
                    Gson gson = new Gson();
                    // The body is parsed twice: first as WeiXinToken only to read errcode, then as
                    // WeiXinUnionidInfo for the returned data; a nonzero errcode returns before
                    // the second parse.
                    WeiXinToken errorInfo = gson.fromJson(String.valueOf(result), WeiXinToken.class);
                    if (errorInfo.getErrcode() != 0) {
                        listener.onError("获取用户信息失败" + errorInfo.getErrcode());
                        return;
                    }
                    WeiXinUnionidInfo weiXinUnionidInfo = gson.fromJson(String.valueOf(result), WeiXinUnionidInfo.class);
                    //返回数据
                    listener.onSuccess(weiXinUnionidInfo);
                } else {
                    //服务器异常
                    listener.onError("数据为空");
                }
            }
        });
    }

}
