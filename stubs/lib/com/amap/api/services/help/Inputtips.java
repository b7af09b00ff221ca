// Stand-in for the AMap search SDK's Inputtips: suggestions for typed text from the cities and places of places.txt, answered later on the main looper.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.Places;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** 先是名称含该文字的城市，再是名称或地址含该文字的地点 */
    public void requestInputtipsAsyn() {
        // Matching runs locally by substring, and rCode is always CODE_AMAP_SUCCESS; the library's
        // Inputtips asks the AMap online service and can report error codes.
        Places.post(new Runnable() {
            @Override
            public void run() {
                String key = query.keyword == null ? "" : query.keyword.trim();
                boolean limit = query.cityLimit && query.city != null && !query.city.isEmpty();
                List<Tip> tips = new ArrayList<>();
                if (!key.isEmpty()) {
                    for (Places.City c : Places.cities()) {
                        if (c.name.contains(key) && (!limit || c.name.startsWith(query.city))) {
                            tips.add(new Tip("", c.name, c.province, "", new LatLonPoint(c.lat, c.lng)));
                        }
                    }
                    for (Places.Place p : Places.places()) {
                        if ((p.name.contains(key) || p.address.contains(key)) && (!limit || p.city.startsWith(query.city))) {
                            tips.add(new Tip(p.id, p.name, p.city + p.district, p.address, new LatLonPoint(p.lat, p.lng)));
                        }
                    }
                }
                if (listener != null) {
                    listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
