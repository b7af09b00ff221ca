// Stand-in for the AMap search SDK's GeocodeSearch: reverse geocoding over places.txt, answered later on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.Places;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** 逆地理编码：所在城市，及半径内的兴趣点（由近到远） */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        // Answered from local data, always with CODE_AMAP_SUCCESS, and the query's latLonType is
        // never read; the library's GeocodeSearch asks the AMap online service and can report
        // error codes.
        Places.post(new Runnable() {
            @Override
            public void run() {
                LatLonPoint p = query.point;
                Places.City city = Places.cityAt(p.getLatitude(), p.getLongitude());
                List<PoiItem> pois = new ArrayList<>();
                for (Places.Place place : Places.near(p.getLatitude(), p.getLongitude(), query.radius)) {
                    pois.add(new PoiItem(place));
                }
                RegeocodeAddress address = new RegeocodeAddress(city == null ? "" : city.province, city == null ? "" : city.name, pois);
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
