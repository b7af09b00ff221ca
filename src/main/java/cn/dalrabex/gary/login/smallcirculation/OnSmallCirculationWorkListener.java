/*
 * Callback receiving the fetched token string or an error message.
 */
package cn.dalrabex.gary.login.smallcirculation;

public interface OnSmallCirculationWorkListener {
    //请求成功的返回
    void onSuccess(String value);
    //请求失败的返回
    void onError(String result);
}
