/*
 * Contract for turning an authorization code into WeChat user info.
 */
package cn.dalrabex.gary.login.weixinlogin;

public interface WeiXinTokenModel {

    void getWeiXinTokenInfo(OnWeiXinTokenWorkListener workListener, String code);
}
