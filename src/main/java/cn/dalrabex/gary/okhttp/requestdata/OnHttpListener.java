/*
 * Receives one request's outcome as text: the reply body on success, a message on error.
 */
package cn.dalrabex.gary.okhttp.requestdata;

/**
 * 网络请求的回调: onSuccess 拿到整个应答文本
 */
public interface OnHttpListener {

    void onSuccess(String msg);

    void onError(String msg);
}
