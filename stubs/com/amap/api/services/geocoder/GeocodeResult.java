package com.amap.api.services.geocoder;

/** Stand-in for AMap search's GeocodeResult; the app only names it in a listener signature. */
public class GeocodeResult {
}
