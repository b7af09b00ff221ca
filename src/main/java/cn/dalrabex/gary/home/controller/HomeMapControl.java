/*
 * Drives the home map: it sends room queries to the server, draws each returned room as a marker
 * and opens room details from a marker's info window. Queries start from a location fix, from a
 * camera move that ends more than 3 km from the last query point, from a city picked in another
 * screen (queried by area id), or from a search form. A search-form query is followed by a second,
 * filtered query built from the form. Every successful answer goes through handleResult, which
 * merges rooms into addValueBeanList, drops duplicates and redraws all markers; the filtered
 * answer first empties that list. Reverse-geocoded city names update currentCity and the title
 * view.
 */
package cn.dalrabex.gary.home.controller;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.home.bean.RoomBean;
import cn.dalrabex.gary.home.model.HomeModel;
import cn.dalrabex.gary.home.model.JsonCallBack;
import cn.dalrabex.gary.map.BaseMapControl;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.view.RatingBar;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件意图：地图上各种点击事件(反地编)、
 * 首页地图的所有功能添加到此类中、
 * 该类继承BaseMapControl类、
 * 在整个首页中属于核心类
 */
public class HomeMapControl extends BaseMapControl {
    /**
     * Distance threshold in metres, compared against AMapUtils.calculateLineDistance in
     * onCameraChangeFinish; a camera move that ends less than 3000 m from where rooms were last
     * requested does not trigger a new room query.
     */
    private static final float FLOAT_CONVERT_DISTANCE = 3000f;
    /**
     * Query URL template filled with latitude then longitude; used for location, camera and
     * search-form queries.
     */
    private final String queryRoomByLatLng;
    /**
     * URL of the follow-up filtered query sent by ChooseHomeJsonCallback; it starts as
     * queryRoomByLatLng and is replaced in processChooseHouseActivityReturnData.
     */
    String urll;
    /**
     * Template for the filtered query on standard rooms, filled with position, both dates, price
     * range, room type and distance.
     */
    private final String queryRoomByCondition;
    /**
     * Base URL to which a city id is appended as is for an area query.
     */
    private final String queryRoomByAdminRegionID;
    private String TAG = "HomeMapControl";
    private String currentCity = "";    //地图控制类封装的当前城市
    /**
     * Point of the last camera-triggered query; starting at (0,0) means any finished camera move
     * more than 3 km from (0,0) triggers a query.
     */
    private LatLng currentLatLng = new LatLng(0f,0f);
    private Toast toast;
    /**
     * Shared with the map click listener, which reads its flags to decide whether to hide the open
     * info window.
     */
    private HomeMarkerClickListener markerClickListener;
    private MarkerOptions markerOption;
    private TextView titleView;
    private GaryApplication myApplication;
    //极速预订地址
    private final String queryImmediatelyRoomByLatLng;
    /**
     * Template for the filtered query on immediate rooms; unlike the standard one it takes only
     * the end date.
     */
    private final String queryImmediatelyRoombyCondition;
    private final String queryImmediatelyRoomByAreaId;
    /**
     * Room list of the most recent answer, exposed through getValueBeanList; it becomes null when
     * an answer carries no list.
     */
    private List<RoomBean.ValueBean> valueBeanList;
    /**
     * Rooms accumulated across answers and drawn on the map; deduplicated in handleResult.
     */
    private List<RoomBean.ValueBean> addValueBeanList;
    public HomeMapControl(Context context, MapView mMapView) {
        super(context, mMapView);
        myApplication = (GaryApplication) context.getApplicationContext();
        queryRoomByLatLng = UrlTool.getQueryScopeRoomPath()+context.getResources().getString(R.string.home_url);
        urll = queryRoomByLatLng;
        queryRoomByCondition = UrlTool.getFindRoom()+context.getResources().getString(R.string.home_find_room);
        queryRoomByAdminRegionID = UrlTool.getQueryRoomByXinZhengID();
        queryImmediatelyRoomByLatLng = UrlTool.queryScopeImmediatelyRoom+context.getResources().getString(R.string.home_url);
        queryImmediatelyRoombyCondition = UrlTool.findImmediatelyRoom+context.getResources().getString(R.string.home_find_immediately_room);
        queryImmediatelyRoomByAreaId = UrlTool.queryImmediatelyRoomById;
        // Listeners are installed only when the inherited map exists; otherwise marker and map
        // clicks get no handling from this class.
        if (aMap!=null){
            initMap();
        }
        valueBeanList = new ArrayList<>();
        addValueBeanList = new ArrayList<>();
    }

