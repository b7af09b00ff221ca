/*
 * Wraps an AMap MapView so that subclasses get map events and reverse-geocoded places without
 * wiring listeners themselves. The constructor sets up the UI, the search objects and the
 * listeners, then starts a one-shot location. A location fix, or the end of any camera move, sends
 * a reverse-geocode query for that map point, and its result reaches the subclass through
 * onGetReverseGeoCodeResult. A lookup by POI id moves the camera, and that move in turn ends in
 * another reverse geocode. Subclasses supply three hooks: location received, camera move finished
 * and reverse-geocode result.
 */
package cn.dalrabex.gary.map;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

/**
 * 地图控制器
 * 负责初始化mapView
 */

public abstract class BaseMapControl {

    /**
     * Taken from the MapView in the constructor; every listener and camera call goes through it.
     */
    protected final AMap aMap;

    // 地图参数设置UI
    private UiSettings mUiSettings;
    // 定位样式
    private MyLocationStyle myLocationStyle;

    /**
     * Shared by the location and camera listeners; all of its results go to
     * onGetReverseGeoCodeResult.
     */
    private GeocodeSearch geocoderSearch;
    /**
     * Built with no query and used only for lookups by POI id.
     */
    private PoiSearch poiSearch;

    protected final Context context;
    protected MapView mMapView;

    public static final String TAG = "BaseMapControl";
    protected Toast toast;
    protected String currentCity;

    public BaseMapControl(Context context, MapView mapView) {
        this.context = context;
        this.mMapView = mapView;
        this.aMap = mMapView.getMap();
        // The order matters: init creates the search objects that the listeners use, and
        // locating() must run before clickLocateBtn() because it creates myLocationStyle.
        init();
        locating();
        setLocationListener();
    }

    /**
     * 初始化
     */

    private void init() {

        // 各种控件初始化
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomPosition(1);
        // locating() runs afterwards and sets this back to false, so the built-in location button
        // ends up hidden.
        mUiSettings.setMyLocationButtonEnabled(true);
        mUiSettings.setLogoPosition(0);

        // 逆地理编码
        geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new BaseOnGeocodeSearchListener());

        poiSearch = new PoiSearch(context, null);
        poiSearch.setOnPoiSearchListener(new BaseOnPoiSearchListener());

        // 地图状态改变监听
        aMap.setOnCameraChangeListener(new BaseOnCameraChangeListener());

        // 初始化地图视图
        CameraUpdate mCameraUpdate = CameraUpdateFactory.zoomTo(15);
        // Animates to zoom level 15 around the current center before any location is known.
        aMap.animateCamera(mCameraUpdate);
    }

    public void setLocationListener() {
        aMap.setOnMyLocationChangeListener(new BaseLocationChangeListener());
    }

    /**
     * 定位初始化
     */
    public void locating() {
        // 定位小蓝点
        myLocationStyle = new MyLocationStyle();
        // 定位一次，且将视角移动到地图中心点。
        myLocationStyle.myLocationType(1);
        // 设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        //设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 点击定位按钮
     */
    public void clickLocateBtn() {
        // 定位一次，且将视角移动到地图中心点。
        myLocationStyle.myLocationType(1);
        // 设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
    }



    /**
     * 更新地图状态
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public void updateMapStatus(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
        // newLatLng moves only the center and keeps the current zoom level.
        aMap.animateCamera(cameraUpdate);
    }

    public LatLng getMapCenter() {
        CameraPosition cameraPosition = aMap.getCameraPosition();
        LatLng target = cameraPosition.target;
        return target;
    }

    /**
     * 更新地图状态
     *
     * @param poiID POIid
     */
    public void updateMapStatusByPoiID(String poiID) {
        // The camera does not move here; it moves once onPoiItemSearched receives the POI, and the
        // finished move then triggers a reverse geocode.
        poiSearch.searchPOIIdAsyn(poiID);
    }

    /**
     * 位置改变监听
     */
    public class BaseLocationChangeListener implements AMap.OnMyLocationChangeListener {

        // 经纬度信息
        @Override
        public void onMyLocationChange(Location location) {
            Log.e(TAG, "onMyLocationChange: " + location.getLatitude() + ":::" + location.getLongitude());
            LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
            // Asks for the address and POIs within 200 metres of the fix.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
            geocoderSearch.getFromLocationAsyn(query);
            // 让子类有自己的实现
            onReceiveLocation(location);
        }
    }

    /**
     * 手动移动地图返回地理信息
     */
    private final class BaseOnCameraChangeListener implements AMap.OnCameraChangeListener {

        // 当地图的渲染状态在改变中, 即发生了位移或者缩放级别等改变时触发.
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // 返回当前中心点经纬度
            LatLng target = cameraPosition.target;
            Log.e(TAG, "onCameraChangeFinish: " + target.latitude + "::" + target.longitude);
            LatLonPoint latLonPoint = new LatLonPoint(target.latitude, target.longitude);
            // 让子类有自己的实现
            BaseMapControl.this.onCameraChangeFinish(cameraPosition);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    // 定位成功后的回调
    protected abstract void onReceiveLocation(Location location);

    // 地图视角改变的回调
    protected abstract void onCameraChangeFinish(CameraPosition cameraPosition);

    /**
     * Receives every reverse-geocode result, from both location fixes and camera moves, together
     * with the search result code.
     */
    protected abstract void onGetReverseGeoCodeResult(RegeocodeResult result, int rCode);

    // POI(兴趣点、邻近查询)
    private class BaseOnPoiSearchListener implements PoiSearch.OnPoiSearchListener {

        //根据POIID回调
        @Override
        public void onPoiItemSearched(PoiItem poiItem, int resultCode) {
            // 回调返回地点详情
            if (resultCode == 1000) {
                // Only the success code 1000 reaches this point; a failed lookup leaves the map
                // where it is.
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                // 更新地图
                updateMapStatus(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            }
        }

        //POI搜索查询
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {

        }

    }

    private class BaseOnGeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {

        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            // Passes the result on unfiltered, failure codes included, so the subclass decides
            // what to do with rCode.
            onGetReverseGeoCodeResult(result, rCode);
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        }
    }

}
