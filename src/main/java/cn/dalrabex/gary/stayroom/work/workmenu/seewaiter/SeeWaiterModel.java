/*
 * Contract for requesting data for a numeric task id, answered through OnSeeWaiterWorkListener.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.seewaiter;

public interface SeeWaiterModel {
    void getSeeWaiterInfo(OnSeeWaiterWorkListener listener, int taskId);

}
