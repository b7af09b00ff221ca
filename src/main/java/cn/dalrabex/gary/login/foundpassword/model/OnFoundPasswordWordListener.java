/*
 * Callback pair for password reset: the server's Status, or an error message.
 */
package cn.dalrabex.gary.login.foundpassword.model;

public interface OnFoundPasswordWordListener {
    void onSuccess(boolean Status);
    void onError(String errorMessage);
}
