/*
 * Plain city record holding a display name, its pinyin and an id. getName and setName read and
 * write area_name, and no accessor exists for area_id.
 */
package com.zy.anshundasiji.citypicker.model;

/**
 * 描述：城市实体
 */
public class City {

    public String area_name;
    public String pinyin;
    public String area_id;

    public City() {
    }

    /**
     * The arguments go, in order, to area_name, pinyin and area_id.
     */
    public City(String name, String pinyin, String id) {
        this.area_name = name;
        this.pinyin = pinyin;
        this.area_id = id;
    }

    public String getName() {
        return area_name;
    }

    public void setName(String name) {
        this.area_name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
