// 替身：代替后台的“我的房间”与入住接口（房间列表、扫码开门、分享、备注、空调、服务单与任务、退房），状态只在内存里。
package cn.dalrabex.gary.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 入住一区：订单取自 BookingRoutes（已付款的订单即一次入住），本区按订单号记下备注、空调、分享成员、
 * 开门记录、服务单（每单若干任务）与退房申请。房间码是 “samewarm…roomId=N”，分享码不带 samewarm。
 * 天气与室内外温度是房间的状态（随房间取自 rooms.json），入住页与空调页读同一份。
 */
public class StayRoutes extends GaryServer.Routes {
    public static final String[] MODES = {"ZhiLeng", "ChuShi", "ZiDong", "ZhiRe"};
    public static final String[] TASK_TYPES = {"HuanXi", "QingSao", "XiuDianQi", "WeiXiu", "KuangQuanShui"};
    /** 服务价目（元） */
    public static final Map<String, Integer> PRICES = new LinkedHashMap<>();

    static {
        PRICES.put("HuanXi", 20);
        PRICES.put("QingSao", 30);
        PRICES.put("QiTa", 0);
        PRICES.put("XiuDianQi", 50);
        PRICES.put("WeiXiu", 40);
        PRICES.put("KuangQuanShui", 5);
    }

    /** 分享成员：FenXiang 可开门、可见此房，DaiFenXiang 待房主授权 */
    public static class Member {
        public int startId;
        public String userId;
        public String shareType = "DaiFenXiang";
        public Date time = new Date();
    }

    /** 服务单里的一项任务 */
    public static class Task {
        public int taskId;
        public String taskNumber;
        public String type;
        public int number;
        public String allocationType = "WeiJieDan";
        public String waiterName, waiterId, waiterPhone;
        /** 接单、完成的时刻（yyyy-MM-dd HH:mm），之前为 null */
        public String takenTime, doneTime;
        /** 服务员请求开门、已获准 */
        public boolean waiterAsks, allowed;
        public WorkOrder workOrder;
    }

    /** 服务单（退房申请也是一张，任务类型 TuiFang） */
    public static class WorkOrder {
        public int id;
        public String orderNumber;
        public String text;
        public String closeTime;
        public final List<Task> tasks = new ArrayList<>();
    }

    /** 一次入住在本区的状态 */
    public static class Stay {
        public final int orderId;
        public String remarks;
        public String acStatus = "Guan";
        public int acTemperature = 26;
        public String acPattern = "ZiDong";
        public String shareCode;
        public final List<Member> members = new ArrayList<>();
        public final List<WorkOrder> workOrders = new ArrayList<>();
        /** 退房申请的服务单，未申请为 null */
        public WorkOrder checkOut;
        /** 开门记录：开门人的 userId */
        public final List<String> doorOpenedBy = new ArrayList<>();

        Stay(int orderId) {
            this.orderId = orderId;
        }
    }

    private final Map<Integer, Stay> stays = new LinkedHashMap<>();
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private int nextStartId = 1, nextWork = 1, nextTask = 1;

