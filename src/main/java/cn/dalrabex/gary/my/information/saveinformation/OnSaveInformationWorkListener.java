/*
 * Callback pair receiving either the server's Value text or an error message.
 */
package cn.dalrabex.gary.my.information.saveinformation;

public interface OnSaveInformationWorkListener {
    void onSuccess(String info);
    void onError(String errorMsg);
}
