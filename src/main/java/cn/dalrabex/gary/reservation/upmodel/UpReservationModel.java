/*
 * Contract for posting reservation data and reporting the server's message.
 */
package cn.dalrabex.gary.reservation.upmodel;

public interface UpReservationModel {
    void getUpReservationInfo(OnUpReservationWorkListener onUpsumpayInfoListener, String putdata);
}