    @Override
    protected void register() {
        server.get("userroom/queryuserRoom", req -> myRooms(req.login().userId));
        server.post("open/twoCodeOpenDoor", req -> openByRoomCode(req.login().userId, req.str("RoomId")));
        server.post("open/opendoor", req -> openForOrder(req.login().userId, req.str("RoomId"), req.str("OrderId")));
        server.post("share/savesharePerson", req -> join(req.login().userId, req.body().trim()));
        server.get("room/immediatelyRoom", req -> recommended(req.query("md5")));
        server.get("userroom/currentRoom", req -> {
            String userId = req.login().userId;
            BookingRoutes.Order o = visible(userId, req.query("dingdanid"));
            return o == null ? GaryServer.fail("暂无数据") : stayView(o, userId);
        });
        server.put("userroom/updateRemarks", req -> {
            BookingRoutes.Order o = owned(req.login().userId, req.str("OrderId"));
            if (o == null || req.str("Remarks") == null) {
                return false;
            }
            stay(o.orderId).remarks = req.str("Remarks");
            return true;
        });

        // 空调
        server.get("userroom/getConditioner", req -> {
            BookingRoutes.Order o = visible(req.login().userId, req.query("orderId"));
            return o == null ? GaryServer.fail("暂无数据") : acView(o);
        });
        server.put("userroom/updateConditioner", req -> {
            BookingRoutes.Order o = living(req.login().userId, req.str("OrderId"));
            String status = req.str("ConditionerStatus");
            if (o == null || !("Kai".equals(status) || "Guan".equals(status))) {
                return false;
            }
            stay(o.orderId).acStatus = status;
            return true;
        });
        server.put("userroom/conditionerPattern", req -> {
            BookingRoutes.Order o = living(req.login().userId, req.str("OrderId"));
            if (o == null) {
                return false;
            }
            Stay s = stay(o.orderId);
            int t = req.json().get("Airconditioner").getAsInt();
            String mode = req.str("ConditionerPattern");
            if (!"Kai".equals(s.acStatus) || t < 19 || t > 27 || !Arrays.asList(MODES).contains(mode)) {
                return false;
            }
            s.acTemperature = t;
            s.acPattern = mode;
            return true;
        });

        // 分享
        server.get("share/shareRoom", req -> {
            BookingRoutes.Order o = owned(req.login().userId, req.query("dingdanid"));
            if (o == null) {
                return GaryServer.fail("暂无数据");
            }
            Stay s = stay(o.orderId);
            synchronized (this) {
                if (s.shareCode == null) {
                    s.shareCode = "share/" + o.orderId + "/" + UUID.randomUUID().toString().replace("-", "");
                }
            }
            return s.shareCode;
        });
        server.get("share/shareperson", req -> {
            BookingRoutes.Order o = owned(req.login().userId, req.query("dingdanid"));
            if (o == null) {
                return GaryServer.fail("暂无数据");
            }
            JsonArray out = new JsonArray();
            for (Member m : stay(o.orderId).members) {
                AccountRoutes.Account a = accounts().byId(m.userId);
                JsonObject v = new JsonObject();
                v.addProperty("UserName", a == null ? m.userId : a.name != null ? a.name : a.phone);
                v.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(m.time));
                v.addProperty("StartId", m.startId);
                v.addProperty("ShareType", m.shareType);
                out.add(v);
            }
            return out;
        });
        server.put("share/revamp", req -> {
            BookingRoutes.Order o = owned(req.login().userId, req.str("OrderId"));
            if (o == null) {
                return false;
            }
            synchronized (this) {
                for (Member m : stay(o.orderId).members) {
                    if (String.valueOf(m.startId).equals(req.str("StartId"))) {
                        m.shareType = "FenXiang".equals(m.shareType) ? "DaiFenXiang" : "FenXiang";
                        return true;
                    }
                }
            }
            return false;
        });

