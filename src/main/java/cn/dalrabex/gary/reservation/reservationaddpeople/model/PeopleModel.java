/*
 * Contract for fetching the people list and reporting through a listener.
 */
package cn.dalrabex.gary.reservation.reservationaddpeople.model;

public interface PeopleModel {
    void getPeopleInfo(OnPeopleWorkListener onPeopleWorkListener);
}
