/*
 * Receives the logout result: the server's boolean value, or an error message.
 */
package cn.dalrabex.gary.my.setting.exitmodel;

/**
 * 回调接口
 */
public interface OnExitLoginListener {
    void onSuccess(Boolean value);
    void onError(Object text);
}
