/*
 * Serializable trip record that combines order fields with two nested profile objects: pa for
 * passenger details and dr for driver details. Coordinates, price, mileage and times are all
 * strings, so callers must parse them. Both nested types are static, so they can be created and
 * serialized without a Stroke instance.
 */
package com.zy.anshundasiji.model;

import java.io.Serializable;

public class Stroke implements Serializable {
    public String id;
    public String user_id;
    public String oid;
    public String price;
    public String totalmile;
    public String cfdjd;
    public String cfdwd;
    public String mddjd;
    public String mddwd;
    public String driver_name;
    public String driver_user_id;
    public String passenger_cancel_time;
    public String chufa_didian;
    public String mudidi;
    public String state;
    public String chufa_time;
    public String jiedan_time;
    public String wancheng_time;
    public String yyc_chufa_time;
    public String kuachen;
    /**
     * pa and dr stay null until they are set. Both nested types implement Serializable, so a
     * populated Stroke serializes together with them.
     */
    public PaBean pa;
    public DrBean dr;


    public static class PaBean implements Serializable {
        public String passenger_name;
        public String passenger_sex;
        public String passenger_av;
        public String passenger_age;
        public String passenger_mobile;
        public String passenger_address;
        public String passenger_gs_addr;
        public String passenger_home_addr;
        public String passenger_nickname;
    }

    /**
     * DrBean has its own driver_name besides Stroke's driver_name. They are separate fields, and
     * nothing here keeps them in step.
     */
    public static class DrBean implements Serializable {
        public String driver_gs_addr;
        public String driver_home_addr;
        public String driver_av;
        public String driver_realname;
        public String driver_sex;
        public String driver_age;
        public String driver_address;
        public String driver_mobile;
        public String driver_nickname;
        public String driver_name;
        public String driver_star;
    }

}
