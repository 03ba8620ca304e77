/*
 * Returns citys without its last character when 县 appears anywhere in it, so "ABC县" becomes "ABC";
 * otherwise it returns provinces.
 */
package com.zy.anshundasiji.citypicker.utils;

public class StringUtils {
    public static String extractLocation(String provinces, String citys) {
        if (citys.contains("县")) {
            return citys.substring(0, citys.length() - 1);
        }
        return provinces;

    }
}
