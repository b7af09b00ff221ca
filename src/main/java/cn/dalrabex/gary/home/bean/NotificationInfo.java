/*
 * Plain holders of string values with no logic beyond getters and setters. The outer class carries
 * a message type, time and content. Five inner classes each group another set of strings, such as
 * order, room, task, user and time values. The outer class holds no reference to any of them.
 * Every field starts as null and stays null until its setter is called, and no setter checks or
 * converts its input. The inner classes are not static, so each instance needs an enclosing
 * NotificationInfo, created as outer.new DingFang() and so on.
 */
package cn.dalrabex.gary.home.bean;

/**
 * 通知信息实体类
 */

public class NotificationInfo {

    private String MessageType;
    private String MessageTime;
    private String MessageContent;

    public String getMessageType() {
        return MessageType;
    }

    public void setMessageType(String messageType) {
        MessageType = messageType;
    }

    public String getMessageTime() {
        return MessageTime;
    }

    /**
     * Stores the value that getMessageTime returns; the setter name is spelled differently from
     * the getter, so callers must use this exact name.
     */
    public void setMessgeTime(String messgeTime) {
        MessageTime = messgeTime;
    }

    public String getMessageContent() {
        return MessageContent;
    }

    public void setMessageContent(String messageContent) {
        MessageContent = messageContent;
    }


    /**
     * Groups a room name, room id, order id and a time as strings; it shares nothing with the
     * outer message fields.
     */
    public class DingFang {
        private String RoomName;
        private String RoomId;
        private String OrderId;
        private String Time;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getRoomId() {
            return RoomId;
        }

        public void setRoomId(String roomId) {
            RoomId = roomId;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }
    }

    /**
     * Groups an order id with task identifiers. TaskId, TaskNumber and SjqdId sit side by side as
     * separate strings with no link enforced between them.
     */
    public class TuiFang {

        private String OrderId;   //订单id
        private String TaskId;   //任务id
        private String TaskNumber;  //任务编号
        private String SjqdId;   //唯一标识

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String taskId) {
            TaskId = taskId;
        }

        public String getTaskNumber() {
            return TaskNumber;
        }

        public void setTaskNumber(String taskNumber) {
            TaskNumber = taskNumber;
        }

        public String getSjqdId() {
            return SjqdId;
        }

        public void setSjqdId(String sjqdId) {
            SjqdId = sjqdId;
        }
    }

    /**
     * Groups an order and a customer with two time strings, EndTime and TimeoutTime. Both times
     * are kept as raw text, so any parsing or comparison is up to the caller.
     */
    public class TuiFangTiXing {

        private String OrderId;   //订单id
        private String UserId;   //客户id
        private String UserName;  //客户名称

        private String EndTime; //结束时间
        /**
         * Set and read only through its own accessors, independent of EndTime.
         */
        private String TimeoutTime;


        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getTimeoutTime() {
            return TimeoutTime;
        }

        public void setTimeoutTime(String timeoutTime) {
            TimeoutTime = timeoutTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }
    }

    /**
     * Holds the same task id, task number and SjqdId fields as TuiFang plus a task type, but
     * without an order id. The two classes are unrelated types, so values must be copied field by
     * field between them.
     */
    public class WorkInfo {

        private String TaskId;
        private String TaskType;
        private String TaskNumber;
        private String SjqdId;   //唯一标识

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String taskId) {
            TaskId = taskId;
        }

        public String getTaskType() {
            return TaskType;
        }

        public void setTaskType(String taskType) {
            TaskType = taskType;
        }

        public String getTaskNumber() {
            return TaskNumber;
        }

        public void setTaskNumber(String taskNumber) {
            TaskNumber = taskNumber;
        }

        public String getSjqdId() {
            return SjqdId;
        }

        public void setSjqdId(String sjqdId) {
            SjqdId = sjqdId;
        }

    }

    /**
     * Groups room, share and user details with an order id. The id field is named ShartId and is
     * reached only through getShartId and setShartId.
     */
    public class Share {

        private String RoomName;
        private String RoomId;
        private String ShareType;
        private String ShartId;
        private String UserName;
        private String OrderId;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getRoomId() {
            return RoomId;
        }

        public void setRoomId(String roomId) {
            RoomId = roomId;
        }

        public String getShartId() {
            return ShartId;
        }

        public void setShartId(String shartId) {
            ShartId = shartId;
        }

        public String getShareType() {
            return ShareType;
        }

        public void setShareType(String shareType) {
            ShareType = shareType;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }
}
