// 替身：代替后台的选房接口（条件找房、即刻入住找房、按行政区找房、入住日历与某天的小时房态、某房的空闲时段）和推送消息的信封。
package cn.dalrabex.gary.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 首页与选房：房源来自 RoomRoutes，占用来自本类的订房记录（book），距离按查询点实算。
 * 推送：notice 把一条消息包成应用要的 samewarm 信封，经 PushRoutes 发给该用户。
 */
public class HomeRoutes extends GaryServer.Routes {
    /** 日历给出的月数（从本月起） */
    static final int MONTHS = 3;
    private static final long HOUR = 3600_000L;
    /** 空闲时段查询的天数 */
    static final int FREE_DAYS = 7;

    /** 每间房的占用时段 [开始, 结束)，毫秒 */
    private final Map<Integer, List<long[]>> bookings = new LinkedHashMap<>();
    /** 收到的找房请求（路径 + 查询串），供测试查看 */
    private final List<String> asked = new ArrayList<>();

    @Override
    protected void register() {
        // ?lat&lng&startDate&endDate&startPrice&endPrice&roomType&distance（R.string.home_find_room）
        server.get("room/findRoom", req -> {
            log(req);
            long start = time(req.query("startDate"));
            long end = time(req.query("endDate"));
            if (start < 0 || end <= start) {
                return GaryServer.fail("入住时间不对");
            }
            return found(filter(req, false, start, end));
        });
        // ?lat&lng&endDate&startPrice&endPrice&roomType&distance（R.string.home_find_immediately_room），从现在住到 endDate
        server.get("room/queryImmediatelyandScopeRoom", req -> {
            log(req);
            long end = req.query("endDate") == null ? -1 : time(req.query("endDate"));
            long now = System.currentTimeMillis() / HOUR * HOUR;
            return found(filter(req, true, now, Math.max(end, now + HOUR)));
        });
        server.get("room/queryAdministrativeid", req -> {
            log(req);
            return found(area(req.query("xingzhengId"), false));
        });
        // 行政区 id 直接接在路径后面
        server.prefix("GET", "room/queryimmediatelyAndArea", req -> {
            log(req);
            return found(area(req.rest(), true));
        });
        // 无房间条件的日历：不看占用
        server.get("userroom/halfDays", req -> months(null));
        server.get("userroom/halfDaysStatus", req -> {
            JsonObject room = room(req.query("roomId"));
            return room == null ? GaryServer.fail("没有这个房间") : months(room);
        });
        // ?roomId=&day=yyyy-MM-dd：24 个小时，TimeStatus = 该小时空闲
        server.get("userroom/roomStatusOfDay", req -> {
            JsonObject room = room(req.query("roomId"));
            Date day = parse(req.query("day"), "yyyy-MM-dd");
            if (room == null || day == null) {
                return GaryServer.fail("参数不对");
            }
            JsonArray hours = new JsonArray();
            for (int h = 0; h < 24; h++) {
                JsonObject o = new JsonObject();
                o.addProperty("HourTime", h);
                long t = day.getTime() + h * HOUR;
                o.addProperty("TimeStatus", free(room.get("RoomId").getAsInt(), t, t + HOUR));
                hours.add(o);
            }
            return hours;
        });

        // ?roomId=：从下一个整点起 FREE_DAYS 天内该房的空闲时段 [{StartTime, EndTime}]（tools/choosetime/ChooseTimeActivity）
        server.get("userroom/freeTime", req -> {
            JsonObject room = room(req.query("roomId"));
            if (room == null) {
                return GaryServer.fail("没有这个房间");
            }
            long from = (System.currentTimeMillis() / HOUR + 1) * HOUR;
            JsonArray slots = freeSlots(room.get("RoomId").getAsInt(), from, from + FREE_DAYS * 24 * HOUR);
            return slots.size() == 0 ? GaryServer.fail("没有空闲时段") : slots;
        });
    }

    /** 该房在 [from, to) 内未被占用的各段，按先后，时间形如 yyyy-MM-dd HH:mm:ss */
    private synchronized JsonArray freeSlots(int roomId, long from, long to) {
        List<long[]> busy = new ArrayList<>(bookings.getOrDefault(roomId, new ArrayList<>()));
        busy.sort(Comparator.comparingLong(b -> b[0]));
        JsonArray out = new JsonArray();
        long start = from;
        for (long[] b : busy) {
            if (b[0] > start && start < to) {
                out.add(slot(start, Math.min(b[0], to)));
            }
            start = Math.max(start, b[1]);
        }
        if (start < to) {
            out.add(slot(start, to));
        }
        return out;
    }

