/*
 * Supplies the select-area screen with a list of nearby POIs that follows the map. Each successful
 * reverse geocode from BaseMapControl replaces the list, marks its first row as checked, and
 * records that first POI as the current place the activity reads. Tapping a row moves the
 * checkmark and the camera to that POI. The finished camera move then issues a new reverse
 * geocode, whose result again replaces the list.
 */
package cn.dalrabex.gary.map;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.tools.BindingViewHolder;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 负责地图细节处理
 * 底部list
 */

public class SelectAreaMapControl extends BaseMapControl {


    // RecyclerView 绑定数据源
    private List<PoiItem> poiList = new ArrayList<>();
    // 当前位置信息
    private PoiItem currentInfo;
    private RecyclerView poiListRV;
    /**
     * Holds its own list instance, so the poiList field can be reassigned to each result without
     * changing what the adapter shows.
     */
    private final ShortlistAdapter adapter;

    public SelectAreaMapControl(Context context, MapView mapView) {
        super(context, mapView);
        adapter = new ShortlistAdapter(context, poiList);

    }


    /**
     * 地址、经纬度转换返回
     *
     * @param result 逆地址编码的结果
     * @param rCode  返回码
     */
    @Override
    protected void onGetReverseGeoCodeResult(RegeocodeResult result, int rCode) {
        Log.e(TAG, "onGetReverseGeoCodeResult: " + rCode);
        if (rCode == 1000) {
            // 从基础的地址，拆出实际地址
            poiList = result.getRegeocodeAddress().getPois();
            if (poiList.size() > 0) {
                // An empty result keeps the previous currentInfo.
                currentInfo = poiList.get(0);
            }
            // setPoiListRV() must have been called first, because this line dereferences the view.
            poiListRV.scrollToPosition(0);
            Log.e(TAG, "onGetReverseGeoCodeResult: " + poiList.size());
            // addAll clears the adapter's list, copies this one in, and resets the checked row to
            // the first item.
            adapter.addAll(poiList);
            adapter.notifyDataSetChanged();
            Log.e(TAG, "onGetReverseGeoCodeResult: ");

        }

    }

    // 定位成功回调
    @Override
    protected void onReceiveLocation(Location location) {

    }

    // 地图视角改变回调
    @Override
    protected void onCameraChangeFinish(CameraPosition cameraPosition) {

    }


    // 设置列表控件
    public void setPoiListRV(RecyclerView poiListRV) {
        this.poiListRV = poiListRV;
        this.poiListRV.setAdapter(adapter);
    }


    public PoiItem getCurrentInfo() {
        return currentInfo;
    }


    class ShortlistAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        private final LayoutInflater layoutInflater;
        private List<PoiItem> list;
        /**
         * Checked flag for each row position, filled by initStatus for every index of the list.
         */
        private Map<Integer, Boolean> status = new HashMap<>();
        /**
         * Position of the single checked row, kept so that updateStatus can uncheck it.
         */
        private int currentCheck;

        public ShortlistAdapter(Context context, List<PoiItem> list) {
            this.list = list;
            initStatus();
            this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 初始化 ViewDataBinding ，获得 binding 对象
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_location_short_list, parent, false);

            return new BindingViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder holder, int position) {
            PoiItem poiInfo = list.get(position);
            Log.e(TAG, "onBindViewHolder: " + "poiInfo" + poiInfo.getTitle());
            // This value is unboxed below, so every bound position needs an entry in status.
            Boolean isCheck = status.get(position);
            // The location icon marks only the first row, which is also the POI that
            // getCurrentInfo() returns.
            if (position == 0) {
                holder.itemView.findViewById(R.id.iv_location).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.iv_location).setVisibility(View.INVISIBLE);
            }
            holder.itemView.findViewById(R.id.tv_name).setEnabled(isCheck);
            holder.itemView.findViewById(R.id.tv_address).setEnabled(isCheck);
            if (isCheck) {
                holder.itemView.findViewById(R.id.iv_click_mark).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.iv_click_mark).setVisibility(View.INVISIBLE);
            }
            // 将数据绑定到holder.binding
            // 2 为布局变量在 BR 中的 id
            holder.getBinding().setVariable(2, poiInfo);
            holder.getBinding().executePendingBindings();

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moving the camera leads to a new reverse geocode, so this checked row lasts
                    // only until the next result resets the list.
                    updateStatus(position);
                    LatLonPoint latLonPoint = poiInfo.getLatLonPoint();
                    updateMapStatus(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                }
            });
        }

        @Override
        public int getItemCount() {
            Log.e(TAG, "getItemCount: " + list.size());
            return list.size();
        }

        public void addAll(List<PoiItem> list) {
            Log.e(TAG, "addAll: " + list.size());
            // The argument must be a different list instance from this.list, because clear() runs
            // before the copy.
            this.list.clear();
            this.list.addAll(list);
            initStatus();
        }

        /**
         * Marks index 0 as checked and every other index as unchecked. With an empty list nothing
         * changes and currentCheck keeps its old value. Keys beyond the new size stay in the map.
         */
        private void initStatus() {
            for (int i = 0; i < list.size(); i++) {
                boolean isCheck = false;
                if (i == 0) {
                    isCheck = true;
                    currentCheck = 0;
                }
                status.put(i, isCheck);
            }

        }

        /**
         * Example: with row 0 checked, tapping row 3 sets 3 to true, sets 0 to false and sets
         * currentCheck to 3. Tapping the checked row, or a position with no entry, changes nothing
         * but still refreshes the whole list.
         */
        public void updateStatus(int position) {
            if (status.containsKey(position)) {
                if (!status.get(position)) {
                    status.put(position, true);
                    status.put(currentCheck, false);
                    currentCheck = position;
                }

            }
            notifyDataSetChanged();

        }
    }
}
