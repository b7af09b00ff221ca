/*
 * Callback that receives either a parsed ReservationInfo or a user-facing error message.
 */
package cn.dalrabex.gary.reservation.model;

import cn.dalrabex.gary.reservation.bean.ReservationInfo;

/**
 * 预订信息-子线程
 */

public interface OnReservationWorkListener {
    void onSuccess(ReservationInfo reservationInfo);
    void onError(String result);
}