        // 服务单与任务
        server.get("userroom/gainPriceByType", req -> {
            req.login();
            return PRICES;
        });
        server.get("userroom/ordeTime", req -> {
            BookingRoutes.Order o = visible(req.login().userId, req.query("orderId"));
            if (o == null) {
                return GaryServer.fail("暂无数据");
            }
            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd/HH");
            JsonObject v = new JsonObject();
            v.addProperty("StartTime", f.format(o.start));
            v.addProperty("EndTime", f.format(o.end));
            return v;
        });
        server.post("userroom/customerService", req -> {
            BookingRoutes.Order o = living(req.login().userId, req.str("OrderId"));
            JsonElement types = req.json().get("Types");
            if (o == null || req.str("CloseTime") == null || types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0) {
                return false;
            }
            List<String[]> items = new ArrayList<>();
            for (JsonElement e : types.getAsJsonArray()) {
                String type = e.getAsJsonObject().get("Type").getAsString();
                int number = e.getAsJsonObject().get("Number").getAsInt();
                if (!Arrays.asList(TASK_TYPES).contains(type) || number < 1) {
                    return false;
                }
                items.add(new String[]{type, String.valueOf(number)});
            }
            WorkOrder w = newWorkOrder(req.str("Text"), req.str("CloseTime"));
            for (String[] item : items) {
                newTask(w, item[0], Integer.parseInt(item[1]));
            }
            synchronized (this) {
                stay(o.orderId).workOrders.add(w);
            }
            return true;
        });
        server.get("userroom/gainSjqdList", req -> {
            BookingRoutes.Order o = visible(req.login().userId, req.query("orderId"));
            if (o == null || stay(o.orderId).workOrders.isEmpty()) {
                return GaryServer.fail("暂无数据");
            }
            JsonArray out = new JsonArray();
            for (WorkOrder w : stay(o.orderId).workOrders) {
                JsonObject v = new JsonObject();
                v.addProperty("Id", w.id);
                v.addProperty("OrderNumber", w.orderNumber);
                v.addProperty("BeiZhu", w.text == null ? "" : w.text);
                JsonArray list = new JsonArray();
                for (Task t : w.tasks) {
                    JsonObject tv = new JsonObject();
                    tv.addProperty("Type", t.type);
                    tv.addProperty("TaskNumber", t.taskNumber);
                    tv.addProperty("Status", label(t.allocationType));
                    list.add(tv);
                }
                v.add("SjqdList", list);
                out.add(v);
            }
            return out;
        });
        server.get("userroom/taskMessage", req -> {
            req.login();
            Task t = task(req.query("taskNumber"));
            return t == null ? GaryServer.fail("暂无数据") : taskView(t);
        });
        server.get("userroom/requestOpenDoor", req -> {
            req.login();
            Task t = taskById(req.query("taskId"));
            return t != null && t.waiterAsks && !t.allowed;
        });
        server.get("userroom/whetherAllowOpenDoor", req -> {
            req.login();
            Task t = taskById(req.query("taskId"));
            if (t == null || !t.waiterAsks) {
                return false;
            }
            t.allowed = true;
            return true;
        });
        // 放弃任务：服务员开始之前才可以
        server.put("userroom/delecustomerService", req -> {
            req.login();
            Task t = task(req.str("ServeId"));
            if (t == null || !String.valueOf(t.workOrder.id).equals(req.str("SjqdId"))
                    || !("WeiJieDan".equals(t.allocationType) || "YiJieDan".equals(t.allocationType))) {
                return false;
            }
            synchronized (this) {
                t.workOrder.tasks.remove(t);
                tasks.remove(t.taskNumber);
            }
            return true;
        });
        // 确认完成：服务员做完之后
        server.put("userroom/affirmTask", req -> {
            req.login();
            Task t = task(req.str("TaskId"));
            if (t == null || !"YiWanCheng".equals(t.allocationType)) {
                return false;
            }
            t.allocationType = "YiQueRen";
            return true;
        });

