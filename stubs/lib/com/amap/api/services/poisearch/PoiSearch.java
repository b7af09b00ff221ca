// Stand-in for the AMap search SDK's PoiSearch: looks a place up by id in places.txt, answered later on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.Places;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

public class PoiSearch {

    /** 无此编号时的结果码（参数无效） */
    static final int CODE_NOT_FOUND = 1901;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** 关键字查询（这里只按编号查，查询对象不用） */
    public static class Query {
    }

    private OnPoiSearchListener listener;

    /**
     * Both arguments are ignored in this stub; the library's PoiSearch uses the query for keyword
     * searches and the context for its online service.
     */
    public PoiSearch(Context context, Query query) {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIIdAsyn(final String poiId) {
        Places.post(new Runnable() {
            @Override
            public void run() {
                Places.Place place = poiId == null ? null : Places.byId(poiId);
                if (listener != null) {
                    if (place != null) {
                        listener.onPoiItemSearched(new PoiItem(place), AMapException.CODE_AMAP_SUCCESS);
                    } else {
                        listener.onPoiItemSearched(null, CODE_NOT_FOUND);
                    }
                }
            }
        });
    }
}
