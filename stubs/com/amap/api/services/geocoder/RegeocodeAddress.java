package com.amap.api.services.geocoder;

/** Stand-in for AMap search's RegeocodeAddress: the city of a looked-up point. */
public class RegeocodeAddress {
    private final String city;

    public RegeocodeAddress(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
