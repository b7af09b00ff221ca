/*
 * Gets the device's city from a single AMap location fix, then runs an asynchronous live-weather
 * search for that city and passes a successful result to the caller's listener. getWeatherInfo
 * stores the listener and replaces the location client. The location callback builds and starts
 * the search query. onWeatherLiveSearched, registered in the constructor, delivers the result.
 * onDestroy must follow at least one getWeatherInfo call, because it works on the client that call
 * creates. Forecast results are not handled.
 */
package cn.dalrabex.gary.weather;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

public class WeatherModelImpl implements WeatherModel, WeatherSearch.OnWeatherSearchListener {
    Context mC;
    private WeatherSearchQuery mquery;
    private final WeatherSearch mweathersearch;
    private OnWeatherWorkListener listener;
    private AMapLocationClient mLocationClient;
    /**
     * Shared by every call, so the same option object is reconfigured and handed to each new
     * client.
     */
    private final AMapLocationClientOption mLocationOption;

    public WeatherModelImpl(Context mC) {
        this.mC = mC;
        mLocationOption = new AMapLocationClientOption();
        mweathersearch = new WeatherSearch( this.mC );

        mweathersearch.setOnWeatherSearchListener( this );


    }

    public void getWeatherInfo(final OnWeatherWorkListener listener) {
        Log.e("WeatherModelImpl" ,"getWeatherInfo: " );
        // Only the most recent caller's listener receives results, including results of searches
        // started by earlier calls.
        this.listener = listener;
        // Each call creates a new location client and releases the one before.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient( mC );
        mLocationClient.setLocationListener( new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Log.e("WeatherModelImpl" ,"onLocationChanged: "+aMapLocation.getCity());
                String currentCity = aMapLocation.getCity();
                // With an empty or null city, no search starts and the listener is never called.
                if (!TextUtils.isEmpty( currentCity )) {
                    // A live-type query sends its result to onWeatherLiveSearched.
                    mquery = new WeatherSearchQuery( aMapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE );
                    mweathersearch.setQuery( mquery );
                    mweathersearch.searchWeatherAsyn();
                }
            }
        } );
//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode( AMapLocationClientOption.AMapLocationMode.Hight_Accuracy );
//获取一次定位结果
        mLocationOption.setOnceLocation( true );

//获取最近3s内精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest( true );
        // Options are applied before starting, so the one-shot and latest-fix settings take
        // effect.
        mLocationClient.setLocationOption( mLocationOption );
        mLocationClient.startLocation();


    }

    @Override
    public void onDestroy() {
        // Stops and releases the client created by the latest getWeatherInfo call.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }


    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int code) {

        // Results with any code other than success are dropped without notifying the listener.
        if (listener != null && code == AMapException.CODE_AMAP_SUCCESS) {
            Log.d( "weathersee", "onSuccess: " + localWeatherLiveResult );
            listener.onSuccess(localWeatherLiveResult );
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }
}
