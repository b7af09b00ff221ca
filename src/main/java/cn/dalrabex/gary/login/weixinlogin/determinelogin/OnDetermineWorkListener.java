/*
 * Callback pair for the determine request: the parsed reply, or an error message.
 */
package cn.dalrabex.gary.login.weixinlogin.determinelogin;

import cn.dalrabex.gary.login.weixinlogin.determinelogin.bean.DetermineDownInfo;

public interface OnDetermineWorkListener {
    void onSuccess(DetermineDownInfo determineDownInfo);

    void onError(String str);
}
