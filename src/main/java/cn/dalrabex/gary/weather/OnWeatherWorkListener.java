/*
 * Callbacks for a live weather result or an integer error code.
 */
package cn.dalrabex.gary.weather;

import com.amap.api.services.weather.LocalWeatherLiveResult;

public interface OnWeatherWorkListener {
    void onSuccess(LocalWeatherLiveResult localWeatherLiveResult);

    void onError(int i);
}
