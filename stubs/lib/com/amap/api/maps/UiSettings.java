// Stand-in for the AMap map SDK's UiSettings (positions of the map's own controls; nothing is drawn for them).
package com.amap.api.maps;

public class UiSettings {
    private int zoomPosition;
    private int logoPosition;
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
