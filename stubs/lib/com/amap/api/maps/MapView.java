// Stand-in for the AMap map SDK's MapView: a plain view that draws the markers and info window of its AMap; tapping them calls the app's listeners.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * 子视图：第 0 个是地图表面（点它 = 点地图，回调 onMapClick(地图中心)），
 * 其后每个标记一个 ImageView（tag 为该 Marker，点它 = 点标记），
 * 信息窗即 InfoWindowAdapter 给的视图（点它 = 点信息窗）。
 */
public class MapView extends FrameLayout {

    private final AMap map;
    private final View surface;
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map = new AMap(this);
        // A plain coloured view stands in for the map, and no tiles are drawn, unlike the real
        // MapView.
        surface = new View(context);
        surface.setBackgroundColor(0xFFE8EEF2);
        surface.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.tapMap();
            }
        });
        addView(surface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing here; the real MapView needs them to create, resume, pause
     * and free its map and to save its state.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    void addMarkerView(final Marker marker) {
        ImageView view = new ImageView(getContext());
        if (marker.getIcon() != null) {
            view.setImageResource(marker.getIcon().getResId());
        }
        view.setTag(marker);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.tapMarker(marker);
            }
        });
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        place(view, marker.getPosition(), 0);
    }

    void removeMarkerViews() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i).getTag() instanceof Marker) {
                removeViewAt(i);
            }
        }
    }

    void showInfoWindow(Marker marker, View view) {
        hideInfoWindow();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.tapInfoWindow();
            }
        });
        infoWindow = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        place(view, marker.getPosition(), 1);
    }

    void hideInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
    }

    /** 镜头变化后重新摆放标记 */
    void relayout() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof Marker) {
                place(child, ((Marker) child.getTag()).getPosition(), 0);
            }
        }
        Marker shown = map.shownInfoMarker();
        if (infoWindow != null && shown != null) {
            place(infoWindow, shown.getPosition(), 1);
        }
    }

    /** 墨卡托投影：相对地图中心的像素偏移；信息窗摆在标记上方 */
    private void place(View view, LatLng p, int above) {
        if (p == null) {
            return;
        }
        LatLng c = map.getCameraPosition().target;
        double world = 256 * Math.pow(2, map.getCameraPosition().zoom) * getResources().getDisplayMetrics().density;
        view.setTranslationX((float) ((x(p.longitude) - x(c.longitude)) * world));
        view.setTranslationY((float) ((y(p.latitude) - y(c.latitude)) * world) - above * 48 * getResources().getDisplayMetrics().density);
    }

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
