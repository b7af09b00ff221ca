/*
 * Packs a room id, chat type, franchisee id and order id as strings. The constructor is the only
 * way to set them, since the class has no setters or getters.
 */
package cn.dalrabex.gary.bean.chat;

/**
 * 存储聊天ID 使用向客服发信息并创建聊天ID
 */
public class ChatIdUp {
    private String RoomId;
    private String ChatType;
    private String FranchiseeId;
    private String OrderId;

    public ChatIdUp(String roomId, String chatType, String franchiseeId, String orderId) {
        RoomId = roomId;
        ChatType = chatType;
        FranchiseeId = franchiseeId;
        OrderId = orderId;
    }
}
