/*
 * Extends BaseBean's code and message with a list of nested Address records, each holding start
 * and end coordinates and places as strings.
 */
package com.zy.anshundasiji.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressBean extends BaseBean {
    public ArrayList<Address> datas;

    /**
     * This is an inner, non-static class, so each instance is tied to an enclosing AddressBean.
     * is_select defaults to false.
     */
    public class Address implements Serializable {
        public String id;
        public String driver_id;
        public String start_lat;
        public String start_lng;
        public String start_place;
        public String end_lat;
        public String end_lng;
        public String end_place;
        public String addtime;
        public String time_for;
        public boolean is_select;
    }
}
