/*
 * Contract for loading booking information and reporting it through an
 * OnBookingInformationWorkListener.
 */
package cn.dalrabex.gary.reservation.bookinginformationmodel;

public interface BookingInformationModel {
    void getBookingInformationInfo(OnBookingInformationWorkListener listener);
}