    private static JsonObject slot(long start, long end) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        JsonObject o = new JsonObject();
        o.addProperty("StartTime", f.format(new Date(start)));
        o.addProperty("EndTime", f.format(new Date(end)));
        return o;
    }

    private synchronized void log(GaryServer.Req req) {
        String q = req.url().encodedQuery();
        asked.add(req.path + (q == null ? "" : "?" + q));
    }

    /** 收到的找房请求 */
    public synchronized List<String> asked() {
        return new ArrayList<>(asked);
    }

    /** 记一段订房（别的区下单时调用）；订房人在线时推送“预订成功” */
    public synchronized void book(int roomId, long start, long end, String userId, String orderId) {
        List<long[]> list = bookings.get(roomId);
        if (list == null) {
            list = new ArrayList<>();
            bookings.put(roomId, list);
        }
        list.add(new long[]{start, end});
        if (userId != null) {
            JsonObject room = rooms().room(roomId);
            JsonObject c = new JsonObject();
            c.addProperty("RoomName", room.get("RoomName").getAsString());
            c.addProperty("RoomId", String.valueOf(roomId));
            c.addProperty("OrderId", orderId);
            c.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(start)));
            notice(userId, "DingFang", c);
        }
    }

    /** 该房在 [start, end) 内无人占用 */
    public synchronized boolean free(int roomId, long start, long end) {
        List<long[]> list = bookings.get(roomId);
        if (list != null) {
            for (long[] b : list) {
                if (b[0] < end && start < b[1]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 向该用户推送一条通知：{"MessageId":"samewarm","Value":"{\"MessageType\":type,\"MessageContent\":content}"}。
     * type 为 NotificationUtils 的类型名（RenWuYiFenPei、RenWuWanCheng、TuiFang、DingFang、Share、QingQiuKaiMen、
     * RenWuKaiShi、TuiFangTiXing）。返回推送到的连接数。
     */
    public int notice(String userId, String type, JsonElement content) {
        JsonObject value = new JsonObject();
        value.addProperty("MessageType", type);
        value.addProperty("MessageTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        value.add("MessageContent", content);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("MessageId", "samewarm");
        envelope.addProperty("Value", value.toString());
        return server.part(PushRoutes.class).push(userId, envelope.toString());
    }

    private RoomRoutes rooms() {
        return server.part(RoomRoutes.class);
    }

    private JsonObject room(String id) {
        try {
            return id == null ? null : rooms().room(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Object found(JsonArray rooms) {
        return rooms.size() == 0 ? GaryServer.fail(null) : rooms;
    }

    /** 出行方式对应的范围（米），ChooseHouseActivity 的 distanceType */
    static double meters(String distance) {
        if ("walk".equals(distance)) {
            return 1500;
        } else if ("riding".equals(distance)) {
            return 3000;
        } else if ("metro".equals(distance)) {
            return 8000;
        } else if ("car".equals(distance)) {
            return 15000;
        }
        return RoomRoutes.SCOPE_METERS;
    }

    /** 查询点附近、按条件筛过、[start, end) 空闲的房间；immediately 时只要可即刻入住的 */
    private JsonArray filter(GaryServer.Req req, boolean immediately, long start, long end) {
        double[] at = RoomRoutes.point(req);
        JsonArray out = new JsonArray();
        if (at == null) {
            return out;
        }
        double low = number(req.query("startPrice"));
        double high = number(req.query("endPrice"));
        String type = req.query("roomType");
        for (JsonElement e : rooms().near(at[0], at[1], meters(req.query("distance")))) {
            JsonObject r = e.getAsJsonObject();
            if (immediately && !r.get("ImmediatelyStatus").getAsBoolean()) {
                continue;
            }
            // 价格 0～0 表示不限；房型 "null" 表示不限
            double price = r.get("Price").getAsDouble();
            if (high > 0 && (price < low || price > high)) {
                continue;
            }
            if (type != null && !type.equals("null") && !type.equals(r.get("RoomType").getAsString())) {
                continue;
            }
            if (free(r.get("RoomId").getAsInt(), start, end)) {
                out.add(r);
            }
        }
        return out;
    }

    /** 行政区内的房间；immediately 时只要可即刻入住且此刻空闲的 */
    private JsonArray area(String areaId, boolean immediately) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject r : rooms().rooms()) {
            if (!r.get("AdministrativeId").getAsString().equals(areaId)) {
                continue;
            }
            if (immediately && !(r.get("ImmediatelyStatus").getAsBoolean() && free(r.get("RoomId").getAsInt(), now, now + HOUR))) {
                continue;
            }
            out.add(rooms().view(r));
        }
        return out;
    }

    /** 本月起 MONTHS 个月的日历；room 为 null 时每天都空（RoomState none），否则按该房的占用 */
    private JsonArray months(JsonObject room) {
        JsonArray out = new JsonArray();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        for (int m = 0; m < MONTHS; m++) {
            JsonObject month = new JsonObject();
            month.addProperty("Month", new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(c.getTime()));
            JsonArray days = new JsonArray();
            int n = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= n; d++) {
                c.set(Calendar.DAY_OF_MONTH, d);
                JsonObject day = new JsonObject();
                day.addProperty("Number", d);
                day.addProperty("Date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()));
                day.addProperty("Week", c.get(Calendar.DAY_OF_WEEK) - 1);
                day.addProperty("Price", room == null ? 0 : room.get("Price").getAsInt());
                day.addProperty("StartTime", 0);
                day.addProperty("EndTime", 24);
                day.addProperty("RoomState", room == null ? "none" : state(room.get("RoomId").getAsInt(), c.getTimeInMillis()));
                days.add(day);
            }
            month.add("Days", days);
            out.add(month);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, 1);
        }
        return out;
    }

    /** 一天的房态：none 全天空，out 全天占用，unout 部分小时占用（小时房态另取） */
    private String state(int roomId, long dayStart) {
        int busy = 0;
        for (int h = 0; h < 24; h++) {
            if (!free(roomId, dayStart + h * HOUR, dayStart + (h + 1) * HOUR)) {
                busy++;
            }
        }
        return busy == 0 ? "none" : busy == 24 ? "out" : "unout";
    }

    private static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 应用发来的时间：yyyy/MM/dd/HH（日历给 yyyy-MM-dd-HH，首页把 - 换成 /） */
    static long time(String s) {
        Date d = s == null ? null : parse(s.replace('-', '/'), "yyyy/MM/dd/HH");
        return d == null ? -1 : d.getTime();
    }

    static Date parse(String s, String format) {
        if (s == null) {
            return null;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat(format, Locale.CHINA);
            f.setLenient(false);
            return f.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }
}
