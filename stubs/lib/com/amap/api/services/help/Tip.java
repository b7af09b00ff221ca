// Stand-in for the AMap search SDK's Tip (an input suggestion: a city or a place).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/**
 * The library's Tip also has getAdcode(), which this stub lacks.
 */
public class Tip {
    private final String poiId;
    private final String name;
    private final String district;
    private final String address;
    private final LatLonPoint point;

    Tip(String poiId, String name, String district, String address, LatLonPoint point) {
        this.poiId = poiId;
        this.name = name;
        this.district = district;
        this.address = address;
        this.point = point;
    }

    public String getPoiID() {
        return poiId;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name;
    }
}
