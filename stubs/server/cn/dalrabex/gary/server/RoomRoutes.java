// 替身：代替后台的房源接口（附近房源 room/queryScopeRoom 与房间照片），房源取自 stubs/server/rooms.json。
package cn.dalrabex.gary.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** 房源：rooms.json 每项一间房（RoomId、RoomName、RoomType、Price、Lat、Long…），别的区可在其中加字段 */
public class RoomRoutes extends GaryServer.Routes {
    /** 附近房源的范围（米） */
    public static final double SCOPE_METERS = 5000;

    private final List<JsonObject> rooms = new ArrayList<>();

    @Override
    protected void register() {
        try (InputStream in = RoomRoutes.class.getResourceAsStream("/rooms.json")) {
            for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                rooms.add(e.getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("rooms.json", e);
        }
        // ?lat=..&lng=..（参数名取自 R.string.home_url；以 lat / lng 或 lon 开头即可）
        server.get("room/queryScopeRoom", req -> {
            double[] at = point(req);
            if (at == null) {
                return GaryServer.fail("缺少经纬度");
            }
            JsonArray near = near(at[0], at[1], SCOPE_METERS);
            return near.size() == 0 ? GaryServer.fail(null) : near;
        });
        server.prefix("GET", "roomPhoto/", req -> photo(req.rest()));
    }

    /** 查询串里的纬度、经度 */
    static double[] point(GaryServer.Req req) {
        Double lat = null;
        Double lng = null;
        for (String name : req.url().queryParameterNames()) {
            String n = name.toLowerCase();
            String v = req.query(name);
            if (v == null || v.isEmpty()) {
                continue;
            }
            if (n.startsWith("lat")) {
                lat = Double.valueOf(v);
            } else if (n.startsWith("lng") || n.startsWith("lon")) {
                lng = Double.valueOf(v);
            }
        }
        return lat == null || lng == null ? null : new double[]{lat, lng};
    }

    /** 两点间的球面距离（米） */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** 距 (lat,lng) 不超过 meters 的房间，由近到远，每项是 view(room) */
    public synchronized JsonArray near(final double lat, final double lng, double meters) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : rooms) {
            if (distance(lat, lng, r.get("Lat").getAsDouble(), r.get("Long").getAsDouble()) <= meters) {
                found.add(r);
            }
        }
        Collections.sort(found, Comparator.comparingDouble(
                r -> distance(lat, lng, r.get("Lat").getAsDouble(), r.get("Long").getAsDouble())));
        JsonArray out = new JsonArray();
        for (JsonObject r : found) {
            out.add(view(r));
        }
        return out;
    }

    /** 房间的应答形式：数据文件中的字段，加上照片地址 */
    public JsonObject view(JsonObject room) {
        JsonObject v = room.deepCopy();
        v.addProperty("Photo", server.apiBase() + "roomPhoto/" + room.get("RoomId").getAsInt() + ".png");
        return v;
    }

    public synchronized JsonObject room(int roomId) {
        for (JsonObject r : rooms) {
            if (r.get("RoomId").getAsInt() == roomId) {
                return r;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> rooms() {
        return new ArrayList<>(rooms);
    }

    /** 房间照片：按房间 id 着色的纯色图 */
    private MockResponse photo(String name) throws Exception {
        int id = Integer.parseInt(name.replace(".png", ""));
        if (room(id) == null) {
            return new MockResponse().setResponseCode(404);
        }
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.getHSBColor((id * 0.13f) % 1f, 0.5f, 0.9f));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }
}
