package com.amap.api.location;

/** Stand-in for AMap's AMapLocationClientOption: the interval between fixes (2000 ms unless set). */
public class AMapLocationClientOption {
    long interval = 2000;

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
