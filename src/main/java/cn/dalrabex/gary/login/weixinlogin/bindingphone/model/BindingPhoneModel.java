/*
 * Sends a request body to the server and reports the parsed reply to a listener.
 */
package cn.dalrabex.gary.login.weixinlogin.bindingphone.model;

public interface BindingPhoneModel {
    void getBindingPhoneDownInfo(OnBindingPhoneWorkListener listener, String PhoneNumber);
}
