/*
 * Sends a string as the request body and reports the parsed reply to a listener.
 */
package cn.dalrabex.gary.login.weixinlogin.determinelogin;

public interface DetermineModel {
    void getDetermineDownInfo(OnDetermineWorkListener listener, String PhoneNumber);
}
