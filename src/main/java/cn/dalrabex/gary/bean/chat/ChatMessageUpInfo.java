/*
 * Packs a chat id, a type and a date string; all three are set only through the constructor, and
 * the class has no accessors.
 */
package cn.dalrabex.gary.bean.chat;

/**
 * 获取消息列表内容信息
 */
public class ChatMessageUpInfo {
    private String ChatId;
    private String Type;
    private String Date;

    public ChatMessageUpInfo(String chatId, String type, String date) {
        ChatId = chatId;
        Type = type;
        Date = date;
    }
}
