/*
 * Contract for fetching task data by room number, answered through OnWorkMenuWorkListener.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.workmenumodel;

public interface WorkMenuModel {
    void getWorkMenuInfo(OnWorkMenuWorkListener listener, String roomNum);
}
