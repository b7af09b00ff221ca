/*
 * Callback pair for the phone check: the server's Status, or an error message.
 */
package cn.dalrabex.gary.login.chekphoneModel;

public interface OnCheckWorkListener {

    void onSuccess(boolean  Status);
    void onError(String errorMessage);
}
