// Stand-in for the AMap location SDK's AMapLocation: a device fix with the city and nearest place from places.txt.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.Places;

import java.util.List;

public class AMapLocation extends Location {
    private final String country;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String poiName;
    private final String aoiName;

    AMapLocation(double lat, double lng) {
        super("gps");
        setLatitude(lat);
        setLongitude(lng);
        setAccuracy(30);
        setTime(System.currentTimeMillis());
        Places.City c = Places.cityAt(lat, lng);
        country = c == null ? "" : "中国";
        province = c == null ? "" : c.province;
        city = c == null ? "" : c.name;
        cityCode = c == null ? "" : c.cityCode;
        List<Places.Place> near = Places.near(lat, lng, 500);
        poiName = near.isEmpty() ? "" : near.get(0).name;
        aoiName = poiName;
    }

    /** 0 = 定位成功 */
    public int getErrorCode() {
        // Always 0 in this stub, so no fix ever reports a failure; the real AMapLocation gives a
        // nonzero code when locating fails.
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
