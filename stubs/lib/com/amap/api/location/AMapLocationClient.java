// Stand-in for the AMap location SDK's AMapLocationClient: the device position comes from settings gary.lat / gary.lng (default: central Shijiazhuang), delivered later on the main looper.
package com.amap.api.location;

import android.content.Context;

import com.amap.api.Places;

public class AMapLocationClient {

    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            // Every fix comes from the gary.lat / gary.lng properties, not from GPS, Wi-Fi or cell
            // data as in the real client.
            double[] p = Places.device();
            AMapLocation location = new AMapLocation(p[0], p[1]);
            if (option.onceLocation || option.onceLocationLatest) {
                started = false;
            } else {
                Places.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        Places.remove(fix);
        started = true;
        Places.post(fix);
    }

    public void stopLocation() {
        started = false;
        Places.remove(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public boolean isStarted() {
        return started;
    }
}
