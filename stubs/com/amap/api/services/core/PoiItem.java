package com.amap.api.services.core;

/** Stand-in for AMap search's PoiItem; the app only declares fields of this type. */
public class PoiItem {
}
