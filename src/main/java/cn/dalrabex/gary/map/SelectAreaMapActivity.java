/*
 * Shows a map for picking an area and returns the chosen place to the caller with result code
 * 2000, carrying city, latitude, longitude and address extras. The map, its POI list and the
 * current place live in SelectAreaMapControl; this screen only reads getCurrentInfo(). The user
 * confirms a place with the title button. When the screen is started with pageChangeHouse set to
 * 1, it instead returns the place automatically once the first POI arrives. A search screen
 * started for request 100 can move the map to a chosen POI.
 */
package cn.dalrabex.gary.map;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivitySelectAreaMapBinding;
import cn.dalrabex.gary.view.dialog.DialogLoaddingActivity;

import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class SelectAreaMapActivity extends BaseActivity {

    public final String TAG = "SelectAreMapActivity";
    private SelectAreaMapControl mapControl;
    private PoiItem currentInfo;
    /**
     * A value of 1 turns on the automatic return of the first located POI; any other value,
     * including the default 0, waits for the user.
     */
    int pageChange;
    Dialog DialogLoadding;
    private MapView mMapView;
    ActivitySelectAreaMapBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = findViewById(R.id.map);

        TextView title = findViewById(R.id.all_textname);

        // The MapView needs this call with the saved state before it can draw; the lifecycle
        // methods below forward to it in the same way.
        mMapView.onCreate(savedInstanceState);
    }


    @Override
    public void setLayout() {
        Intent intent = getIntent();
        // Missing extras default to -1, and those values are still passed to updateMapStatus
        // below.
        double latitude = intent.getDoubleExtra("latitude", -1);
        double longitude = intent.getDoubleExtra("longitude", -1);
        pageChange = intent.getIntExtra("pageChangeHouse",0);

        if(pageChange==1){
            // Opened only in the automatic mode, and closed by the polling task in getview once a
            // POI has arrived.
            DialogLoadding = DialogLoaddingActivity.createLoadingDialog(this,"获取当前位置中请稍后");

        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_area_map);
        binding.title.allTextname.setText("选择区域");
        binding.title.allEdit.setText("确定");
        mapControl = new SelectAreaMapControl(this, binding.map);
        mapControl.updateMapStatus(latitude, longitude);
        binding.rvShortList.setLayoutManager(new LinearLayoutManager(this));
        // The list must be attached before the first reverse-geocode result, because the control
        // scrolls this view when a result arrives.
        mapControl.setPoiListRV(binding.rvShortList);




    }

    @Override
    public void getview() {
        // Checks after 2000 ms, and again every 2000 ms until a POI has arrived or the screen is
        // destroyed; until then the loading dialog stays open.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                //execute the task
                Log.d(TAG, "setview: "+pageChange);
                if(pageChange==1){
                    PoiItem currentInfo = mapControl.getCurrentInfo();
                    if (currentInfo != null) {
                        LatLonPoint latLonPoint = currentInfo.getLatLonPoint();
                        Intent intent = new Intent();
                        intent.putExtra("city", currentInfo.getCityName());
                        intent.putExtra("latitude", latLonPoint.getLatitude());
                        intent.putExtra("longitude", latLonPoint.getLongitude());
                        // Uses the POI snippet as the address, while allEdit sends the item's
                        // toString().
                        intent.putExtra("address", currentInfo.getSnippet());
                        setResult(2000, intent);
                        DialogLoaddingActivity.closeDialog(DialogLoadding);
                        finish();

                    } else if (!isDestroyed()) {
                        new Handler().postDelayed(this, 2000);
                    }
                }
            }
        }, 2000);
    }

    public void returnBack(View view) {
        finish();

    }

    public void search(View view) {
        // 跳转到搜索页面
        Intent intent = new Intent(this, SubSearchAreaActivity.class);
        startActivityForResult(intent, 100);
        overridePendingTransition(0, 0);
    }

    public void location(View view) {
        // 在地图返回当前定位
        mapControl.clickLocateBtn();
    }

    public void onClick(View v) {

    }

    /**
     * Returns whatever getCurrentInfo() holds, which is the first POI of the latest
     * reverse-geocode result, not necessarily the row the user tapped; with no result yet the tap
     * does nothing.
     */
    public void allEdit(View view) {
        PoiItem currentInfo = mapControl.getCurrentInfo();
        if (currentInfo != null) {
            LatLonPoint latLonPoint = currentInfo.getLatLonPoint();
            Intent intent = new Intent();
            intent.putExtra("city", currentInfo.getCityName());
            intent.putExtra("latitude", latLonPoint.getLatitude());
            intent.putExtra("longitude", latLonPoint.getLongitude());
            Log.d(TAG, "allEdit: "+currentInfo.toString());
            intent.putExtra("address", currentInfo.toString());
            setResult(2000, intent);
            finish();

        }
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void setview() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only result code 1000, which the search screen sets when a suggestion with a
        // point is tapped; pressing back there returns no match.
        if (requestCode == 100 && resultCode == 1000) {
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            String poiID = data.getStringExtra("poi_id");
            // The coordinates only decide whether to move. For example, 38.04 and 114.51 pass this
            // check, while a missing extra reads 0 and skips the move. The map itself moves
            // through the POI id lookup.
            if (latitude != 0 && longitude != 0) {
                // 移动到指定位置
                mapControl.updateMapStatusByPoiID(poiID);
            }
        }
    }
}
