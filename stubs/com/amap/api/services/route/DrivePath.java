package com.amap.api.services.route;

/** Stand-in for AMap search's DrivePath: one driving path and its length in metres. */
public class DrivePath {
    private final float distance;

    public DrivePath(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
