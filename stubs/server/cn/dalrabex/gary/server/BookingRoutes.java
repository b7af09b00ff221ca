// 替身：代替后台的房间详情、备选与收藏、预订（天数房租、优惠券）、订单与支付宝支付、应急密码、房间预设等接口。
package cn.dalrabex.gary.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 预订一区的状态：每个用户的备选、收藏、常用旅客、优惠券，全部订单（状态、倒计时、支付、密码、预设），
 * 每间房的评价。其他区（我的收藏、优惠券、常用旅客、入住进度）用 server.part(BookingRoutes.class) 读写同一份。
 */
public class BookingRoutes extends GaryServer.Routes {
    /** 下单后多少秒内未付款即自动关闭 */
    public static final int PAY_SECONDS = 15 * 60;
    /** 订单状态 */
    public static final String UNPAID = "DaiFuKuan", PAID = "YiZhiFu", CANCELLED = "QuXiao", TIMED_OUT = "ChaoShi";

    /** 一张属于某用户的优惠券 */
    public static class Coupon {
        public int mapId;
        public int couponId;
        public String name;
        /** ManJian：满 employ 元减 sale 元；ZheKou：满 employ 元按 sale 折扣 */
        public String type;
        public double sale;
        public int employ;
        public String only = "null";
        public String startDate = "null";
        public String endDate = "null";
        /** 被哪个订单用掉（0 = 未用） */
        public int usedBy;
    }

    /** 一个订单 */
    public static class Order {
        public int orderId;
        public String userId;
        public int roomId;
        public String userName, phone, idCard, remarks, reserveType;
        public Date start, end;
        public int days;
        public double roomMoney, taskMoney, sumMoney, saleMoney;
        public int mapId;
        public String state = UNPAID;
        public Date created = new Date();
        /** 付款截止时刻（毫秒） */
        public long payBefore;
        /** 给支付宝的已签名订单串，支付结果须带回它 */
        public String signed;
        public String password;
        /** 房间预设：Name → Value */
        public final Map<String, Integer> preset = new LinkedHashMap<>();
    }

    private final Map<String, Set<Integer>> collects = new LinkedHashMap<>();
    private final Map<String, Set<Integer>> alternatives = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> travellers = new LinkedHashMap<>();
    private final Map<String, List<Coupon>> coupons = new LinkedHashMap<>();
    private final Map<String, Map<String, Integer>> preferences = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> reviews = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextOrder = 1001, nextMapId = 1, nextTraveller = 1;

