/*
 * Receives the boolean result of a scan submission, or an error message.
 */
package cn.dalrabex.gary.order.myroom.model.scanmodel;

public interface OnScanListener {
    void onSuccess(boolean value);

    void onError(String s);
}
