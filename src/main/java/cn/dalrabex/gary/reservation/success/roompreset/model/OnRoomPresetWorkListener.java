/*
 * Callback receiving a room preset's boolean result or an error message.
 */
package cn.dalrabex.gary.reservation.success.roompreset.model;

public interface OnRoomPresetWorkListener {
    void onSuccess(boolean bool);
    void onError(String message);
}
