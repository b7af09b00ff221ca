// Stand-in for the AMap map SDK's AMapUtils: ground distance in metres.
package com.amap.api.maps;

import com.amap.api.Places;
import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private AMapUtils() {
    }

    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) Places.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
