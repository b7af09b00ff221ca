// 替身：代替后台“我的”一区的接口（个人资料与头像、偏好、常用旅客、会员、收藏、优惠券、意见反馈、入住进度与账单、结算（支付宝退款与补款）、评价），状态只在内存里。
package cn.dalrabex.gary.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * 我的一区：资料（昵称、性别、常住地、邮箱、头像）按用户记在这里；收藏、优惠券、常用旅客、偏好、订单、
 * 房间评价取自 BookingRoutes 的同一份。一个已付款订单过了离店时间即“入住完成”，可评价一次。
 * 入住完成或已申请退房的订单结算一次：已付的钱与这次入住花的钱（住了的晚数的房费减优惠、杂费、入住中点的服务，
 * 服务单取自 StayRoutes）相比，多付的退还（TuiKuan），少付的补交（WeiZhiFu）。
 */
public class MyRoutes extends GaryServer.Routes {
    /** 常用旅客上限 */
    public static final int MAX_PEOPLE = 10;
    /** 每页入住记录数 */
    public static final int PAGE = 5;
    static final List<String> TYPES = Arrays.asList("KeFang", "FuWu", "RuanJian", "QiTa");
    static final List<String> SEVERITIES = Arrays.asList("Ji1", "Ji2", "Ji3");

    /** 个人资料 */
    public static class Profile {
        public String nickname = "", sex = "Male", permanentland = "", email = "", photo = "";
    }

    private final Map<String, Profile> profiles = new LinkedHashMap<>();
    private final Map<String, byte[]> photos = new LinkedHashMap<>();
    /** 已评价的订单号 → 评价 */
    private final Map<Integer, JsonObject> appraised = new LinkedHashMap<>();
    /** 意见反馈与服务生评价（请求体原样） */
    public final List<JsonObject> suggestions = new ArrayList<>(), waiterReviews = new ArrayList<>();

    /** 一个订单的结算 */
    public static class Settlement {
        /** 已退还的、已补交的钱 */
        public double refunded, paid;
        /** 给支付宝的补款订单串，支付结果须带回它 */
        public String signed;
    }

    private final Map<Integer, Settlement> settlements = new LinkedHashMap<>();

    /** 一次入住的账 */
    private static class Bill {
        int nights;
        /** 房费（减优惠）、服务费（杂费与服务单）、已付（下单时与补交的）、应退（负数为应补） */
        double room, tasks, paid, due;
        final JsonArray services = new JsonArray();
    }

    @Override
    protected void register() {
        server.get("heart/personaldetails", req -> details(req.login()));
        server.post("userphoto/saveuserPhoto", req -> {
            String userId = req.login().userId;
            String mime = req.str("Mime");
            byte[] data = Base64.getMimeDecoder().decode(req.str("File") == null ? "" : req.str("File"));
            if (data.length == 0 || mime == null) {
                return false;
            }
            synchronized (this) {
                profile(userId).photo = savePhoto(userId + "-" + photos.size() + "." + mime, data);
            }
            return true;
        });
        server.prefix("GET", "userPhoto/", req -> {
            byte[] data = photos.get(req.rest());
            return data == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(data));
        });
        server.put("heart/updateuserMessage", req -> {
            AccountRoutes.Account a = req.login();
            String sex = req.str("Sex");
            if (!"Male".equals(sex) && !"Female".equals(sex)) {
                return "性别有误";
            }
            synchronized (this) {
                Profile p = profile(a.userId);
                p.sex = sex;
                p.nickname = text(req.str("Nickname"));
                p.permanentland = text(req.str("Permanentland"));
                p.email = text(req.str("Email"));
                // 真实姓名与身份证号一经填写不再改
                if (a.name == null || a.name.isEmpty()) {
                    a.name = req.str("UserName");
                }
                if (a.idCard == null || a.idCard.isEmpty()) {
                    a.idCard = req.str("IdCard");
                }
            }
            return "上传成功";
        });
        server.put("heart/updatelive", req -> {
            Map<String, Integer> p = booking().preferences(req.login().userId);
            JsonArray list = JsonParser.parseString(req.body()).getAsJsonArray();
            synchronized (booking()) {
                for (JsonElement e : list) {
                    String name = e.getAsJsonObject().get("Name").getAsString();
                    if (p.containsKey(name)) {
                        p.put(name, e.getAsJsonObject().get("Value").getAsInt());
                    }
                }
            }
            return true;
        });

