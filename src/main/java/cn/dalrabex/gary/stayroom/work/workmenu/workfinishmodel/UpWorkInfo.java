/*
 * Holds a single task id string, set once by the constructor.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.workfinishmodel;

public class UpWorkInfo {

    private String TaskId;

    public UpWorkInfo(String taskId) {
        TaskId = taskId;
    }
}
