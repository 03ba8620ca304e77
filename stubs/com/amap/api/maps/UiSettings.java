package com.amap.api.maps;

/** Stand-in for AMap's UiSettings; the stand-in map shows no buttons. */
public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
