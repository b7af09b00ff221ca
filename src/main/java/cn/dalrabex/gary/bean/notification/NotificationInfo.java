/*
 * Holds one notification as a type string, a time string and a content value typed as Object. Nine
 * nested holder classes describe possible content shapes, each a set of id and text fields with
 * accessors. Nothing in this class picks a holder or converts the content to one, so the caller
 * matches MessageType to a holder and casts or converts. The holders are inner (non-static)
 * classes, so creating one in Java needs an enclosing NotificationInfo instance.
 */
package cn.dalrabex.gary.bean.notification;

public class NotificationInfo {

    /**
     * MessageContent 的结构取决于 MessageType，对应下面的各个内部类
     */

    private String MessageType;
    /**
     * Kept as a plain string, with no parsing or format check.
     */
    private String MessageTime;
    /**
     * Because the declared type is Object, any value can be stored here. getMessageContent returns
     * it unchanged, and a cast to the wrong holder throws ClassCastException at the caller.
     */
    private Object MessageContent;

    public String getMessageType() {
        return MessageType;
    }

    public void setMessageType(String MessageType) {
        this.MessageType = MessageType;
    }

    public String getMessageTime() {
        return MessageTime;
    }

    public void setMessageTime(String MessageTime) {
        this.MessageTime = MessageTime;
    }

    public Object getMessageContent() {
        return MessageContent;
    }

    public void setMessageContent(Object MessageContent) {
        this.MessageContent = MessageContent;
    }

    /**
     * Carries task id, task name and free text, all as strings. RequestOpenDoor has the same three
     * fields plus WaiterName.
     */
    public class TaskIdTaskNameText {
        private String TaskId;
        private String TaskName;
        private String Text;

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String taskId) {
            TaskId = taskId;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
    }

    /**
     * Carries an order id, room name, remaining time and text, all as strings. The field and its
     * accessors keep the spelling ReainingTime, so callers use getReainingTime and
     * setReainingTime.
     */
    public class RemindResultRoom {
        /**
         * OrderId is a String in every holder here, while OpenDoorInfo and the order beans keep it
         * as int. Values passed between them need a conversion such as Integer.parseInt, which
         * throws on non-numeric text.
         */
        private String OrderId;
        private String RoomName;//房屋名称
        private String ReainingTime;//剩余时间
        private String Text;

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

        public String getReainingTime() {
            return ReainingTime;
        }

        public void setReainingTime(String reainingTime) {
            ReainingTime = reainingTime;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
    }


    /**
     * Has the same fields as RemindResultRoom except the remaining time.
     */
    public class OrderIdRoomNameText {
        //订单Id
        private String OrderId;
        //房屋名称
        private String RoomName;
        //内容
        private String Text;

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

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
    }

    /**
     * Pairs an order id with a task id, both as strings, plus text.
     */
    public class AutomaticResultRoom {
        private String OrderId;
        private String TaskId;//任务id
        private String Text; //内容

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

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
    }


    /**
     * Time here is a plain string alongside the order id and text; nothing parses it.
     */
    public class ReservationRoom {
        private String OrderId;
        private String Text; //内容
        private String Time; //时间

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }
    }


    /**
     * Carries a share id, a user name and text, all strings.
     */
    public class Share {
        private String ShareId; //共享ID
        private String UserName; //用户名
        private String Text;//内容

        public String getShareId() {
            return ShareId;
        }

        public void setShareId(String shareId) {
            ShareId = shareId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
    }


    /**
     * Extends the task id and name pair with the name of a waiter and a text field.
     */
    public class RequestOpenDoor {

        private String TaskId; //TaskId
        private String TaskName; //TaskName
        private String WaiterName;
        private String Text; //内容

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String taskId) {
            TaskId = taskId;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }

        public String getWaiterName() {
            return WaiterName;
        }

        public void setWaiterName(String waiterName) {
            WaiterName = waiterName;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
    }


    /**
     * The only holder with no Text field, just a task id and name.
     */
    public class TaskAgainDistribution {
        private String TaskId;//任务ID

        private String TaskName;//任务名称

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String taskId) {
            TaskId = taskId;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }
    }


    /**
     * The only holder whose ids are int rather than String, so ids copied from the other holders
     * need converting.
     */
    public class Chat{
        private int ChatId;//聊天ID
        private int ChatMessageId;//消息ID
        private String Text;//消息文字内容

        public int getChatId() {
            return ChatId;
        }

        public void setChatId(int chatId) {
            ChatId = chatId;
        }

        public int getChatMessageId() {
            return ChatMessageId;
        }

        public void setChatMessageId(int chatMessageId) {
            ChatMessageId = chatMessageId;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
    }
}
