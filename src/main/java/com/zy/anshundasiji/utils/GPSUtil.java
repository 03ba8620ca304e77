/*
 * Reports which location providers are switched on.
 */
package com.zy.anshundasiji.utils;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtil {

    /**
     * 0 GPS on, 1 only network location on, -1 location off.
     */
    public static int isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is checked first, so the result is 0 when both providers are on.
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return 0;
        }
        return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? 1 : -1;
    }
}
