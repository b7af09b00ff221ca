/*
 * Callback for a submitted reservation, giving either a success or error message.
 */
package cn.dalrabex.gary.reservation.upmodel;

public interface OnUpReservationWorkListener {
    void onError(String message);
    void onSuccess(String message);
}
