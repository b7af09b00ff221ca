/*
 * Callback receiving either a boolean result or an error message text.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.workmissmodel;

public interface OnWorkMissWorkListener {
    void onSuccess(boolean getData);

    void onError(String erroDetail);
}