        // 退房
        server.get("result/examineResultRoom", req -> {
            BookingRoutes.Order o = owned(req.login().userId, req.query("orderId"));
            if (o == null) {
                return GaryServer.fail("暂无数据");
            }
            WorkOrder w = stay(o.orderId).checkOut;
            JsonObject v = new JsonObject();
            v.addProperty("TaskId", w == null ? "未申请" : w.tasks.get(0).taskNumber);
            v.addProperty("SjqdId", w == null ? 0 : w.id);
            return v;
        });
        server.post("result/retreatRoom", req -> {
            BookingRoutes.Order o = owned(req.login().userId, req.str("OrderId"));
            Date at = BookingRoutes.date(req.str("CloseTime"));
            if (o == null || at == null || stay(o.orderId).checkOut != null) {
                return false;
            }
            checkOut(o.orderId, req.str("Text"), req.str("CloseTime"));
            return true;
        });
    }

    // ---- 给测试用的状态 ----

    public synchronized Stay stay(int orderId) {
        Stay s = stays.get(orderId);
        if (s == null) {
            s = new Stay(orderId);
            BookingRoutes.Order o = booking().order(orderId);
            s.remarks = o == null || o.remarks == null ? "" : o.remarks;
            Integer t = o == null ? null : o.preset.get("Temperature");
            if (t != null && t >= 19 && t <= 27) {
                s.acTemperature = t;
            }
            stays.put(orderId, s);
        }
        return s;
    }

    public synchronized Task task(String taskNumber) {
        return taskNumber == null ? null : tasks.get(taskNumber);
    }

    /** 服务员接单（YiJieDan）、开始（YiKaiShi）、完成（YiWanCheng） */
    public synchronized void dispatch(String taskNumber, String allocationType, String waiterName, String waiterPhone) {
        Task t = tasks.get(taskNumber);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        t.takenTime = t.takenTime == null ? now : t.takenTime;
        t.doneTime = "YiWanCheng".equals(allocationType) ? now : t.doneTime;
        t.allocationType = allocationType;
        t.waiterName = waiterName;
        t.waiterId = "W" + t.taskId;
        t.waiterPhone = waiterPhone;
    }

    /** 给入住加一张服务单（一项任务），返回该任务 */
    public synchronized Task addWork(int orderId, String text, String type, int number) {
        WorkOrder w = newWorkOrder(text, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        stay(orderId).workOrders.add(w);
        return newTask(w, type, number);
    }

    /** 申请退房（一张任务为 TuiFang 的服务单），返回这张服务单 */
    public synchronized WorkOrder checkOut(int orderId, String text, String closeTime) {
        WorkOrder w = newWorkOrder(text, closeTime);
        newTask(w, "TuiFang", 1);
        stay(orderId).checkOut = w;
        return w;
    }

    /** 服务员在门口请求开门 */
    public synchronized void waiterAsksToOpen(String taskNumber) {
        tasks.get(taskNumber).waiterAsks = true;
    }

    /** 加一个分享成员，返回它 */
    public synchronized Member addMember(int orderId, String userId, boolean granted) {
        Member m = new Member();
        m.startId = nextStartId++;
        m.userId = userId;
        m.shareType = granted ? "FenXiang" : "DaiFenXiang";
        stay(orderId).members.add(m);
        return m;
    }

    // ---- 计算 ----

    private BookingRoutes booking() {
        return server.part(BookingRoutes.class);
    }

    private AccountRoutes accounts() {
        return server.part(AccountRoutes.class);
    }

    private RoomRoutes rooms() {
        return server.part(RoomRoutes.class);
    }

    private static Integer id(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private BookingRoutes.Order order(String orderId) {
        Integer id = id(orderId);
        return id == null ? null : booking().order(id);
    }

    /** 已付款且未退房的订单：一次入住 */
    private static boolean paid(BookingRoutes.Order o) {
        return o != null && BookingRoutes.PAID.equals(o.state);
    }

    private synchronized Member member(BookingRoutes.Order o, String userId) {
        for (Member m : stay(o.orderId).members) {
            if (m.userId.equals(userId)) {
                return m;
            }
        }
        return null;
    }

    private synchronized boolean sharedWith(BookingRoutes.Order o, String userId) {
        Member m = member(o, userId);
        return m != null && "FenXiang".equals(m.shareType);
    }

    /** 房主自己的已付款订单 */
    private BookingRoutes.Order owned(String userId, String orderId) {
        BookingRoutes.Order o = order(orderId);
        return paid(o) && o.userId.equals(userId) ? o : null;
    }

    /** 房主或已授权的分享成员能看到的入住 */
    private BookingRoutes.Order visible(String userId, String orderId) {
        BookingRoutes.Order o = order(orderId);
        return paid(o) && (o.userId.equals(userId) || sharedWith(o, userId)) ? o : null;
    }

    /** 正在住的入住（到了入住时间、还没到离店时间） */
    private BookingRoutes.Order living(String userId, String orderId) {
        BookingRoutes.Order o = visible(userId, orderId);
        Date now = new Date();
        return o != null && !now.before(o.start) && now.before(o.end) ? o : null;
    }

    private static double days(Date from, Date to) {
        return Math.max(0, Math.ceil((to.getTime() - from.getTime()) / 86400000.0));
    }

    /** 别人分享给这个用户（已授权）的入住 */
    public synchronized List<BookingRoutes.Order> sharedWith(String userId) {
        List<BookingRoutes.Order> shared = new ArrayList<>();
        for (Stay s : stays.values()) {
            BookingRoutes.Order o = booking().order(s.orderId);
            if (paid(o) && !o.userId.equals(userId) && sharedWith(o, userId)) {
                shared.add(o);
            }
        }
        return shared;
    }

    private JsonArray myRooms(String userId) {
        List<BookingRoutes.Order> list = new ArrayList<>(booking().orders(userId));
        list.addAll(sharedWith(userId));
        JsonArray out = new JsonArray();
        Date now = new Date();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (BookingRoutes.Order o : list) {
            String type, orderType;
            double number = 0;
            if (BookingRoutes.UNPAID.equals(o.state)) {
                type = "待付款";
                orderType = "DaiFuKuan";
            } else if (paid(o) && now.before(o.end)) {
                type = o.userId.equals(userId) ? "已预订" : "他人分享";
                boolean before = now.before(o.start);
                orderType = before ? "DaiJinXING" : "JinxingZhong";
                number = days(now, before ? o.start : o.end);
            } else {
                continue;
            }
            JsonObject v = roomFields(o.roomId);
            v.addProperty("Type", type);
            v.addProperty("OrderType", orderType);
            v.addProperty("Number", number);
            v.addProperty("Remarks", paid(o) ? stay(o.orderId).remarks : o.remarks == null ? "" : o.remarks);
            v.addProperty("Time", day.format(o.start) + "--" + day.format(o.end));
            v.addProperty("OrderId", o.orderId);
            out.add(v);
        }
        for (int roomId : new ArrayList<>(booking().alternatives(userId))) {
            JsonObject v = roomFields(roomId);
            v.addProperty("Type", "已列入备选");
            v.addProperty("OrderType", "BeiXuan");
            v.addProperty("Number", 0);
            v.addProperty("Remarks", "");
            v.addProperty("Time", "");
            v.addProperty("OrderId", 0);
            out.add(v);
        }
        return out;
    }

    private JsonObject roomFields(int roomId) {
        JsonObject room = rooms().room(roomId);
        JsonObject view = rooms().view(room);
        JsonObject v = new JsonObject();
        for (String k : new String[]{"RoomId", "RoomName", "RoomType", "Address", "Phone", "Photo", "Lat", "Long"}) {
            v.add(k, view.get(k));
        }
        return v;
    }

    private JsonObject door(boolean success, String message, String userId) {
        JsonObject v = new JsonObject();
        v.addProperty("Success", success);
        v.addProperty("Message", message);
        v.addProperty("IsRegister", server.part(RealNameRoutes.class).isVerified(userId));
        return v;
    }

    /** 开门的条件：房间号对、正在住、是房主或已授权成员 */
    private JsonObject open(String userId, BookingRoutes.Order o, Integer roomId) {
        Date now = new Date();
        if (roomId == null || o.roomId != roomId) {
            return door(false, "房间号与订单不符", userId);
        }
        if (now.before(o.start)) {
            return door(false, "未到入住时间", userId);
        }
        if (!now.before(o.end)) {
            return door(false, "已过离店时间", userId);
        }
        synchronized (this) {
            stay(o.orderId).doorOpenedBy.add(userId);
        }
        return door(true, "开门成功", userId);
    }

    private Object openForOrder(String userId, String roomId, String orderId) {
        BookingRoutes.Order o = visible(userId, orderId);
        if (o == null) {
            return door(false, "您没有权限开此房间", userId);
        }
        return open(userId, o, id(roomId));
    }

    /** 首页扫房间码开门：找这个用户在这间房的入住（自己的或分享的），没有时答“此房间暂无订单” */
    private Object openByRoomCode(String userId, String roomId) {
        Integer room = id(roomId);
        if (room == null || rooms().room(room) == null) {
            return door(false, "无效的房间码", userId);
        }
        BookingRoutes.Order found = null;
        List<BookingRoutes.Order> candidates = new ArrayList<>(booking().orders(userId));
        synchronized (this) {
            for (Stay s : stays.values()) {
                candidates.add(booking().order(s.orderId));
            }
        }
        for (BookingRoutes.Order o : candidates) {
            if (o != null && o.roomId == room && visible(userId, String.valueOf(o.orderId)) != null
                    && new Date().before(o.end) && (found == null || o.start.before(found.start))) {
                found = o;
            }
        }
        return found == null ? door(false, "此房间暂无订单", userId) : open(userId, found, room);
    }

    /** 扫分享码加入：码对、不是房主、还不是成员 → 成为待授权成员 */
    private Object join(String userId, String code) {
        synchronized (this) {
            for (Stay s : stays.values()) {
                if (code.equals(s.shareCode)) {
                    BookingRoutes.Order o = booking().order(s.orderId);
                    if (!paid(o) || o.userId.equals(userId) || member(o, userId) != null) {
                        return false;
                    }
                    addMember(o.orderId, userId, false);
                    return true;
                }
            }
        }
        return false;
    }

    /** 扫到的房间附近的房间，扫到的那间 CurrentRoom=true */
    private Object recommended(String roomId) {
        Integer id = id(roomId);
        JsonObject room = id == null ? null : rooms().room(id);
        if (room == null) {
            return GaryServer.fail("暂无数据");
        }
        JsonArray out = rooms().near(room.get("Lat").getAsDouble(), room.get("Long").getAsDouble(), RoomRoutes.SCOPE_METERS);
        for (JsonElement e : out) {
            JsonObject v = e.getAsJsonObject();
            v.addProperty("CurrentRoom", v.get("RoomId").getAsInt() == id);
            if (!v.has("ImmediatelyStatus")) {
                v.addProperty("ImmediatelyStatus", false);
            }
        }
        return out;
    }

    private JsonObject stayView(BookingRoutes.Order o, String userId) {
        Stay s = stay(o.orderId);
        Date now = new Date();
        boolean before = now.before(o.start);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        JsonObject v = roomFields(o.roomId);
        JsonObject room = rooms().room(o.roomId);
        v.addProperty("Indoortemperature", room.get("Indoortemperature").getAsInt() + "℃");
        v.addProperty("Outdoortemperature", room.get("Outdoortemperature").getAsInt() + "℃");
        v.add("Weather", room.get("Weather"));
        v.addProperty("Airconditioner", "Kai".equals(s.acStatus) ? s.acTemperature + "℃" : "关");
        v.addProperty("IsRegister", server.part(RealNameRoutes.class).isVerified(userId));
        v.addProperty("Remarks", s.remarks);
        v.addProperty("Type", o.userId.equals(userId) ? "房主" : "他人分享");
        v.addProperty("Status", before ? "未到时间" : "正在住");
        v.addProperty("StartDate", day.format(o.start));
        v.addProperty("EndDate", day.format(o.end));
        v.addProperty("EndTime", new SimpleDateFormat("yyyy/MM/dd/HH").format(o.end));
        v.addProperty("Number", days(now, before ? o.start : o.end));
        return v;
    }

    private JsonObject acView(BookingRoutes.Order o) {
        Stay s = stay(o.orderId);
        JsonObject room = rooms().room(o.roomId);
        JsonObject v = new JsonObject();
        v.add("Indoortemperature", room.get("Indoortemperature"));
        v.add("Outdoortemperature", room.get("Outdoortemperature"));
        v.addProperty("Airconditioner", s.acTemperature);
        v.addProperty("ConditionerStatus", s.acStatus);
        v.addProperty("ConditionerPattern", s.acPattern);
        v.addProperty("OrderId", o.orderId);
        return v;
    }

    private synchronized WorkOrder newWorkOrder(String text, String closeTime) {
        WorkOrder w = new WorkOrder();
        w.id = nextWork++;
        w.orderNumber = String.format("GD%05d", w.id);
        w.text = text;
        w.closeTime = closeTime;
        return w;
    }

    private synchronized Task newTask(WorkOrder w, String type, int number) {
        Task t = new Task();
        t.taskId = nextTask++;
        t.taskNumber = String.format("RW%05d", t.taskId);
        t.type = type;
        t.number = number;
        t.workOrder = w;
        w.tasks.add(t);
        tasks.put(t.taskNumber, t);
        return t;
    }

    private synchronized Task taskById(String taskId) {
        for (Task t : tasks.values()) {
            if (String.valueOf(t.taskId).equals(taskId)) {
                return t;
            }
        }
        return null;
    }

    private static String label(String allocationType) {
        switch (allocationType) {
            case "WeiJieDan":
                return "未接单";
            case "YiJieDan":
                return "已接单";
            case "YiKaiShi":
                return "已开始";
            case "YiWanCheng":
                return "已完成";
            default:
                return "已确认";
        }
    }

    private JsonObject taskView(Task t) {
        int price = PRICES.containsKey(t.type) ? PRICES.get(t.type) : 0;
        JsonObject v = new JsonObject();
        v.addProperty("TaskSumMoney", price * t.number);
        v.addProperty("TaskTypeNumber", t.number);
        v.addProperty("TaskMoney", price);
        v.addProperty("Type", t.type);
        v.addProperty("StartTime", t.takenTime == null ? t.workOrder.closeTime : t.takenTime);
        v.addProperty("EndTime", t.doneTime == null ? t.workOrder.closeTime : t.doneTime);
        int roomId = 0;
        synchronized (this) {
            for (Stay s : stays.values()) {
                if (s.workOrders.contains(t.workOrder) || s.checkOut == t.workOrder) {
                    roomId = booking().order(s.orderId).roomId;
                }
            }
        }
        v.addProperty("RoomId", roomId);
        JsonObject m = new JsonObject();
        m.addProperty("TaskId", t.taskId);
        m.addProperty("AllocationType", t.allocationType);
        m.addProperty("TaskNumber", t.taskNumber);
        m.addProperty("WaiterName", t.waiterName == null ? "" : t.waiterName);
        m.addProperty("WaiterId", t.waiterId == null ? "" : t.waiterId);
        m.addProperty("WaiterPhone", t.waiterPhone == null ? "" : t.waiterPhone);
        v.add("WorkMessage", m);
        return v;
    }
}
