/*
 * Contract for a request keyed by a numeric task id, answered through OnWaiterOpenWorkListener.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.waiteropen;

public interface WaiterOpenModel {
    void getWaiterOpenInfo(OnWaiterOpenWorkListener listener, int taskId);
}