        // 常用旅客
        server.get("heart/examineRelationperson", req -> new ArrayList<>(booking().travellers(req.login().userId)));
        server.get("heart/findByOneRelationperson", req -> {
            JsonObject t = person(req.login().userId, req.query("id"));
            return t == null ? GaryServer.fail("暂无数据") : t;
        });
        server.post("heart/saveRelationperson", req -> savePerson(req, null));
        server.post("heart/updateRelationperson", req -> {
            JsonObject t = person(req.login().userId, req.str("Id"));
            return t == null ? succeed(false, "没有这位旅客") : savePerson(req, t);
        });
        server.delete("heart/deleteRelationperson", req -> {
            String userId = req.login().userId;
            JsonObject t = person(userId, req.query("id"));
            synchronized (booking()) {
                return t != null && booking().travellers(userId).remove(t);
            }
        });

        // 会员
        server.get("heart/memberCenter", req -> {
            int vip = vip(req.login().userId);
            boolean stayed = false;
            for (BookingRoutes.Order o : booking().orders(req.login().userId)) {
                stayed |= BookingRoutes.PAID.equals(o.state);
            }
            JsonArray out = new JsonArray();
            out.add(benefit("会员价", 1 - 0.02 * vip));
            out.add(benefit("首次入住", stayed ? 0 : 1.0));
            out.add(benefit("生日特惠", 0.88));
            return out;
        });
        server.get("agreement/member", req -> {
            JsonObject v = new JsonObject();
            v.addProperty("Correlation", "会员等级按完成的入住次数计算，每完成一次入住升一级，最高 5 级。");
            v.addProperty("VipUpgrade", "每升一级，会员价再减 2%。");
            return v;
        });

