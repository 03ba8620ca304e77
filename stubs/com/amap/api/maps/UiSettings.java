package com.amap.api.maps;

/** Stand-in for AMap's UiSettings: keeps whether the my-location button is shown. */
public class UiSettings {
    public boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
