/*
 * Contract for fetching weather asynchronously and releasing its resources.
 */
package cn.dalrabex.gary.weather;

public interface WeatherModel {
    void getWeatherInfo(OnWeatherWorkListener onweatherworklistener
    );

    void onDestroy();
}
