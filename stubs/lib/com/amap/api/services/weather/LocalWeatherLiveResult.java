// Stand-in for the AMap search SDK's LocalWeatherLiveResult (the answer to a live-weather query).
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private final WeatherSearchQuery query;

    LocalWeatherLiveResult(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getWeatherLiveQuery() {
        return query;
    }
}
