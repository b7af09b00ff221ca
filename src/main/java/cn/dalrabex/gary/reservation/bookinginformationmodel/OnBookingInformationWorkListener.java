/*
 * Callbacks for booking information: the decoded bean on success, or a message string on failure.
 */
package cn.dalrabex.gary.reservation.bookinginformationmodel;

import cn.dalrabex.gary.reservation.bookinginformationmodel.bean.BookingInformationInfo;

public interface OnBookingInformationWorkListener {
    void onSuccess(BookingInformationInfo inBookingInformationInfo);

    void onError(String s);
}
