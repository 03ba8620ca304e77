package com.amap.api.maps.model;

/** Stand-in for AMap's BitmapDescriptor; the stand-in map draws no icons. */
public class BitmapDescriptor {
}
