package com.amap.api.services.route;

/** Stand-in for AMap search's WalkRouteResult; the app only names it in listener signatures. */
public class WalkRouteResult {
}
