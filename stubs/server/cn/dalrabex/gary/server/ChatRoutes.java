// 替身：代替后台的聊天接口（chat/*）：会话、消息、图片与常用回复只在内存里，房东发来的消息经 websocket 推送。
package cn.dalrabex.gary.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** 建立会话、会话列表、聊天室信息、历史消息、发消息（文字/图片/房源）、单条消息、图片原图、常用回复的增删改查 */
public class ChatRoutes extends GaryServer.Routes {
    /** 一页历史消息的条数 */
    public static final int PAGE = 20;
    /** 会话另一方（房东）的昵称 */
    public static final String HOST = "房东";

    public static class Chat {
        public final int chatId;
        public final String userId;
        public final int roomId;
        public final String chatType;
        public final String franchiseeId;
        public final String orderId;
        public final String created;

        Chat(int chatId, String userId, int roomId, String chatType, String franchiseeId, String orderId, String created) {
            this.chatId = chatId;
            this.userId = userId;
            this.roomId = roomId;
            this.chatType = chatType;
            this.franchiseeId = franchiseeId;
            this.orderId = orderId;
            this.created = created;
        }
    }

    public static class Message {
        public final int messageId;
        public final int chatId;
        /** true：用户发的；false：房东发的 */
        public final boolean fromUser;
        public final String type;
        /** 文字、图片地址，或房源对象 */
        public final JsonElement message;
        public final String date;

        Message(int messageId, int chatId, boolean fromUser, String type, JsonElement message, String date) {
            this.messageId = messageId;
            this.chatId = chatId;
            this.fromUser = fromUser;
            this.type = type;
            this.message = message;
            this.date = date;
        }
    }

    private final Map<Integer, Chat> chats = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<Integer, byte[]> pictures = new LinkedHashMap<>();
    /** 用户 id → (常用回复 id → 文字) */
    private final Map<String, Map<String, String>> languages = new LinkedHashMap<>();
    private int nextChatId = 1;
    private int nextMessageId = 1;
    private int nextLanguageId = 1;

