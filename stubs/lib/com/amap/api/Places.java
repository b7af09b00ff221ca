// Stand-in for the data behind the AMap location, geocoding and search services: places.txt, the device fix from settings, main-looper delivery.
package com.amap.api;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 地点数据（places.txt）：城市与兴趣点。设备定位取系统属性 gary.lat / gary.lng，
 * 默认石家庄市中心。回调一律稍后在主线程投递。
 */
public final class Places {

    /** 默认定位：石家庄市中心 */
    public static final double DEFAULT_LAT = 38.0428;
    public static final double DEFAULT_LNG = 114.5149;

    /** 一行城市：city|名称|城市编码|省份|纬度|经度 */
    public static final class City {
        public final String name, cityCode, province;
        public final double lat, lng;

        City(String[] f) {
            name = f[1]; cityCode = f[2]; province = f[3];
            lat = Double.parseDouble(f[4]); lng = Double.parseDouble(f[5]);
        }
    }

    /** 一行兴趣点：poi|编号|名称|地址|区县|城市|纬度|经度 */
    public static final class Place {
        public final String id, name, address, district, city;
        public final double lat, lng;

        Place(String[] f) {
            id = f[1]; name = f[2]; address = f[3]; district = f[4]; city = f[5];
            lat = Double.parseDouble(f[6]); lng = Double.parseDouble(f[7]);
        }
    }

    private static List<City> cities;
    private static List<Place> places;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Places() {
    }

    private static synchronized void load() {
        if (places != null) {
            return;
        }
        List<City> c = new ArrayList<>();
        List<Place> p = new ArrayList<>();
        try (InputStream in = Places.class.getResourceAsStream("/com/amap/api/places.txt")) {
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = r.readLine()) != null) {
                String[] f = line.trim().split("\\|");
                if (f[0].equals("city")) {
                    c.add(new City(f));
                } else if (f[0].equals("poi")) {
                    p.add(new Place(f));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("places.txt", e);
        }
        cities = Collections.unmodifiableList(c);
        places = Collections.unmodifiableList(p);
    }

    public static List<City> cities() {
        load();
        return cities;
    }

    public static List<Place> places() {
        load();
        return places;
    }

    /** 离该点最近、且在 100 公里内的城市，没有则为 null */
    public static City cityAt(double lat, double lng) {
        City best = null;
        double bestD = 100000;
        for (City c : cities()) {
            double d = distance(lat, lng, c.lat, c.lng);
            if (d < bestD) {
                best = c;
                bestD = d;
            }
        }
        return best;
    }

    public static City city(String name) {
        for (City c : cities()) {
            if (c.name.equals(name)) {
                return c;
            }
        }
        return null;
    }

    /** 半径 radius 米内的兴趣点，由近到远 */
    public static List<Place> near(final double lat, final double lng, double radius) {
        List<Place> list = new ArrayList<>();
        for (Place p : places()) {
            if (distance(lat, lng, p.lat, p.lng) <= radius) {
                list.add(p);
            }
        }
        Collections.sort(list, (a, b) -> Double.compare(distance(lat, lng, a.lat, a.lng), distance(lat, lng, b.lat, b.lng)));
        return list;
    }

    public static Place byId(String id) {
        for (Place p : places()) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** 两点间的地面距离（米），半正矢公式 */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371008.8;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** 设备当前位置 {纬度, 经度}，每次现读设置 */
    public static double[] device() {
        return new double[]{
                Double.parseDouble(System.getProperty("gary.lat", String.valueOf(DEFAULT_LAT))),
                Double.parseDouble(System.getProperty("gary.lng", String.valueOf(DEFAULT_LNG)))};
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delay) {
        MAIN.postDelayed(r, delay);
    }

    public static void remove(Runnable r) {
        MAIN.removeCallbacks(r);
    }
}
