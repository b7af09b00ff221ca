/*
 * Callback that receives either a boolean result or an error message.
 */
package cn.dalrabex.gary.stayroom.aircondition.upmodel;

public interface OnUpAirWorkListener {
    void onSuccess(boolean b);

    void onError(String error);
}
