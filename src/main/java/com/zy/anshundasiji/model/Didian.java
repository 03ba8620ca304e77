package com.zy.anshundasiji.model;

/**
 * A picked place: coordinates as numeric strings, district, and the place name shown and sent
 * (poiname). name and address are not read.
 */
public class Didian {
    private String lat;
    private String lng;
    private String district;
    private String poiname;

    public Didian(String lat, String lng, String district, String name, String address, String poiname) {
        this.lat = lat;
        this.lng = lng;
        this.district = district;
        this.poiname = poiname;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getDistrict() {
        return district;
    }

    public String getPoiname() {
        return poiname;
    }
}
