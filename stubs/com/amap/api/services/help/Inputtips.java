package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap search's Inputtips (the tips server is not reachable here). The tips are the
 * keyword and a few places named after it, in the query's city (the device's city when none is
 * given), each within about 5 km of that city's point, fixed by its name. They are answered with
 * code 1000 on the main thread and remembered for reverse geocoding.
 */
public class Inputtips {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        String key = query.keyword.trim();
        String city = StandInPlaces.cityName(query.city);
        if (key.length() > 0) {
            LatLonPoint centre = StandInPlaces.centre(city);
            for (String s : new String[]{"", "(东门)", "(西门)", "公交站", "停车场"}) {
                int h = (city + key + s).hashCode();
                LatLonPoint p = new LatLonPoint(centre.getLatitude() + ((h & 0xffff) / 65535.0 - 0.5) / 10,
                        centre.getLongitude() + ((h >>> 16) / 65535.0 - 0.5) / 10);
                tips.add(new Tip(key + s, city, p));
            }
            StandInPlaces.tips.addAll(tips);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetInputtips(tips, 1000);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
