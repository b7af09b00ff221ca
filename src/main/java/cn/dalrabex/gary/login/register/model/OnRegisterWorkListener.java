/*
 * Callback receiving the registration result or an error message string.
 */
package cn.dalrabex.gary.login.register.model;

public interface OnRegisterWorkListener {
    //请求成功的返回
    void onSuccess(String result);
    //请求失败的返回
    void onError(String result);
}