    //功能：初始化地图的事件监听器
    private void initMap(){
        markerClickListener = new HomeMarkerClickListener();
        aMap.setOnMarkerClickListener(markerClickListener);
        aMap.setOnInfoWindowClickListener(new HomeInfoWindowClickListener());
        aMap.setInfoWindowAdapter(new HomeInfoWindowAdapter());
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A map click that follows a marker click only clears the flag, so the info window
                // just opened stays; a later plain map click hides it.
                if (markerClickListener.isMarkerClick) {
                    markerClickListener.isMarkerClick = false;
                } else if (markerClickListener.isInfoWindowShow) {
                    markerClickListener.currentMarker.hideInfoWindow();
                    markerClickListener.isInfoWindowShow = false;
                }
            }
        });



    }

    /**
     * 设置用于显示当前城市名称的标题控件
     */
    public void setTitleView(TextView titleView){
        this.titleView = titleView;
    }


    /**
     * 功能：处理返回过来的Json数据，去重后将数据附加到地图上
     *
     * @param result 封装网络数据返回的相关信息
     *
     */
    public void handleResult(RoomBean result) {
        // The map is cleared and redrawn from the whole accumulated list on each answer, so
        // markers from earlier answers are never drawn twice.
        AMap aMap = mMapView.getMap();
        aMap.clear();
        if ((result.isStatus()) && null != result.getValue()) {
            List<RoomBean.ValueBean> value = result.getValue();
            // addValueBeanList is cleared only before a filtered answer, so rooms from all earlier
            // responses stay on the map until then.
            addValueBeanList.addAll(value);
            // Removes later duplicates, counting two rooms as equal when their toString output
            // matches; j runs downward so a removal never shifts an index still to be checked.
            // Example: [A,B,A,C,B] becomes [A,B,C,B] for i=0, then [A,B,C] for i=1.
            for (int i = 0; i < addValueBeanList.size(); i++) {
                for (int j =addValueBeanList.size() -1; j > i; j--) {
                    if (addValueBeanList.get(i).toString().equals(addValueBeanList.get(j).toString())) {
                        addValueBeanList.remove(j);
                    }
                }
            }
            // With an empty answer nothing is drawn, so the map stays cleared even though earlier
            // rooms remain in addValueBeanList.
            if (value.size() > 0){
                for (RoomBean.ValueBean va: addValueBeanList) {
                    LatLng latLng = new LatLng(va.getLat(), va.getLong());
                    addMarkersToMap(latLng,va);
                }
            }

        }else {
            // Reached when the status is false or the value list is null.
            showToast("暖居：没有符合条件的房间");
        }

    }


    /**
     * 功能：用于markers的创建，
     * 根据房间类型与当前选择的房间类型使用不同的图标
     *
     * @param latlng 要显示的坐标
     * @param va 房间数据
     */
    private void addMarkersToMap(LatLng latlng,RoomBean.ValueBean va) {

        // Immediate rooms get the immediate icon and others the reservation icon, unless
        // isChooseRoomType is "1" for an immediate room or "0" for another room, which switches to
        // the plain marker icon.
        if (va.isImmediatelyStatus()){
            markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker_immediately)).position
                    (latlng).draggable(false);
            if (myApplication.isChooseRoomType.equals("1")) {
                markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker)).position
                        (latlng).draggable(false);
            }
        }else {
            markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker_reservation)).position
                    (latlng).draggable(false);
            if (myApplication.isChooseRoomType.equals("0")) {
                markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker)).position
                        (latlng).draggable(false);
            }
        }
        Marker marker  = aMap.addMarker(markerOption);
        // The room is attached to the marker so the info window adapter and the info window click
        // listener can read it back.
        marker.setObject(va);
    }

    /**
     * 显示Toast
     * @param msg 要显示的内容
     */
    private void showToast(String msg) {
        // One Toast is created once and reused, a new message only changing its text.
        if (toast==null){
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }else{
            toast.setText(msg);
        }
        toast.show();
    }


    /**
     * 根据地理位置请求服务器数据
     * @param location 当前的地理位置
     */
    public void requestRoomInfo(Location location) {
        requestRoomInfo(location.getLatitude(), location.getLongitude());
    }

    /**
     * 根据当前地图中心点地理坐标重新请求服务器数据
     * @param position  当前的地图状态
     */
    public void requestRoomInfo(CameraPosition position) {
        requestRoomInfo(position.target.latitude, position.target.longitude);
    }

    /**
     * 根据选中位置传过来的参数，修改地址请求
     * @param latitude  地理位置的纬度
     * @param longitude 地理位置的经度
     */
    public void requestRoomInfo(double latitude, double longitude) {

        // The template takes latitude before longitude; answers go through HomeJsonCallback
        // straight into handleResult.
        String url = queryRoomByLatLng;
        HomeModel homeModel = new HomeModel(String.format(url,latitude, longitude));
        homeModel.requestData(context,new HomeJsonCallback());
    }

    /**
     * Same query as requestRoomInfo, but its callback then sends the filtered query held in urll.
     */
    public void requestChooseRoomInfo(double latitude, double longitude) {

        String url = queryRoomByLatLng;
        HomeModel homeModel = new HomeModel(String.format(url,latitude, longitude));
        homeModel.requestData(context,new ChooseHomeJsonCallback());
    }


    /**
     * 定位成功调用
     * @param location 当前的地理位置
     */
    @Override
    protected void onReceiveLocation(Location location) {
        //请求附近的数据
        requestRoomInfo(location);
        Log.e(TAG, "onReceiveLocation: "+location.toString());
    }


    /**
     * 相机移动结束将调用此方法
     * 地图位置变化超过一定距离后重新请求房源信息
     * @param position  当前的地图位置
     */
    @Override
    protected void onCameraChangeFinish(CameraPosition position) {
        //如果拖动的距离大于3公里，请求新的房源信息
        if (AMapUtils.calculateLineDistance(currentLatLng, position.target)> FLOAT_CONVERT_DISTANCE){
            // currentLatLng is updated only when a query is sent, so distance is measured from
            // where rooms were last requested. Two 2 km moves in a row trigger a query on the
            // second, as the total is 4 km.
            requestRoomInfo(position);
            //跟新当前位置
            currentLatLng = position.target;
        }

    }

    /**
     * 处理网络原始返回数据，从中得到当前的城市名称，并改变标题
     * @param regeocodeResult   反地编返回的结果
     * @param rCode             返回的响应码
     */
    @Override
    protected void onGetReverseGeoCodeResult(RegeocodeResult regeocodeResult,int rCode) {
        // Only result code 1000 updates the city; titleView is used without a null check, so
        // setTitleView must have been called before such a result arrives.
        if (rCode==1000){
            String city = regeocodeResult.getRegeocodeAddress().getCity();
            Log.e(TAG, "onGetReverseGeoCodeResult: "+regeocodeResult.getRegeocodeAddress().getCity() );
            currentCity = city;
            titleView.setText(city);
        }
    }

    /**
     * 城市选择Activity回传回来的数据，用于重新定位
     */
    public void processCitySelectActivityReturnData(Intent data) {
        // This local currentCity shadows the field, which this method leaves unchanged.
        String currentCity = data.getStringExtra("city");
        String currentCityID = data.getStringExtra("city_id");
        String latitude_str = data.getStringExtra("latitude");
        String longitude_str = data.getStringExtra("longitude");

        Log.e(TAG, "latitude:"+latitude_str+"  longitude:"+longitude_str+
                "  currentCity:"+currentCity+"  currentCityID:"+currentCityID);


        /**
         * currentCity是当前点击的城市。currentCityID是当前点击的城市ID值。
           通过currentCityID可以拼接到URL，进行请求。

         */

        if ((!latitude_str.equals("Null")) && (!longitude_str.equals("Null"))) {

            // Reached only when neither string is the literal "Null"; otherwise the map does not
            // move and no query is sent. Each string must parse as a double, or parseDouble
            // throws.
            double latitude = Double.parseDouble(latitude_str);
            double longitude = Double.parseDouble(longitude_str);
            latLngConverter(latitude, longitude);

            String url;
            // isImmediately picks the immediate-room or standard area endpoint; the answer is
            // drawn through HomeJsonCallback.
            if (myApplication.isImmediately){
                url = queryImmediatelyRoomByAreaId;
            }else {
                url = queryRoomByAdminRegionID;
            }
            HomeModel homeModel = new HomeModel(url + currentCityID);
            homeModel.requestData(context,new HomeJsonCallback());


        }


    }


    /**
     * 将百度坐标转换为高德地图坐标，并移动地图到该位置
     * @param latitude 纬度
     * @param longitude 经度
     */
    private void latLngConverter(double latitude, double longitude) {
        // Converts from Baidu coordinates to this map's coordinate system before moving the
        // camera; only the converted position reaches updateMapStatus.
        CoordinateConverter converter  = new CoordinateConverter(context);
// 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.BAIDU);

// sourceLatLng待转换坐标点 LatLng类型
        LatLng sourceLatLng = new LatLng(latitude,longitude);

        converter.coord(sourceLatLng);
// 执行转换操作
        LatLng desLatLng = converter.convert();
        updateMapStatus(desLatLng.latitude, desLatLng.longitude);
    }

    /**
     * 选择房间的界面的回传数据
     */
    public void processChooseHouseActivityReturnData(Intent data) {
        // Missing coordinates default to 0, and updateMapStatus and the query then receive (0,0)
        // as is.
        double latitude = data.getDoubleExtra("latitude",0);
        double longitude = data.getDoubleExtra("longitude",0);
        Log.e(TAG, "processChooseHouseActivityReturnData: "+latitude +"::"+longitude);
        updateMapStatus(latitude, longitude);

        double price = data.getDoubleExtra("total_price",0);
        String startDate = data.getStringExtra("start_date");
        String endDate = data.getStringExtra("end_date");
        String roomType = data.getStringExtra("room_type");
        String distanceType = data.getStringExtra("distance");

        double startPrice = 0.0;
        double endPrice = 0.0;
        // The price range is the chosen price plus or minus 100, e.g. 300 gives 200 to 400; a
        // price of 0 or none leaves both bounds at 0.
        if (price>0) {
             startPrice = price -100;
             endPrice = price +100;
        }

        // Each '-' in the dates becomes '/'; both date extras must be present, as replace is
        // called on them directly.
        startDate = startDate.replace("-", "/");
        endDate = endDate.replace("-", "/");

       // The plain position query goes out first; urll is assigned below and read only in
       // ChooseHomeJsonCallback.onSuccess, which sends the filtered query after the first answer
       // is drawn.
       requestChooseRoomInfo(latitude,longitude);

        if (myApplication.isImmediately){
            // Argument order must match the template placeholders; the immediate template takes
            // only endDate, the standard one startDate and endDate.
            urll = String.format(queryImmediatelyRoombyCondition,latitude,longitude,endDate,startPrice,endPrice,roomType,distanceType);
        }else {
            urll = String.format(queryRoomByCondition,latitude,longitude,startDate,endDate,startPrice,endPrice,roomType,distanceType);
        }
    }

    public String getCurrentCity() {
        return currentCity;
    }

    /**
     * Holds the click state that the map click listener in initMap reads and resets.
     */
    final class HomeMarkerClickListener implements AMap.OnMarkerClickListener{
        public Marker currentMarker;
        public boolean isInfoWindowShow ;
        public boolean isMarkerClick;

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Non-clickable markers leave the state untouched; returning false keeps the map's
            // default marker-click handling.
            if(marker.isClickable())
            {
                currentMarker = marker;
                isInfoWindowShow = true;

                //标记本次点击来自marker，随后的地图点击不隐藏InfoWindow
                isMarkerClick = true;
                Log.d(TAG, "onMarkerClick:");

            }
            return false;
        }
    }

    final class HomeInfoWindowClickListener implements AMap.OnInfoWindowClickListener {

        @Override
        public void onInfoWindowClick(Marker marker) {
            // Only markers carrying a room open the details screen, passing the room id under the
            // key "RoomId".
            Object object = marker.getObject();
            if (object instanceof RoomBean.ValueBean) {
                RoomBean.ValueBean roomInfo = (RoomBean.ValueBean) object;
                Intent intent = new Intent(context, RoomDetailsActivity.class);
                intent.putExtra("RoomId",roomInfo.getRoomId());
                context.startActivity(intent);
            }

        }
    }

    final class   HomeInfoWindowAdapter implements AMap.InfoWindowAdapter{
        View infoWindow ;

        @Override
        public View getInfoWindow(Marker marker) {
            // The window view is inflated once and refilled for every marker, so all info windows
            // share one view.
            if (infoWindow == null) {

                infoWindow = LayoutInflater.from(context).inflate(R.layout.view_map_pop, null);

            }
            renderInfoWindow(marker,infoWindow);
            return infoWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {

            return null;
        }
    }

    private class HomeJsonCallback extends JsonCallBack<RoomBean> {
        @Override
        public void onSuccess(RoomBean result) {
            Log.e(TAG, result.toString());
            // During a time choice, the application's list is rebuilt with the rooms whose
            // immediate status matches isChangeType: immediate rooms when it is true, others when
            // false. A null list instead ends the time choice by clearing isChooseTime.
            if (myApplication.isChooseTime) {
                Log.d(TAG, "onSuccess:1 ");
                if (result.getValue() == null){
                    myApplication.isChooseTime = false;
                }else {
                    myApplication.valueBeanList.clear();
                    for (int i = 0; i < result.getValue().size(); i++) {
                        if (result.getValue().get(i).isImmediatelyStatus() && myApplication.isChangeType) {

                            myApplication.valueBeanList.add(result.getValue().get(i));
                        }else if (!result.getValue().get(i).isImmediatelyStatus() && !myApplication.isChangeType){

                            myApplication.valueBeanList.add(result.getValue().get(i));
                        }
                    }
                }
            }else {
                Log.d(TAG, "onSuccess:2 ");
            }

            handleResult(result);
            // Stored after drawing; it may be null when the answer has no list.
            HomeMapControl.this.valueBeanList = result.getValue();
        }

        @Override
        public void onError(String text) {

        }
    }


    private class ChooseHomeJsonCallback extends JsonCallBack<RoomBean> {
        @Override
        public void onSuccess(RoomBean result) {
            Log.e(TAG, result.toString());
            if (myApplication.isChooseTime) {
                Log.d(TAG, "onSuccess:1 ");
                // Same filtering as HomeJsonCallback, except that a null list leaves isChooseTime
                // set.
                if (result.getValue() != null) {
                    myApplication.valueBeanList.clear();
                    for (int i = 0; i < result.getValue().size(); i++) {
                        if (result.getValue().get(i).isImmediatelyStatus() && myApplication.isChangeType) {

                            myApplication.valueBeanList.add(result.getValue().get(i));
                        }else if (!result.getValue().get(i).isImmediatelyStatus() && !myApplication.isChangeType){

                            myApplication.valueBeanList.add(result.getValue().get(i));
                        }
                    }
                }
            }else {
                Log.d(TAG, "onSuccess:2 ");
            }

            handleResult(result);
            HomeMapControl.this.valueBeanList = result.getValue();

            // Chains the filtered query; it is sent only after this first answer succeeds.
            HomeModel homeModel = new HomeModel(urll);
            homeModel.requestData(context,new IsmmHomeJsonCallback());
        }

        @Override
        public void onError(String text) {

        }
    }

    private class IsmmHomeJsonCallback extends JsonCallBack<RoomBean> {
        @Override
        public void onSuccess(RoomBean result) {
            Log.e(TAG, result.toString());
            if (myApplication.isChooseTime) {
                Log.d(TAG, "onSuccess:1 ");
                if (result.getValue() == null){
                    myApplication.isChooseTime = false;
                }else {
                    myApplication.valueBeanList.clear();
                    for (int i = 0; i < result.getValue().size(); i++) {
                        if (result.getValue().get(i).isImmediatelyStatus() && myApplication.isChangeType) {

                            myApplication.valueBeanList.add(result.getValue().get(i));
                        }else if (!result.getValue().get(i).isImmediatelyStatus() && !myApplication.isChangeType){

                            myApplication.valueBeanList.add(result.getValue().get(i));
                        }
                    }
                }
            }else {
                Log.d(TAG, "onSuccess:2 ");
            }

            // The filtered answer replaces the rooms gathered so far, so only matching rooms are
            // drawn.
            addValueBeanList.clear();
            handleResult(result);
            HomeMapControl.this.valueBeanList = result.getValue();
        }

        @Override
        public void onError(String text) {

        }
    }

    /**
     * Returns the last answer's list: empty before any answer, and null after an answer without a
     * list.
     */
    public List<RoomBean.ValueBean> getValueBeanList() {
        return valueBeanList;
    }

    /**
     * Fills the shared window view from the room on the marker: name as text, getNumber as
     * progress and getRoomMeanValue as stars. A marker without a room leaves whatever the previous
     * marker rendered.
     */
    private void renderInfoWindow(Marker marker, @NonNull View infoWindow) {
        Object object = marker.getObject();
        if (object instanceof RoomBean.ValueBean) {
            RoomBean.ValueBean roomInfo = (RoomBean.ValueBean) object;

            TextView roomId = (TextView) infoWindow.findViewById(R.id.tv_roomId);
            ProgressBar pbFree = (ProgressBar) infoWindow.findViewById(R.id.pb_free);
            RatingBar rb = (RatingBar) infoWindow.findViewById(R.id.rb);

            roomId.setText("当前房间："+roomInfo.getRoomName());
            pbFree.setProgress(roomInfo.getNumber());
            rb.setStar(roomInfo.getRoomMeanValue());


        }
    }
}
