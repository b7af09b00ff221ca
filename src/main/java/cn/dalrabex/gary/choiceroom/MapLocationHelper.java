/*
 * Runs one high-accuracy location fix. startMapLocation sets up a once-only request and starts the
 * client. The first callback tears the client down and then passes the result to the callback, but
 * only when its error code is 0. The client is rebuilt on the next start, so the same helper can
 * run another fix.
 */
package cn.dalrabex.gary.choiceroom;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 单次定位: 定位成功后把结果交给 LocationCallBack, 然后停止定位
 */
public class MapLocationHelper implements AMapLocationListener {

    private AMapLocationClient locationClient;
    private LocationCallBack callBack;
    private Context context;

    public MapLocationHelper(Context context, LocationCallBack callBack) {
        this.callBack = callBack;
        this.context = context;
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(this);
    }

    public void startMapLocation() {
        // Recreated here because onLocationChanged sets the client to null after each fix.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
            locationClient.setLocationListener(this);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The client is stopped, destroyed and dropped before the result is checked, so a failed
        // fix also ends this run; a null location reports nothing at all.
        locationClient.stopLocation();
        locationClient.onDestroy();
        locationClient = null;
        if (location != null && location.getErrorCode() == 0) {
            callBack.onCallLocationSuc(location);
        } else if (location != null) {
            Log.e("MapLocationHelper", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
        }
    }

    public interface LocationCallBack {
        void onCallLocationSuc(AMapLocation location);
    }
}
