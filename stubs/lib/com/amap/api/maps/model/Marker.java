// Stand-in for the AMap map SDK's Marker: a point drawn by MapView, tapped through its view (tag = this marker).
package com.amap.api.maps.model;

public class Marker {
    /** 地图一侧：显示/隐藏信息窗 */
    public interface Host {
        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }

    private final MarkerOptions options;
    private final Host host;
    private Object object;

    public Marker(MarkerOptions options, Host host) {
        this.options = options;
        this.host = host;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public boolean isClickable() {
        return true;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }
}
