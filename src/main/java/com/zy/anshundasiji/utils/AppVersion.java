/*
 * Compares dotted version strings part by part and reads the installed versionName.
 */
package com.zy.anshundasiji.utils;

import android.content.Context;

public class AppVersion {

    /**
     * True when the server's dotted version is newer than the installed one ("1.2.10" > "1.2.9").
     */
    public static boolean isUpdateForVersion(String serverVersion, String currentVersion) {
        if (serverVersion == null || currentVersion == null) {
            return false;
        }
        String[] s = serverVersion.trim().split("\\.");
        String[] c = currentVersion.trim().split("\\.");
        // Missing parts count as 0, so 1.2 and 1.2.0 are equal and the result is false.
        for (int i = 0; i < Math.max(s.length, c.length); i++) {
            int a = i < s.length ? number(s[i]) : 0;
            int b = i < c.length ? number(c[i]) : 0;
            if (a != b) {
                // The first part that differs decides the result: for 1.10 against 1.9, 10 is
                // compared with 9.
                return a > b;
            }
        }
        return false;
    }

    private static int number(String part) {
        try {
            // Non-digits are dropped first, so 3beta reads as 3. A part with no digits becomes an
            // empty string, which fails to parse and counts as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getCurrentVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure gives an empty string, which compares as version 0.
            return "";
        }
    }
}
