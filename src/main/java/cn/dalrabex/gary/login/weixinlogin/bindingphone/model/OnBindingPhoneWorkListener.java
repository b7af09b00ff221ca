/*
 * Callback pair for the binding request: the parsed reply on success, or a readable message on
 * error.
 */
package cn.dalrabex.gary.login.weixinlogin.bindingphone.model;

import cn.dalrabex.gary.login.weixinlogin.bindingphone.bean.BindingPhoneDownInfo;

public interface OnBindingPhoneWorkListener {
    void onSuccess(BindingPhoneDownInfo bindingPhoneDownInfo);

    void onError(String str);
}
