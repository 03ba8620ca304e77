package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

/**
 * Stand-in for AMap's DrivingRouteOverlay (absent from the served jars): a driving path put on
 * the map's overlay list.
 */
public class DrivingRouteOverlay {
    public final DrivePath path;
    public final LatLonPoint start;
    public final LatLonPoint target;
    private final AMap map;

    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint target) {
        this.map = map;
        this.path = path;
        this.start = start;
        this.target = target;
    }

    public void addToMap() {
        map.overlays.add(this);
    }

    public void removeFromMap() {
        map.overlays.remove(this);
    }

    public void zoomToSpan() {
    }
}
