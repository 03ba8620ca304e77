package com.amap.api.services.core;

import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in helper, not part of AMap: the places the AMap stand-ins know. The device's position,
 * city and address are the system properties anshun.lat, anshun.lng, anshun.city and
 * anshun.address. Each input tip handed out is remembered with its city, so a reverse geocode
 * answers the city of the nearest known place.
 */
public class StandInPlaces {
    /** The input tips handed out so far. */
    public static final List<Tip> tips = new ArrayList<>();

    public static double lat() {
        return Double.parseDouble(System.getProperty("anshun.lat", "26.2531"));
    }

    public static double lng() {
        return Double.parseDouble(System.getProperty("anshun.lng", "105.9476"));
    }

    public static String city() {
        return System.getProperty("anshun.city", "安顺市");
    }

    public static String address() {
        return System.getProperty("anshun.address", "安顺市西秀区");
    }

    /** The city named as the device's city when it is empty or differs only by a final 市. */
    public static String cityName(String city) {
        if (city == null || city.trim().length() == 0
                || city.trim().replaceAll("市$", "").equals(city().replaceAll("市$", ""))) {
            return city();
        }
        return city.trim();
    }

    /** The device's position for its own city; for another, a point 1 to 3 degrees away, fixed by its name. */
    public static LatLonPoint centre(String city) {
        if (cityName(city).equals(city())) {
            return new LatLonPoint(lat(), lng());
        }
        int h = city.trim().replaceAll("市$", "").hashCode();
        double a = (h & 0xffff) / 65535.0 * 2 * Math.PI;
        double r = 1 + (h >>> 16) / 65535.0 * 2;
        return new LatLonPoint(lat() + r * Math.sin(a), lng() + r * Math.cos(a));
    }

    public static String cityOf(LatLonPoint p) {
        String best = city();
        double min = distance(p, new LatLonPoint(lat(), lng()));
        for (Tip tip : tips) {
            double d = distance(p, tip.getPoint());
            if (d < min) {
                min = d;
                best = tip.getDistrict();
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double la = Math.toRadians(a.getLatitude());
        double lb = Math.toRadians(b.getLatitude());
        double sLat = Math.sin((lb - la) / 2);
        double sLng = Math.sin(Math.toRadians(b.getLongitude() - a.getLongitude()) / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(sLat * sLat + Math.cos(la) * Math.cos(lb) * sLng * sLng));
    }
}
