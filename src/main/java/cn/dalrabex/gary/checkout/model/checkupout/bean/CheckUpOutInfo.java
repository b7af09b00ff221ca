/*
 * Holds the task id and the SjqdId returned after a single check-out. Gson fills these fields by
 * name from the reply, so the JSON keys must be exactly TaskId and SjqdId.
 */
package cn.dalrabex.gary.checkout.model.checkupout.bean;

/**
 * 上传单独退房后，后台输出
 */

public class CheckUpOutInfo {

    private String TaskId;
    private int SjqdId;

    public CheckUpOutInfo(String taskId, int sjqdId) {
        TaskId = taskId;
        SjqdId = sjqdId;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public int getSjqdId() {
        return SjqdId;
    }

    public void setSjqdId(int sjqdId) {
        SjqdId = sjqdId;
    }
}
