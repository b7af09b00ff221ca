/*
 * Callback receiving either a room's raw success reply or an error message.
 */
package cn.dalrabex.gary.order.roomdetails.model;

public interface OnRepAlternativeListener {
    void onSuccess(String v);
    void onError(String msg);
}
