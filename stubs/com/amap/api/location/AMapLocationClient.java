package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StandInPlaces;

/**
 * Stand-in for AMap's AMapLocationClient (the device's location is not available here). Once
 * started it reports, on the main thread, at once and then at the option's interval, a fix read
 * each time from the system properties anshun.lat, anshun.lng, anshun.city and anshun.address
 * (see StandInPlaces for the defaults).
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = new AMapLocation("lbs", StandInPlaces.city(), StandInPlaces.address());
            location.setLatitude(StandInPlaces.lat());
            location.setLongitude(StandInPlaces.lng());
            location.setAccuracy(10f);
            location.setTime(System.currentTimeMillis());
            listener.onLocationChanged(location);
            // The listener may have stopped the client.
            if (started) {
                handler.postDelayed(this, option.interval);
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
        handler.removeCallbacks(fix);
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
    }
}