    @Override
    protected void register() {
        server.post("chat/establishChat", req -> {
            AccountRoutes.Account a = req.login();
            JsonObject v = new JsonObject();
            int roomId = Integer.parseInt(req.str("RoomId"));
            if (rooms().room(roomId) == null) {
                v.addProperty("Success", false);
                return v;
            }
            Chat chat = establish(a.userId, roomId, req.str("ChatType"), req.str("FranchiseeId"), req.str("OrderId"));
            v.addProperty("ChatId", String.valueOf(chat.chatId));
            v.addProperty("Success", true);
            return v;
        });
        // 没有会话时 Value 为 null
        server.get("chat/queryUserChat", req -> {
            AccountRoutes.Account a = req.login();
            JsonArray out = new JsonArray();
            for (Chat c : chatsOf(a.userId)) {
                Message last = last(c.chatId);
                JsonObject room = rooms().room(c.roomId);
                JsonObject o = new JsonObject();
                o.addProperty("NickName", HOST);
                o.addProperty("Date", last == null ? c.created : last.date);
                o.add("LatMessage", last == null ? new JsonPrimitive("") : last.message);
                o.addProperty("ChatId", String.valueOf(c.chatId));
                o.addProperty("ChatType", c.chatType);
                o.addProperty("RoomName", room.get("RoomName").getAsString());
                o.addProperty("UserPhoto", photo(room));
                o.addProperty("RoomId", String.valueOf(c.roomId));
                o.addProperty("LatMessageType", last == null ? "Written" : last.type);
                out.add(o);
            }
            return out.size() == 0 ? null : out;
        });
        // 应用不看 Status 也读 Value，所以查不到时也给一个空的 Value
        server.get("chat/chatByRoom", req -> {
            AccountRoutes.Account a = req.login();
            Chat c = chat(a.userId, req.query("chatId"));
            JsonObject v = new JsonObject();
            if (c == null) {
                v.addProperty("ChatType", "");
                v.addProperty("NickName", "");
                v.addProperty("RoomId", 0);
                v.addProperty("RoomName", "");
                v.addProperty("RoomPhoto", "");
                return GaryServer.fail(v);
            }
            JsonObject room = rooms().room(c.roomId);
            v.addProperty("ChatType", c.chatType);
            v.addProperty("NickName", HOST);
            v.addProperty("RoomId", c.roomId);
            v.addProperty("RoomName", room.get("RoomName").getAsString());
            v.addProperty("RoomPhoto", photo(room));
            return v;
        });
        // History：早于 Date 的最后一页（按时间升序）；Update：晚于 Date 的全部
        server.post("chat/queryUserMessage", req -> {
            AccountRoutes.Account a = req.login();
            Chat c = chat(a.userId, req.str("ChatId"));
            if (c == null) {
                return GaryServer.fail(null);
            }
            String date = req.str("Date");
            boolean history = !"Update".equals(req.str("Type"));
            List<Message> found = new ArrayList<>();
            synchronized (this) {
                for (Message m : messages) {
                    if (m.chatId == c.chatId && (history ? m.date.compareTo(date) < 0 : m.date.compareTo(date) > 0)) {
                        found.add(m);
                    }
                }
            }
            if (history && found.size() > PAGE) {
                found = found.subList(found.size() - PAGE, found.size());
            }
            JsonArray out = new JsonArray();
            for (Message m : found) {
                out.add(view(m, a));
            }
            return out;
        });
        // Value：新消息的 id；内容不能发时为 "0"
        server.post("chat/sendMessage", req -> {
            AccountRoutes.Account a = req.login();
            Chat c = chat(a.userId, req.str("ChatId"));
            if (c == null) {
                return GaryServer.fail("0");
            }
            JsonElement content = content(req.str("MessageType"), req.str("Message"));
            if (content == null) {
                return "0";
            }
            return String.valueOf(add(c.chatId, true, req.str("MessageType"), content).messageId);
        });
        server.get("chat/singleMessage", req -> {
            AccountRoutes.Account a = req.login();
            Message m = message(a.userId, req.query("messageId"));
            return m == null ? GaryServer.fail(null) : view(m, a);
        });
        // 图片消息的原图地址
        server.get("chat/photoUpdata", req -> {
            Message m = message(req.login().userId, req.query("messageId"));
            if (m == null || !"Picture".equals(m.type)) {
                return GaryServer.fail("没有这张图片");
            }
            return m.message.getAsString();
        });
        server.prefix("GET", "chat/picture/", req -> {
            byte[] bytes;
            synchronized (this) {
                bytes = pictures.get(Integer.parseInt(req.rest().replace(".jpg", "")));
            }
            if (bytes == null) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(bytes));
        });
        // 常用回复：没有时 Value 为 null
        server.get("chat/queryLanguage", req -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, String> e : languages(req.login().userId).entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("Selecet", false);
                o.addProperty("Language", e.getValue());
                o.addProperty("LanguageId", e.getKey());
                out.add(o);
            }
            return out.size() == 0 ? null : out;
        });
        server.post("chat/saveLanguage", req -> {
            Map<String, String> mine = languages(req.login().userId);
            String text = req.str("Language");
            if (text == null || text.isEmpty()) {
                return false;
            }
            synchronized (this) {
                mine.put(String.valueOf(nextLanguageId++), text);
            }
            return true;
        });
        server.put("chat/updateLanguage", req -> {
            Map<String, String> mine = languages(req.login().userId);
            String id = req.str("LanguageId");
            String text = req.str("Language");
            synchronized (this) {
                if (id == null || !mine.containsKey(id) || text == null || text.isEmpty()) {
                    return false;
                }
                mine.put(id, text);
            }
            return true;
        });
        // 请求体：[{"LanguageId":"1"},...]；删掉了至少一条时 Value=true
        server.put("chat/deleteLanguage", req -> {
            Map<String, String> mine = languages(req.login().userId);
            boolean removed = false;
            synchronized (this) {
                for (JsonElement e : JsonParser.parseString(req.body()).getAsJsonArray()) {
                    removed |= mine.remove(e.getAsJsonObject().get("LanguageId").getAsString()) != null;
                }
            }
            return removed;
        });
    }

    private RoomRoutes rooms() {
        return server.part(RoomRoutes.class);
    }

    private String photo(JsonObject room) {
        return rooms().view(room).get("Photo").getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** 文字原样；图片 Base64 存下后换成它的地址；房源 id 换成房源对象。不能发时为 null */
    private JsonElement content(String type, String message) {
        if (message == null || message.isEmpty()) {
            return null;
        }
        if ("Written".equals(type)) {
            return new JsonPrimitive(message);
        }
        if ("Picture".equals(type)) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(message);
            } catch (IllegalArgumentException e) {
                return null;
            }
            int id;
            synchronized (this) {
                id = pictures.size() + 1;
                pictures.put(id, bytes);
            }
            return new JsonPrimitive(server.apiBase() + "chat/picture/" + id + ".jpg");
        }
        if ("RoomInquiry".equals(type)) {
            JsonObject room;
            try {
                room = rooms().room(Integer.parseInt(message));
            } catch (NumberFormatException e) {
                return null;
            }
            if (room == null) {
                return null;
            }
            JsonObject o = new JsonObject();
            o.add("RoomType", room.get("RoomType"));
            o.add("RoomName", room.get("RoomName"));
            o.add("Address", room.get("Address"));
            o.add("Price", room.get("Price"));
            o.addProperty("RoomPhoto", photo(room));
            o.add("RoomId", room.get("RoomId"));
            return o;
        }
        return null;
    }

    private synchronized JsonObject view(Message m, AccountRoutes.Account me) {
        MyRoutes.Profile p = server.part(MyRoutes.class).profile(me.userId);
        JsonObject o = new JsonObject();
        o.addProperty("MessageSubject", m.fromUser ? "Me" : "Franchisee");
        o.addProperty("Photo", m.fromUser ? p.photo : photo(rooms().room(chats.get(m.chatId).roomId)));
        o.addProperty("NickName", m.fromUser ? p.nickname : HOST);
        o.addProperty("Date", m.date);
        o.addProperty("MessageType", m.type);
        o.add("MessageId", new JsonPrimitive(m.messageId));
        o.add("Message", m.message);
        return o;
    }

    private synchronized Chat chat(String userId, String chatId) {
        Chat c;
        try {
            c = chats.get(Integer.parseInt(chatId));
        } catch (NumberFormatException e) {
            return null;
        }
        return c != null && c.userId.equals(userId) ? c : null;
    }

    private synchronized Message message(String userId, String messageId) {
        for (Message m : messages) {
            if (String.valueOf(m.messageId).equals(messageId)) {
                return chat(userId, String.valueOf(m.chatId)) != null ? m : null;
            }
        }
        return null;
    }

    private synchronized Message last(int chatId) {
        Message last = null;
        for (Message m : messages) {
            if (m.chatId == chatId) {
                last = m;
            }
        }
        return last;
    }

    private synchronized Map<String, String> languages(String userId) {
        Map<String, String> mine = languages.get(userId);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            languages.put(userId, mine);
        }
        return mine;
    }

    /** 该用户与同一房间同一类型的会话只有一个 */
    public synchronized Chat establish(String userId, int roomId, String chatType, String franchiseeId, String orderId) {
        for (Chat c : chats.values()) {
            if (c.userId.equals(userId) && c.roomId == roomId && c.chatType.equals(chatType)) {
                return c;
            }
        }
        Chat c = new Chat(nextChatId++, userId, roomId, chatType, franchiseeId, orderId, now());
        chats.put(c.chatId, c);
        return c;
    }

    /** 该用户的会话，最近有消息的在前 */
    public synchronized List<Chat> chatsOf(String userId) {
        List<Chat> out = new ArrayList<>();
        for (Chat c : chats.values()) {
            if (c.userId.equals(userId)) {
                out.add(c);
            }
        }
        out.sort((x, y) -> {
            Message lx = last(x.chatId), ly = last(y.chatId);
            return (ly == null ? y.created : ly.date).compareTo(lx == null ? x.created : lx.date);
        });
        return out;
    }

    public synchronized List<Message> messages(int chatId) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if (m.chatId == chatId) {
                out.add(m);
            }
        }
        return out;
    }

    public synchronized byte[] picture(String url) {
        return pictures.get(Integer.parseInt(url.substring(url.lastIndexOf('/') + 1).replace(".jpg", "")));
    }

    public synchronized Map<String, String> languagesOf(String userId) {
        return new LinkedHashMap<>(languages(userId));
    }

    private synchronized Message add(int chatId, boolean fromUser, String type, JsonElement content, String date) {
        Message m = new Message(nextMessageId++, chatId, fromUser, type, content, date);
        messages.add(m);
        return m;
    }

    private Message add(int chatId, boolean fromUser, String type, JsonElement content) {
        return add(chatId, fromUser, type, content, now());
    }

    /** 存下一条指定时间的旧消息（测试用来铺历史） */
    public Message old(int chatId, boolean fromUser, String text, String date) {
        return add(chatId, fromUser, "Written", new JsonPrimitive(text), date);
    }

    /** 存下一条指定时间的房源推荐（测试用来铺历史） */
    public Message oldRoom(int chatId, boolean fromUser, int roomId, String date) {
        return add(chatId, fromUser, "RoomInquiry", content("RoomInquiry", String.valueOf(roomId)), date);
    }

    /** 房东发来一条文字：存下并向该用户推送 {"MessageType":"Chat",...,"MessageContent":{ChatId,ChatMessageId,Text}} */
    public Message hostSays(int chatId, String text) {
        Chat c;
        synchronized (this) {
            c = chats.get(chatId);
        }
        Message m = add(chatId, false, "Written", new JsonPrimitive(text));
        server.part(PushRoutes.class).push(c.userId, pushText(m));
        return m;
    }

    /** 推送的文本（与 hostSays 推送的相同），供没有连 websocket 的场合转交 */
    public static String pushText(Message m) {
        JsonObject content = new JsonObject();
        content.addProperty("ChatId", m.chatId);
        content.addProperty("ChatMessageId", m.messageId);
        content.addProperty("Text", m.message.getAsString());
        JsonObject push = new JsonObject();
        push.addProperty("MessageType", "Chat");
        push.addProperty("MessageTime", m.date);
        push.add("MessageContent", content);
        return push.toString();
    }
}
