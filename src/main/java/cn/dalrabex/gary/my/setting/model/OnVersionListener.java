/*
 * Receives the fetched version string, or an error message object.
 */
package cn.dalrabex.gary.my.setting.model;

/**
 * 回调接口
 */

public interface OnVersionListener {
    void onSuccess(String text);
    void onError(Object text);
}
