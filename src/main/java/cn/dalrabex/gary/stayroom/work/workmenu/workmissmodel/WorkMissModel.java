/*
 * Contract for sending a miss-work request and reporting through a listener.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.workmissmodel;

public interface WorkMissModel {
    void getWorkMissInfo(OnWorkMissWorkListener listener, String taskNumber);
}
