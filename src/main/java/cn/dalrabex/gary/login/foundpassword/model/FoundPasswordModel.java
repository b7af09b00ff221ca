/*
 * Contract for submitting a password-reset JSON body and reporting the outcome.
 */
package cn.dalrabex.gary.login.foundpassword.model;

public interface FoundPasswordModel {
    /**
     * @param listener
     * 重置密码
     */
    void getFoundPasswordInfo(OnFoundPasswordWordListener listener, String json);

}
