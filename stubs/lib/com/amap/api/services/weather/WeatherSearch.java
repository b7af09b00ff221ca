// Stand-in for the AMap search SDK's WeatherSearch: answers a live query for a known city later on the main looper (no weather data here).
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.Places;
import com.amap.api.services.core.AMapException;

public class WeatherSearch {

    /** 未知城市的结果码（参数无效） */
    static final int CODE_NOT_FOUND = 1901;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        Places.post(new Runnable() {
            @Override
            public void run() {
                // A null listener, a missing query or a forecast type returns here with no
                // callback at all; the library's WeatherSearch answers forecast queries through
                // onWeatherForecastSearched.
                if (listener == null || q == null || q.type != WeatherSearchQuery.WEATHER_TYPE_LIVE) {
                    return;
                }
                if (Places.city(q.city) != null) {
                    listener.onWeatherLiveSearched(new LocalWeatherLiveResult(q), AMapException.CODE_AMAP_SUCCESS);
                } else {
                    listener.onWeatherLiveSearched(null, CODE_NOT_FOUND);
                }
            }
        });
    }
}
