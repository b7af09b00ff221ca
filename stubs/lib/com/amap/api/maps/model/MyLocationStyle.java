// Stand-in for the AMap map SDK's MyLocationStyle (how the device position is shown).
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** 1 = 定位一次，且将视角移动到地图中心点 */
    private int type = 1;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public int getMyLocationType() {
        return type;
    }
}
