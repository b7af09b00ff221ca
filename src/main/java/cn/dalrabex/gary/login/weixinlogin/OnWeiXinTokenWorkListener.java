/*
 * Callback receiving the WeChat user info object or an error message.
 */
package cn.dalrabex.gary.login.weixinlogin;

import cn.dalrabex.gary.weixinbean.WeiXinUnionidInfo;

public interface OnWeiXinTokenWorkListener {
    //请求成功的返回
    void onSuccess(WeiXinUnionidInfo value);
    //请求失败的返回
    void onError(String result);
}
