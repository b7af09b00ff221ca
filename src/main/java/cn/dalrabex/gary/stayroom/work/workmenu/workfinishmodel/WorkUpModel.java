/*
 * Contract for sending a task id string, answered through OnWorkUpWorkListener.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.workfinishmodel;

public interface WorkUpModel {
    void getWorkUpInfo(OnWorkUpWorkListener listener, String taskId);
}
