/*
 * Callback pair through which SeeWaiterModelImpl reports a boolean result or an error text.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.seewaiter;

public interface OnSeeWaiterWorkListener {

    //请求成功回调
    void onSuccess(boolean result);

    //到达服务器缺失未知的错误异常回调
    void onError(String err);
}
