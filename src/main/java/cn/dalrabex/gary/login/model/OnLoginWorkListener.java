/*
 * Login callbacks: the stored Value text on success, or an error message.
 */
package cn.dalrabex.gary.login.model;

public interface OnLoginWorkListener {

    void onSuccess(String Value);
    void onError(String errorMessage);

}
