// Stand-in for the AMap search SDK's PoiItem (a place found by a search; toString() is its title).
package com.amap.api.services.core;

import com.amap.api.Places;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private final String cityName;
    private final String adName;

    /**
     * Built from a Places.Place here; the library's PoiItem is made from an id, a point, a title
     * and a snippet.
     */
    public PoiItem(Places.Place p) {
        poiId = p.id;
        point = new LatLonPoint(p.lat, p.lng);
        title = p.name;
        snippet = p.address;
        cityName = p.city;
        adName = p.district;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    @Override
    public String toString() {
        return title;
    }
}
