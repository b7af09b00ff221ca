/*
 * Packs a chat id, user type, message text and message type as strings for sending. The
 * constructor sets all four, and the class has no accessors.
 */
package cn.dalrabex.gary.bean.chat;

/**
 * 发送信息
 */
public class SendMessageInfo {
    private String ChatId;
    private String UserType;
    private String Message;
    private String MessageType;

    public SendMessageInfo(String chatId, String userType, String message, String messageType) {
        ChatId = chatId;
        UserType = userType;
        Message = message;
        MessageType = messageType;
    }
}
