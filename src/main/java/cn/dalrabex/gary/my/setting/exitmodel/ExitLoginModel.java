/*
 * Contract for sending a logout request and passing its result to a listener.
 */
package cn.dalrabex.gary.my.setting.exitmodel;

/**
 * 退出登录接口
 */
public interface ExitLoginModel {

    void  getExitLoginInfo(OnExitLoginListener listener, String jasonData);
}
