package com.amap.api.location;

import android.location.Location;

/** Stand-in for AMap's AMapLocation: a fix with its error code, city and place name. */
public class AMapLocation extends Location {
    private final String city;
    private final String poiName;

    public AMapLocation(String provider, String city, String poiName) {
        super(provider);
        this.city = city;
        this.poiName = poiName;
    }

    public int getErrorCode() {
        return 0;
    }

    /** 1: a satellite fix. */
    public int getLocationType() {
        return 1;
    }

    public String getCity() {
        return city;
    }

    public String getPoiName() {
        return poiName;
    }
}
