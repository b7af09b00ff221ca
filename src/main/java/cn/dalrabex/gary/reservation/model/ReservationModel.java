/*
 * Contract for fetching one reservation by preOrdId, reporting through a listener.
 */
package cn.dalrabex.gary.reservation.model;

/**
 * 预订信息-接口
 */

public interface ReservationModel {
    void getReservationInfo(OnReservationWorkListener onReservationWorkListener, int preOrdId);
}