        // 收藏
        server.get("heart/getCollect", req -> {
            JsonArray out = new JsonArray();
            for (int roomId : new ArrayList<>(booking().collections(req.login().userId))) {
                out.add(roomFields(roomId, "Price"));
            }
            return out;
        });
        server.put("heart/deleCollectRooms", req -> {
            JsonElement ids = req.json().get("RoomIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                return false;
            }
            synchronized (booking()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    booking().collections(req.login().userId).remove(id.getAsInt());
                }
            }
            return true;
        });

        // 优惠券
        server.get("couponController/getUserCoupons", req -> {
            JsonArray out = new JsonArray();
            for (BookingRoutes.Coupon c : booking().coupons(req.login().userId)) {
                JsonObject v = new JsonObject();
                v.addProperty("Type", c.type);
                v.addProperty("CouponId", String.valueOf(c.couponId));
                v.addProperty("Only", c.only);
                v.addProperty("Employ", String.valueOf(c.employ));
                v.addProperty("StartDate", c.startDate);
                v.addProperty("EndDate", c.endDate);
                v.addProperty("Name", c.name);
                v.addProperty("Sale", c.sale);
                v.addProperty("Valid", c.usedBy == 0);
                out.add(v);
            }
            return out;
        });
        server.get("agreement/coupon", req -> new String[]{
                "1. 优惠券仅限本人在有效期内预订时使用。",
                "2. 每个订单只能使用一张优惠券，不可兑换现金。",
                "3. 订单取消后，所用优惠券退回账户。"});

        // 意见反馈：类型、严重程度与 8 到 255 字的描述
        server.post("appraise/suggestion", req -> {
            req.login();
            String text = req.str("Describe");
            if (!TYPES.contains(req.str("Type")) || !SEVERITIES.contains(req.str("OrderofSeverity"))
                    || text == null || text.length() < 8 || text.length() > 255) {
                return false;
            }
            synchronized (this) {
                suggestions.add(req.json());
            }
            return true;
        });

        // 入住进度（分页，page 从 0 起，SumPages 是最后一页的页号）：自己的与别人分享给我的入住、订单进度、账单
        server.get("heart/getRoomProgressPage", req -> {
            String userId = req.login().userId;
            List<BookingRoutes.Order> list = history(userId);
            list.addAll(stays().sharedWith(userId));
            list.sort((a, b) -> b.orderId - a.orderId);
            int page = Math.max(0, number(req.query("page")));
            int sum = Math.max(0, (list.size() + PAGE - 1) / PAGE - 1);
            JsonArray message = new JsonArray();
            for (int i = page * PAGE; i < Math.min(list.size(), (page + 1) * PAGE); i++) {
                BookingRoutes.Order o = list.get(i);
                JsonObject v = roomFields(o.roomId, "Address", "RoomId", "Phone", "RoomName", "RoomType", "Photo");
                v.addProperty("CourseId", o.orderId);
                v.addProperty("Time", o.start == null ? "null" : time(o));
                v.addProperty("Rental", o.roomMoney);
                v.addProperty("OrderId", o.orderId);
                v.addProperty("OrderType", orderType(o));
                v.addProperty("UserType", o.userId.equals(userId) ? "FangZhu" : "FenXiang");
                message.add(v);
            }
            JsonObject v = new JsonObject();
            v.addProperty("SumPages", sum);
            v.addProperty("Page", page);
            v.add("Message", message);
            return v;
        });
        server.get("heart/progressStatus", req -> {
            BookingRoutes.Order o = mine(req, req.query("orderId"));
            if (o == null) {
                return GaryServer.fail("暂无数据");
            }
            JsonObject v = roomFields(o.roomId, "RoomName", "RoomType", "Address", "Photo", "Phone", "RoomId");
            v.addProperty("OrderId", o.orderId);
            v.addProperty("OrderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(o.created));
            v.addProperty("Time", time(o));
            v.addProperty("UserName", o.userName);
            v.addProperty("UserPhone", o.phone);
            String pay = payType(o);
            v.addProperty("PayType", pay);
            v.addProperty("Rental", o.roomMoney);
            v.addProperty("SumRental", o.sumMoney);
            v.addProperty("OrderType", orderType(o));
            v.addProperty("PayMoney", "TuiKuan".equals(pay) || "WeiZhiFu".equals(pay) ? Math.abs(bill(o).due) : 0);
            return v;
        });
        server.get("result/countDetailed", req -> {
            BookingRoutes.Order o = mine(req, req.query("orderId"));
            if (o == null) {
                return GaryServer.fail("暂无数据");
            }
            JsonObject coupon = new JsonObject();
            for (BookingRoutes.Coupon c : booking().coupons(o.userId)) {
                if (c.usedBy == o.orderId) {
                    coupon.addProperty("Type", c.type);
                    coupon.addProperty("Sale", c.sale);
                }
            }
            JsonObject v = new JsonObject();
            v.addProperty("OrderId", o.orderId);
            v.addProperty("OrderNumber", String.valueOf(o.orderId));
            Bill b = bill(o);
            v.addProperty("Time", time(o));
            v.addProperty("ResideDays", b.nights);
            v.addProperty("SingleRoomMoney", o.roomMoney);
            v.addProperty("DeductMoney", b.room);
            v.addProperty("DeductTaskMoney", b.tasks);
            v.addProperty("SumDeductMoney", money(b.room + b.tasks));
            v.addProperty("SumMoney", b.paid);
            v.addProperty("SumResideueMoney", b.due);
            v.add("CouponSale", coupon);
            v.add("TaskDetailed", b.services);
            return v;
        });

        // 结算（PayConfig 的路径）：退还多付的钱；少付的经支付宝补交，同 sdkJiaQian/returnUrl
        server.post("AlipayController/alipayRefund", req -> {
            BookingRoutes.Order o = mine(req, req.str("OrderId"));
            synchronized (this) {
                boolean ok = o != null && "TuiKuan".equals(payType(o));
                double due = ok ? bill(o).due : 0;
                if (ok) {
                    settlement(o.orderId).refunded += due;
                }
                return succeed(ok, ok ? "已退还 " + due + " 元" : "该订单没有可退的钱");
            }
        });
        server.post("AlipayController/residueMoney", req -> {
            BookingRoutes.Order o = mine(req, req.str("OrderId"));
            JsonObject v = new JsonObject();
            v.addProperty("OrderId", req.str("OrderId"));
            String signed = "Null";
            synchronized (this) {
                if (o != null && "WeiZhiFu".equals(payType(o))) {
                    double due = -bill(o).due;
                    signed = "app_id=gary&method=alipay.trade.app.pay&out_trade_no=" + o.orderId + "-residue&total_amount="
                            + due + "&sign=" + Integer.toHexString((o.orderId + "|residue|" + due).hashCode());
                    settlement(o.orderId).signed = signed;
                }
            }
            v.addProperty("OrderMessage", signed);
            return v;
        });
        server.post("AlipayController/residueUrl", req -> {
            BookingRoutes.Order o = mine(req, req.str("OrderId"));
            boolean ok;
            synchronized (this) {
                Settlement s = o == null ? null : settlement(o.orderId);
                ok = s != null && s.signed != null && s.signed.equals(req.str("Order_result")) && "WeiZhiFu".equals(payType(o));
                if (ok) {
                    s.paid -= bill(o).due;
                    s.signed = null;
                }
            }
            JsonObject v = succeed(ok, ok ? "补款成功" : "支付结果验签失败");
            v.addProperty("OrderId", req.str("OrderId"));
            return v;
        });

        // 评价：入住完成的订单可评价一次
        server.get("heart/getNoappraise", req -> {
            JsonArray out = new JsonArray();
            for (BookingRoutes.Order o : history(req.login().userId)) {
                if ("WanCheng".equals(orderType(o)) && !isAppraised(o.orderId)) {
                    JsonObject v = roomFields(o.roomId, "RoomId", "Photo", "RoomName", "RoomType", "Phone", "Address");
                    v.addProperty("OrderId", o.orderId);
                    v.addProperty("Time", time(o));
                    out.add(v);
                }
            }
            return out;
        });
        server.get("heart/getAppraise", req -> {
            String userId = req.login().userId;
            JsonArray out = new JsonArray();
            synchronized (this) {
                for (Map.Entry<Integer, JsonObject> e : appraised.entrySet()) {
                    if (booking().order(e.getKey()).userId.equals(userId)) {
                        out.add(e.getValue());
                    }
                }
            }
            return out;
        });
        server.post("appraise/roomAppraise", req -> {
            AccountRoutes.Account a = req.login();
            String text = req.str("Text");
            if (text == null || text.length() < 8) {
                return false;
            }
            if (req.json().has("Attitude")) {
                // 服务生评价：态度、效率、技术各 1 到 5 星
                synchronized (this) {
                    waiterReviews.add(req.json());
                }
                return true;
            }
            BookingRoutes.Order o = mine(req, req.str("OrderId"));
            if (o == null || !"WanCheng".equals(orderType(o)) || isAppraised(o.orderId)) {
                return false;
            }
            int stars = 0;
            for (String k : new String[]{"Degree", "Comfort", "Full"}) {
                stars += number(String.valueOf(req.str(k)).replace("Xing", ""));
            }
            JsonObject room = roomFields(o.roomId, "RoomId", "RoomName", "Photo");
            Profile p = profile(a.userId);
            JsonObject v = new JsonObject();
            v.addProperty("UserPhoto", p.photo);
            v.addProperty("Nickname", p.nickname);
            v.addProperty("Details", text);
            v.addProperty("MeanValue", Math.round(stars / 3f));
            v.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            v.addProperty("Date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            v.add("Photos", reviewPhotos(o.orderId, req.json().getAsJsonArray("Photos")));
            v.add("RoomPhoto", room.get("Photo"));
            v.add("RoomName", room.get("RoomName"));
            v.add("RoomId", room.get("RoomId"));
            synchronized (this) {
                appraised.put(o.orderId, v);
            }
            booking().reviews(o.roomId).add(v);
            return true;
        });
    }

    // ---- 给测试用的状态 ----

    public synchronized Profile profile(String userId) {
        return profiles.computeIfAbsent(userId, k -> new Profile());
    }

    public synchronized Settlement settlement(int orderId) {
        return settlements.computeIfAbsent(orderId, k -> new Settlement());
    }

    public synchronized boolean isAppraised(int orderId) {
        return appraised.containsKey(orderId);
    }

    /** 会员等级：完成的入住次数，最高 5 */
    public int vip(String userId) {
        int n = 0;
        for (BookingRoutes.Order o : booking().orders(userId)) {
            n += "WanCheng".equals(orderType(o)) ? 1 : 0;
        }
        return Math.min(5, n);
    }

    // ---- 计算 ----

    /** 评价带的图片（Base64 与 MIME）存下，换成它们的地址 */
    private synchronized JsonArray reviewPhotos(int orderId, JsonArray sent) {
        JsonArray urls = new JsonArray();
        for (JsonElement e : sent == null ? new JsonArray() : sent) {
            JsonObject p = e.getAsJsonObject();
            String name = "review-" + orderId + "-" + urls.size() + "." + p.get("Mime").getAsString().replace("image/", "");
            urls.add(savePhoto(name, Base64.getMimeDecoder().decode(p.get("Photo").getAsString())));
        }
        return urls;
    }

    /** 存下一张图片，返回它的地址（userPhoto/ 下） */
    private synchronized String savePhoto(String name, byte[] data) {
        photos.put(name, data);
        return server.apiBase() + "userPhoto/" + name;
    }

    private BookingRoutes booking() {
        return server.part(BookingRoutes.class);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private JsonObject details(AccountRoutes.Account a) {
        Profile p = profile(a.userId);
        JsonObject v = new JsonObject();
        v.addProperty("UserName", text(a.name));
        v.addProperty("IdCard", text(a.idCard));
        v.addProperty("Phone", a.phone);
        v.addProperty("Nickname", p.nickname);
        v.addProperty("Sex", p.sex);
        v.addProperty("Permanentland", p.permanentland);
        v.addProperty("Email", p.email);
        v.addProperty("UserPhoto", p.photo);
        v.addProperty("Vip", vip(a.userId));
        v.addProperty("Authentication", server.part(RealNameRoutes.class).isVerified(a.userId));
        v.addProperty("BindingWechat", server.part(LoginRoutes.class).bound(a.userId));
        return v;
    }

    private JsonObject person(String userId, String id) {
        synchronized (booking()) {
            for (JsonObject t : booking().travellers(userId)) {
                if (String.valueOf(number(String.valueOf(id))).equals(t.get("Id").getAsString())) {
                    return t;
                }
            }
        }
        return null;
    }

    private static JsonObject succeed(boolean ok, String msg) {
        JsonObject v = new JsonObject();
        v.addProperty("Succeed", ok);
        v.addProperty("Msg", msg);
        return v;
    }

    /** 新增（t 为 null）或修改一位常用旅客：姓名必填，性别 Male/Female，最多 MAX_PEOPLE 位 */
    private JsonObject savePerson(GaryServer.Req req, JsonObject t) {
        String userId = req.login().userId;
        String name = req.str("Name");
        String sex = req.str("Sex");
        if (name == null || name.trim().isEmpty()) {
            return succeed(false, "请填写姓名");
        }
        if (!"Male".equals(sex) && !"Female".equals(sex)) {
            return succeed(false, "请选择性别");
        }
        synchronized (booking()) {
            if (t == null) {
                if (booking().travellers(userId).size() >= MAX_PEOPLE) {
                    return succeed(false, "最多添加" + MAX_PEOPLE + "位常用旅客");
                }
                t = booking().addTraveller(userId, name, req.str("Phone"), req.str("IdCard"));
            }
            t.addProperty("Name", name);
            t.addProperty("Phone", text(req.str("Phone")));
            t.addProperty("IdCard", text(req.str("IdCard")));
            t.addProperty("Email", text(req.str("Email")));
            t.addProperty("Sex", sex);
        }
        return succeed(true, "保存成功");
    }

    private static JsonObject benefit(String name, double mean) {
        JsonObject v = new JsonObject();
        v.addProperty("Name", name);
        v.addProperty("Mean", mean);
        return v;
    }

    /** 房间的若干字段（Photo 为照片地址） */
    private JsonObject roomFields(int roomId, String... keys) {
        RoomRoutes rooms = server.part(RoomRoutes.class);
        JsonObject view = rooms.view(rooms.room(roomId));
        JsonObject v = new JsonObject();
        for (String k : new String[]{"RoomId", "RoomName", "RoomType", "Address", "Phone", "Photo"}) {
            v.add(k, view.get(k));
        }
        for (String k : keys) {
            v.add(k, view.get(k));
        }
        return v;
    }

    /** 入住记录：付过款的与被撤销的订单，新的在前 */
    private List<BookingRoutes.Order> history(String userId) {
        List<BookingRoutes.Order> out = new ArrayList<>();
        for (BookingRoutes.Order o : booking().orders(userId)) {
            if (!BookingRoutes.UNPAID.equals(o.state)) {
                out.add(0, o);
            }
        }
        return out;
    }

    /** 进度：撤销、待入住、入住中、退房申请（离店前申请了退房）、入住完成 */
    private String orderType(BookingRoutes.Order o) {
        Date now = new Date();
        if (!BookingRoutes.PAID.equals(o.state)) {
            return "CheXiao";
        }
        if (now.before(o.end) && stays().stay(o.orderId).checkOut != null) {
            return "ShenQing";
        }
        return now.before(o.start) ? "DaiJinXING" : now.before(o.end) ? "JinxingZhong" : "WanCheng";
    }

    /** 付款状态：未付款的订单无操作；入住完成或申请了退房、钱对不上的应退或应补；否则已支付或（退过款的）已退款 */
    private String payType(BookingRoutes.Order o) {
        if (!BookingRoutes.PAID.equals(o.state)) {
            return "WuCaoZuo";
        }
        String type = orderType(o);
        double due = bill(o).due;
        if (("WanCheng".equals(type) || "ShenQing".equals(type)) && due != 0) {
            return due > 0 ? "TuiKuan" : "WeiZhiFu";
        }
        return settlement(o.orderId).refunded > 0 ? "YiTuiKuan" : "YiZhiFu";
    }

    private StayRoutes stays() {
        return server.part(StayRoutes.class);
    }

    private static double money(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    /** 住到离店或退房申请的时刻（至少一晚、至多订的晚数）；服务单（退房申请也在内）按 StayRoutes 的价目计 */
    private Bill bill(BookingRoutes.Order o) {
        Bill b = new Bill();
        StayRoutes.Stay s = stays().stay(o.orderId);
        List<StayRoutes.WorkOrder> works;
        synchronized (stays()) {
            works = new ArrayList<>(s.workOrders);
            if (s.checkOut != null) {
                works.add(s.checkOut);
            }
        }
        Date out = s.checkOut == null ? null : BookingRoutes.date(s.checkOut.closeTime);
        b.nights = Math.max(1, Math.min(o.days, out == null || !out.before(o.end) ? o.days : BookingRoutes.nights(o.start, out)));
        b.room = money(Math.max(0, o.roomMoney * b.nights - o.saleMoney));
        b.tasks = o.taskMoney;
        for (StayRoutes.WorkOrder w : works) {
            for (StayRoutes.Task t : new ArrayList<>(w.tasks)) {
                int price = StayRoutes.PRICES.containsKey(t.type) ? StayRoutes.PRICES.get(t.type) : 0;
                JsonObject v = new JsonObject();
                v.addProperty("TaskType", t.type);
                v.addProperty("TaskCount", t.number);
                v.addProperty("TaskMoney", String.valueOf(price));
                v.addProperty("TaskSumMoney", price * t.number);
                v.addProperty("Time", w.closeTime);
                v.addProperty("UserName", o.userName);
                b.services.add(v);
                b.tasks += price * t.number;
            }
        }
        b.tasks = money(b.tasks);
        Settlement st = settlement(o.orderId);
        b.paid = money(o.sumMoney + st.paid);
        b.due = money(b.paid - st.refunded - b.room - b.tasks);
        return b;
    }

    private static String time(BookingRoutes.Order o) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        return day.format(o.start) + "--" + day.format(o.end);
    }

    private BookingRoutes.Order mine(GaryServer.Req req, String id) {
        AccountRoutes.Account a = req.login();
        BookingRoutes.Order o = booking().order(number(String.valueOf(id)));
        return o != null && o.userId.equals(a.userId) ? o : null;
    }
}
