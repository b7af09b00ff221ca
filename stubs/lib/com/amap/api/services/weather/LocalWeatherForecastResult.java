// Stand-in for the AMap search SDK's LocalWeatherForecastResult (forecasts are never asked for here).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    private LocalWeatherForecastResult() {
    }
}
