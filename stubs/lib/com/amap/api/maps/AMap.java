// Stand-in for the AMap map SDK's AMap: keeps camera, markers, info window and listeners; camera moves and location fixes are delivered later on the main looper.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.Places;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap implements Marker.Host {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target;
    private float zoom = 10;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private Marker shownInfoMarker;

    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    AMap(MapView view) {
        this.view = view;
        // 地图打开时停在设备所在处
        double[] fix = Places.device();
        target = new LatLng(fix[0], fix[1]);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    /** 镜头移动：移动完成后（稍后，主线程）回调 onCameraChange / onCameraChangeFinish */
    public void animateCamera(final CameraUpdate update) {
        // The real SDK animates the camera over time; this stub jumps to the target in one step on
        // the next main-loop turn, so onCameraChange and onCameraChangeFinish each fire once.
        Places.post(new Runnable() {
            @Override
            public void run() {
                moveCamera(update);
            }
        });
    }

    /** 镜头立即移动，并回调 onCameraChange / onCameraChangeFinish */
    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        view.relayout();
        CameraPosition position = getCameraPosition();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
            cameraChangeListener.onCameraChangeFinish(position);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (myLocationEnabled) {
            locate();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            locate();
        }
    }

    /** 定位一次：回调 onMyLocationChange，类型 1 时再把镜头移到该处 */
    private void locate() {
        Places.post(new Runnable() {
            @Override
            public void run() {
                if (!myLocationEnabled) {
                    return;
                }
                double[] fix = Places.device();
                Location location = new Location("gps");
                location.setLatitude(fix[0]);
                location.setLongitude(fix[1]);
                location.setAccuracy(30);
                location.setTime(System.currentTimeMillis());
                if (myLocationChangeListener != null) {
                    myLocationChangeListener.onMyLocationChange(location);
                }
                if (myLocationStyle == null || myLocationStyle.getMyLocationType() == 1) {
                    animateCamera(CameraUpdateFactory.newLatLng(new LatLng(fix[0], fix[1])));
                }
            }
        });
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        view.addMarkerView(marker);
        return marker;
    }

    public void clear() {
        hideInfoWindow(shownInfoMarker);
        markers.clear();
        view.removeMarkerViews();
    }

    /**
     * Returns every added marker, whether on screen or not; the real method returns only the
     * markers within the visible map area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    @Override
    public void showInfoWindow(Marker marker) {
        if (infoWindowAdapter == null || !markers.contains(marker)) {
            return;
        }
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window != null) {
            shownInfoMarker = marker;
            view.showInfoWindow(marker, window);
        }
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (marker != null && marker == shownInfoMarker) {
            shownInfoMarker = null;
            view.hideInfoWindow();
        }
    }

    Marker shownInfoMarker() {
        return shownInfoMarker;
    }

    void tapMarker(Marker marker) {
        boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!consumed) {
            showInfoWindow(marker);
        }
    }

    void tapInfoWindow() {
        if (infoWindowClickListener != null && shownInfoMarker != null) {
            infoWindowClickListener.onInfoWindowClick(shownInfoMarker);
        }
    }

    void tapMap() {
        if (mapClickListener != null) {
            // Reports the camera centre, not the tapped point; the real map passes the LatLng
            // where the user tapped.
            mapClickListener.onMapClick(target);
        }
    }
}
