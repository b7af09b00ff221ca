/*
 * Contract for checking a phone number and reporting the outcome to a listener.
 */
package cn.dalrabex.gary.login.chekphoneModel;

public interface CheckModel {
    /**
     * @param listener
     * 校验手机号
     */
    void getCheckPhoneInfo(OnCheckWorkListener listener,String phoneNumber);

}
