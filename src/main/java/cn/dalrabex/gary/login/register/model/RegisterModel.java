/*
 * Contract for posting registration JSON and reporting through a listener.
 */
package cn.dalrabex.gary.login.register.model;

public interface RegisterModel {

    void getRegisterInfo(OnRegisterWorkListener workListener, String data);
}
