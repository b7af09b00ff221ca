/*
 * Contract for sending jasonDate to the server and getting the result through a listener.
 */
package cn.dalrabex.gary.reservation.daysrent;

public interface DaysAndRentModel {
    void getInDaysAndRentInfo(OnDaysAndRentWorkListener listener, String jasonDate);
}
