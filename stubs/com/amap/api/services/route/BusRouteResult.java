package com.amap.api.services.route;

/** Stand-in for AMap search's BusRouteResult; the app only names it in listener signatures. */
public class BusRouteResult {
}