    @Override
    protected void register() {
        // 房间详情
        server.get("room/photos", req -> {
            JsonObject room = roomOf(req.query("roomId"));
            JsonArray out = new JsonArray();
            if (room != null) {
                JsonObject p = new JsonObject();
                p.add("Photo", rooms().view(room).get("Photo"));
                out.add(p);
            }
            return out;
        });
        server.get("room/findRoomparticulars", req -> details(req.query("roomId"), req.login().userId));
        server.get("room/findparticularsRoomNoHeader", req -> details(req.query("roomId"), null));
        server.get("room/findAppraiseRoom", req -> new ArrayList<>(reviews(Integer.parseInt(req.query("roomId")))));
        server.post("room/acternativeRoom", req -> mark(alternatives(req.login().userId), req, true));
        server.put("room/deleAlternative", req -> mark(alternatives(req.login().userId), req, false));
        server.post("room/collectRoom", req -> mark(collections(req.login().userId), req, true));
        server.put("room/delecollect", req -> mark(collections(req.login().userId), req, false));

        // 预订
        server.get("userroom/findofRoom", req -> {
            JsonObject room = roomOf(req.query("roomId"));
            if (room == null) {
                return GaryServer.fail("没有这个房间");
            }
            JsonObject v = new JsonObject();
            for (String k : new String[]{"RoomId", "RoomName", "RoomType", "Address", "Phone", "Price"}) {
                v.add(k, room.get(k));
            }
            v.add("Photo", rooms().view(room).get("Photo"));
            return v;
        });
        server.post("userroom/getDaysAndRent", req -> {
            Order o = price(req, 0, null);
            return o == null ? GaryServer.fail("房间或日期不对") : rent(o);
        });
        server.post("couponController/algorithm", req -> {
            Order o = price(req, 0, null);
            if (o == null) {
                return GaryServer.fail("房间或日期不对");
            }
            JsonArray out = new JsonArray();
            for (Coupon c : coupons(req.login().userId)) {
                if (c.usedBy == 0 && o.roomMoney * o.days >= c.employ) {
                    out.add(view(c));
                }
            }
            return out;
        });
        server.post("userroom/getDaysAndSaleRent", req -> {
            Order o = price(req, req.json().has("MapId") ? req.json().get("MapId").getAsInt() : 0, req.login().userId);
            if (o == null) {
                return GaryServer.fail("房间、日期或优惠券不对");
            }
            JsonObject v = rent(o);
            v.addProperty("SaleMoney", o.saleMoney);
            v.addProperty("SaleSumRoomMoney", o.roomMoney * o.days - o.saleMoney);
            v.addProperty("SaleSumMoney", o.sumMoney);
            v.addProperty("SumMoney", o.roomMoney * o.days + o.taskMoney);
            return v;
        });
        server.get("userroom/findRelationperson", req -> new ArrayList<>(travellers(req.login().userId)));
        server.get("agreement/reserve", req -> {
            JsonObject v = new JsonObject();
            v.addProperty("Remind", "预订成功后请在 " + PAY_SECONDS / 60 + " 分钟内付款，逾期订单自动关闭。");
            v.addProperty("TimeExplain", "入住时间为当日 14:00 以后，退房时间为次日 12:00 以前。");
            v.addProperty("CancelThePolicy", "付款前可随时取消订单；付款后取消请联系客服。");
            v.addProperty("TaskExplain", "入住期间的保洁、换洗等服务按服务单另行计费。");
            v.addProperty("Announcements", "请携带与预订信息一致的身份证件办理入住。");
            return v;
        });
        server.get("agreement/checkInHotel", req -> new String[]{
                "入住人须年满 18 周岁并完成实名认证。", "房间内禁止吸烟。", "请爱护房间设施，损坏须照价赔偿。"});
        server.post("userroom/yudingroom", req -> book(req));

        // 订单与支付（PayConfig 的路径）
        server.get("userroom/getOrderMessage", req -> {
            Order o = mine(req, req.query("orderId"));
            return o == null ? GaryServer.fail("没有这个订单") : orderView(o);
        });
        server.get("userroom/getOrderMinute", req -> {
            Order o = mine(req, req.query("orderId"));
            if (o == null) {
                return GaryServer.fail("没有这个订单");
            }
            JsonObject v = new JsonObject();
            v.addProperty("OrderId", o.orderId);
            v.addProperty("ValidTime", UNPAID.equals(o.state) ? secondsLeft(o) : -1);
            return v;
        });
        server.put("userroom/deleOrderMessage", req -> {
            Order o = mine(req, req.str("OrderId"));
            if (o == null || !UNPAID.equals(o.state) || secondsLeft(o) > 1) {
                return false;
            }
            close(o, TIMED_OUT);
            return true;
        });
        server.put("userroom/cancelOrderMessage", req -> {
            Order o = mine(req, req.str("OrderId"));
            if (o == null || !UNPAID.equals(o.state)) {
                return false;
            }
            close(o, CANCELLED);
            return true;
        });
        server.post("AlipayController/sdkJiaQian", req -> {
            Order o = mine(req, req.str("OrderId"));
            JsonObject v = new JsonObject();
            if (o == null || !UNPAID.equals(o.state) || secondsLeft(o) <= 0) {
                return GaryServer.fail("订单不可支付");
            }
            // The sign part is only a hex String.hashCode of the order id and amount, not the RSA
            // signature the Alipay app payment API checks, and returnUrl below compares it as
            // plain text.
            o.signed = "app_id=gary&method=alipay.trade.app.pay&out_trade_no=" + o.orderId
                    + "&total_amount=" + o.sumMoney + "&sign=" + Integer.toHexString((o.orderId + "|" + o.sumMoney).hashCode());
            v.addProperty("OrderId", String.valueOf(o.orderId));
            v.addProperty("OrderMessage", o.signed);
            return v;
        });
        server.post("AlipayController/returnUrl", req -> {
            Order o = mine(req, req.str("OrderId"));
            JsonObject v = new JsonObject();
            v.addProperty("OrderId", req.str("OrderId"));
            boolean ok = o != null && UNPAID.equals(o.state) && o.signed != null && o.signed.equals(req.str("Order_result"));
            if (ok) {
                o.state = PAID;
                o.password = String.format("%06d", random.nextInt(1000000));
            }
            v.addProperty("Succeed", ok);
            v.addProperty("Msg", ok ? "支付成功" : "支付结果验签失败");
            return v;
        });
        server.get("userroom/findPassword", req -> {
            Order o = mine(req, req.query("orderId"));
            if (o == null || o.password == null) {
                return GaryServer.fail("订单未支付");
            }
            JsonObject v = new JsonObject();
            v.addProperty("Password", o.password);
            return v;
        });
        server.put("userroom/preinstallRoom", req -> {
            Order o = mine(req, req.str("OrderId"));
            if (o == null || !PAID.equals(o.state)) {
                return false;
            }
            for (JsonElement e : req.json().getAsJsonArray("Data")) {
                o.preset.put(e.getAsJsonObject().get("Name").getAsString(), e.getAsJsonObject().get("Value").getAsInt());
            }
            return true;
        });
        // 房间预设读取的个人偏好（我的区的偏好页也读写 preferences(userId)）
        server.get("heart/getlive", req -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Integer> e : preferences(req.login().userId).entrySet()) {
                JsonObject p = new JsonObject();
                p.addProperty("Name", e.getKey());
                p.addProperty("Value", e.getValue());
                out.add(p);
            }
            return out;
        });
    }

    // ---- 给其他区与测试用的状态 ----

    public synchronized Set<Integer> collections(String userId) {
        return collects.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    public synchronized Set<Integer> alternatives(String userId) {
        return alternatives.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** 常用旅客 {Name, Phone, IdCard, Id, …}（我的区的常用旅客页读写同一份） */
    public synchronized List<JsonObject> travellers(String userId) {
        return travellers.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public synchronized JsonObject addTraveller(String userId, String name, String phone, String idCard) {
        JsonObject t = new JsonObject();
        t.addProperty("Id", nextTraveller++);
        t.addProperty("Name", name);
        t.addProperty("Phone", phone);
        t.addProperty("IdCard", idCard);
        travellers(userId).add(t);
        return t;
    }

    /** 用户的优惠券；新用户先得到两张新人券 */
    public synchronized List<Coupon> coupons(String userId) {
        List<Coupon> list = coupons.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            coupons.put(userId, list);
            list.add(coupon(1, "新人满减券", "ManJian", 20, 100, "满100元可用"));
            list.add(coupon(2, "新人九折券", "ZheKou", 0.9, 200, "null"));
        }
        return list;
    }

    private Coupon coupon(int couponId, String name, String type, double sale, int employ, String only) {
        Coupon c = new Coupon();
        c.mapId = nextMapId++;
        c.couponId = couponId;
        c.name = name;
        c.type = type;
        c.sale = sale;
        c.employ = employ;
        c.only = only;
        return c;
    }

    public synchronized Map<String, Integer> preferences(String userId) {
        return preferences.computeIfAbsent(userId, k -> {
            Map<String, Integer> p = new LinkedHashMap<>();
            p.put("Temperature", 26);
            p.put("Humidity", 50);
            p.put("Hotwater", 45);
            return p;
        });
    }

    /** 房间的评价 {UserPhoto, Details, MeanValue, Date, Nickname, Photos[], RoomPhoto, RoomName} */
    public synchronized List<JsonObject> reviews(int roomId) {
        return reviews.computeIfAbsent(roomId, k -> new ArrayList<>());
    }

    public synchronized Order order(int orderId) {
        return orders.get(orderId);
    }

    public synchronized List<Order> orders(String userId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(userId)) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized int secondsLeft(Order o) {
        return (int) Math.floor((o.payBefore - System.currentTimeMillis()) / 1000.0);
    }

    // ---- 计算 ----

    private RoomRoutes rooms() {
        return server.part(RoomRoutes.class);
    }

    private JsonObject roomOf(String id) {
        try {
            return id == null ? null : rooms().room(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Object details(String roomId, String userId) {
        JsonObject room = roomOf(roomId);
        if (room == null) {
            return GaryServer.fail("没有这个房间");
        }
        int id = room.get("RoomId").getAsInt();
        JsonObject v = new JsonObject();
        v.addProperty("RoomId", id);
        v.add("RoomName", room.get("RoomName"));
        v.addProperty("Rental", room.get("Price").getAsInt() + "元/天");
        v.add("RoomType", room.get("RoomType"));
        v.add("Address", room.get("Address"));
        v.addProperty("Describe", text(room, "Describe"));
        v.addProperty("RoomResource", text(room, "RoomResource"));
        v.addProperty("Notice", text(room, "Notice"));
        v.add("Phone", room.get("Phone"));
        v.addProperty("WebUrl", server.apiBase() + "room/share?roomId=" + id);
        v.addProperty("ImmediatelyStatus", room.has("ImmediatelyStatus") && room.get("ImmediatelyStatus").getAsBoolean());
        v.addProperty("Alternative", userId != null && alternatives(userId).contains(id));
        v.addProperty("Collect", userId != null && collections(userId).contains(id));
        return v;
    }

    private static String text(JsonObject room, String key) {
        return room.has(key) ? room.get(key).getAsString() : "";
    }

    private Object mark(Set<Integer> set, GaryServer.Req req, boolean add) {
        JsonObject room = roomOf(req.str("RoomId"));
        if (room == null) {
            return false;
        }
        synchronized (this) {
            int id = room.get("RoomId").getAsInt();
            return add ? set.add(id) : set.remove(id);
        }
    }

    /** "yyyy-MM-dd"、"yyyy-MM-dd-HH"、"yyyy/MM/dd" 等：取年月日（与小时） */
    static Date date(String s) {
        if (s == null) {
            return null;
        }
        String[] p = s.trim().split("[^0-9]+");
        if (p.length < 3) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]), p.length > 3 ? Integer.parseInt(p[3]) : 0, 0);
        return c.getTime();
    }

    /** 住几晚：按日历日相减，至少一晚；离店不晚于入住时为 -1 */
    static int nights(Date start, Date end) {
        Calendar a = Calendar.getInstance();
        a.setTime(start);
        Calendar b = Calendar.getInstance();
        b.setTime(end);
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
        }
        long d = Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000.0);
        return end.after(start) ? (int) Math.max(1, d) : -1;
    }

    /** 按请求体 {RoomId, StartDate|StartTime, EndDate|EndTime} 与优惠券算出价钱；不对时为 null */
    private Order price(GaryServer.Req req, int mapId, String userId) {
        JsonObject room = roomOf(req.str("RoomId"));
        Date start = date(req.str(req.json().has("StartTime") ? "StartTime" : "StartDate"));
        Date end = date(req.str(req.json().has("EndTime") ? "EndTime" : "EndDate"));
        if (room == null || start == null || end == null || nights(start, end) < 1) {
            return null;
        }
        Order o = new Order();
        o.roomId = room.get("RoomId").getAsInt();
        o.start = start;
        o.end = end;
        o.days = nights(start, end);
        o.roomMoney = room.get("Price").getAsDouble();
        o.taskMoney = room.has("TaskMoney") ? room.get("TaskMoney").getAsDouble() : 0;
        o.mapId = mapId;
        double rent = o.roomMoney * o.days;
        if (mapId != 0) {
            Coupon c = null;
            for (Coupon k : coupons(userId)) {
                if (k.mapId == mapId && k.usedBy == 0 && rent >= k.employ) {
                    c = k;
                }
            }
            if (c == null) {
                return null;
            }
            o.saleMoney = "ManJian".equals(c.type) ? c.sale : Math.round(rent * (1 - c.sale) * 100) / 100.0;
        }
        o.sumMoney = rent - o.saleMoney + o.taskMoney;
        return o;
    }

    private static JsonObject rent(Order o) {
        JsonObject v = new JsonObject();
        v.addProperty("Days", o.days);
        v.addProperty("RoomMoney", o.roomMoney);
        v.addProperty("TaskMoney", o.taskMoney);
        v.addProperty("SumRoomMoney", o.roomMoney * o.days);
        v.addProperty("SumMoney", o.roomMoney * o.days + o.taskMoney);
        return v;
    }

    private JsonObject view(Coupon c) {
        JsonObject v = new JsonObject();
        v.addProperty("MapId", c.mapId);
        v.addProperty("CouponId", c.couponId);
        v.addProperty("Name", c.name);
        v.addProperty("Type", c.type);
        v.addProperty("Sale", c.sale);
        v.addProperty("Employ", c.employ);
        v.addProperty("Only", c.only);
        v.addProperty("StartDate", c.startDate);
        v.addProperty("EndDate", c.endDate);
        return v;
    }

    /** 下单：{Phone, IdCard, UserName, RoomId, StartTime, EndTime, MapId, Text, ReserveType} → {Succeed, Msg=订单号} */
    private JsonObject book(GaryServer.Req req) {
        AccountRoutes.Account a = req.login();
        JsonObject v = new JsonObject();
        if (!req.json().has("StartTime") && "Immediately".equals(req.str("ReserveType")) && roomOf(req.str("RoomId")) != null) {
            // 即刻入住而未选离店日期：住一晚
            Calendar c = Calendar.getInstance();
            req.json().addProperty("StartTime", new SimpleDateFormat("yyyy-MM-dd-HH").format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, 1);
            req.json().addProperty("EndTime", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
        }
        int mapId = req.json().has("MapId") ? req.json().get("MapId").getAsInt() : 0;
        Order o = price(req, mapId, a.userId);
        if (o == null) {
            v.addProperty("Succeed", false);
            v.addProperty("Msg", "请选择有效的入住时间");
            return v;
        }
        o.userName = req.str("UserName");
        o.phone = req.str("Phone");
        o.idCard = req.str("IdCard");
        o.remarks = req.str("Text");
        o.reserveType = req.str("ReserveType");
        keep(o, a.userId);
        v.addProperty("Succeed", true);
        v.addProperty("Msg", String.valueOf(o.orderId));
        return v;
    }

    /** 记下新订单（待付款，倒计时开始），占用它的优惠券 */
    public synchronized Order keep(Order o, String userId) {
        o.orderId = nextOrder++;
        o.userId = userId;
        o.payBefore = System.currentTimeMillis() + PAY_SECONDS * 1000L;
        orders.put(o.orderId, o);
        for (Coupon c : coupons(userId)) {
            if (o.mapId != 0 && c.mapId == o.mapId) {
                c.usedBy = o.orderId;
            }
        }
        return o;
    }

    /** 不经预订页直接下单（给其他区与测试）：日期形如 2030-05-01 */
    public Order book(String userId, int roomId, String start, String end, String name, String phone, String idCard) {
        Order o = new Order();
        o.roomId = roomId;
        o.start = date(start);
        o.end = date(end);
        o.days = nights(o.start, o.end);
        o.roomMoney = rooms().room(roomId).get("Price").getAsDouble();
        o.sumMoney = o.roomMoney * o.days;
        o.userName = name;
        o.phone = phone;
        o.idCard = idCard;
        o.reserveType = "Reserve";
        return keep(o, userId);
    }

    /** 登录用户自己的订单 */
    private Order mine(GaryServer.Req req, String id) {
        AccountRoutes.Account a = req.login();
        try {
            Order o = order(Integer.parseInt(id.trim()));
            return o != null && o.userId.equals(a.userId) ? o : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private synchronized void close(Order o, String state) {
        o.state = state;
        for (List<Coupon> list : coupons.values()) {
            for (Coupon c : list) {
                if (c.usedBy == o.orderId) {
                    c.usedBy = 0;
                }
            }
        }
    }

    private JsonObject orderView(Order o) {
        JsonObject room = rooms().room(o.roomId);
        AccountRoutes.Account a = server.part(AccountRoutes.class).byId(o.userId);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:00");
        JsonObject v = new JsonObject();
        v.addProperty("OrderId", o.orderId);
        v.addProperty("RoomId", o.roomId);
        v.add("RoomName", room.get("RoomName"));
        v.add("RoomType", room.get("RoomType"));
        v.add("Address", room.get("Address"));
        v.add("ServicePhone", room.get("Phone"));
        v.add("Photo", rooms().view(room).get("Photo"));
        v.addProperty("OrderMessage", o.state);
        v.addProperty("UserPhone", a == null ? null : a.phone);
        v.addProperty("NickName", a == null ? null : a.name);
        v.addProperty("CustomerName", o.userName);
        v.addProperty("CustomerId", o.idCard);
        v.addProperty("CustomerPhone", o.phone);
        v.addProperty("Day", o.days);
        v.addProperty("EstablishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(o.created));
        v.addProperty("Time", day.format(o.start) + "--" + day.format(o.end));
        v.addProperty("SumMoney", o.sumMoney);
        return v;
    }
}
