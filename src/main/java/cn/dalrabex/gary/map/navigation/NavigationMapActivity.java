/*
 * Shows a room on an AMap map and lets the user switch on their own location. The room's
 * coordinates come from the intent extras latitude and longitude. The view places a marker there
 * and centres the camera on it. The location button enables the my-location layer. Each lifecycle
 * callback is forwarded to the MapView, which is required for it to create, draw, pause and
 * release correctly.
 */
package cn.dalrabex.gary.map.navigation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityNavigationBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * 回家导航：地图以房间（latitude、longitude）为中心并标出房间，定位按钮定位到自己
 */
public class NavigationMapActivity extends BaseActivity {
    ActivityNavigationBinding binding;
    private AMap aMap;
    double latitude;
    double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dereferences binding, so setLayout must already have run by the time super.onCreate
        // returns.
        binding.map.onCreate(savedInstanceState);
    }

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);
        // Missing extras default to 0, which puts the marker and camera at latitude 0, longitude
        // 0.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        aMap = binding.map.getMap();
    }

    @Override
    public void getview() {
        binding.navigationTitle.allTextname.setText("导航");
        // 房间所在处：居中并加标记
        LatLng room = new LatLng(latitude, longitude);
        aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker)).position(room));
        // Zoom is set instantly first, so the following animation only pans to the room and keeps
        // level 15.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.animateCamera(CameraUpdateFactory.newLatLng(room));
    }

    @Override
    public void setview() {
        // Each click builds a fresh style and re-enables the layer, so the location request is
        // repeated per tap.
        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 定位一次，且将视角移动到我的位置
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationType(1);
                aMap.setMyLocationStyle(myLocationStyle);
                aMap.setMyLocationEnabled(true);
            }
        });
    }

    /**
     * Its View parameter lets it serve as a layout click handler; it only closes the screen.
     */
    public void returnBack(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state into the same bundle that onCreate later passes
        // back.
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }
}
