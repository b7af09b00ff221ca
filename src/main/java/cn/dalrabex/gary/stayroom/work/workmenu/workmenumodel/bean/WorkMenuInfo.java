/*
 * Plain data holder that Gson fills from the task JSON, with WorkMessageBean holding the nested
 * WorkMessage object; the accessors only read and write fields.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.workmenumodel.bean;

public class WorkMenuInfo {

    /**
     * Gson matches these capitalised field names to JSON keys exactly, so renaming a field breaks
     * its mapping. Keys that are absent leave 0 in the int fields and null in the String fields.
     */
    private int TaskSumMoney;
    private int TaskTypeNumber;
    private int TaskMoney;
    private String Type;
    private String EndTime;
    private String StartTime;
    /**
     * Stays null when the JSON has no WorkMessage or it is null, so chaining a getter on
     * getWorkMessage then throws NullPointerException.
     */
    private WorkMessageBean WorkMessage;
    private int RoomId;

    public int getTaskMoney() {
        return TaskMoney;
    }

    public void setTaskMoney(int taskMoney) {
        TaskMoney = taskMoney;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public int getRoomId() {
        return RoomId;
    }

    public void setRoomId(int roomId) {
        RoomId = roomId;
    }

    public int getTaskSumMoney() {
        return TaskSumMoney;
    }

    public void setTaskSumMoney(int taskSumMoney) {
        TaskSumMoney = taskSumMoney;
    }

    public WorkMessageBean getWorkMessage() {
        return WorkMessage;
    }

    public void setWorkMessage(WorkMessageBean workMessage) {
        WorkMessage = workMessage;
    }

    public int getTaskTypeNumber() {
        return TaskTypeNumber;
    }

    public void setTaskTypeNumber(int taskTypeNumber) {
        TaskTypeNumber = taskTypeNumber;
    }


    /**
     * Declared static so Gson can create it without an enclosing WorkMenuInfo; its fields map to
     * keys by name in the same way.
     */
    public static class WorkMessageBean {

        /**
         * Left at 0 when the nested object has no TaskId key.
         */
        private int TaskId;
        private String AllocationType;
        private String TaskNumber;
        /**
         * These String fields stay null when their keys are missing from WorkMessage.
         */
        private String WaiterName;
        private String WaiterId;
        private String WaiterPhone;

        public String getWaiterPhone() {
            return WaiterPhone;
        }

        public void setWaiterPhone(String waiterPhone) {
            WaiterPhone = waiterPhone;
        }

        public int getTaskId() {
            return TaskId;
        }

        public void setTaskId(int taskId) {
            TaskId = taskId;
        }

        public String getAllocationType() {
            return AllocationType;
        }

        public void setAllocationType(String allocationType) {
            AllocationType = allocationType;
        }

        public String getTaskNumber() {
            return TaskNumber;
        }

        public void setTaskNumber(String taskNumber) {
            TaskNumber = taskNumber;
        }

        public String getWaiterName() {
            return WaiterName;
        }

        public void setWaiterName(String waiterName) {
            WaiterName = waiterName;
        }

        public String getWaiterId() {
            return WaiterId;
        }

        public void setWaiterId(String waiterId) {
            WaiterId = waiterId;
        }
    }
}
