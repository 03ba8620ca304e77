package com.amap.api.maps;

import android.location.Location;

/** Stand-in for AMap's LocationSource: the app feeds the map's my-location layer through it. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
