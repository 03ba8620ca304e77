/*
 * Collects app-wide constants: the success code compared against Res.code, credentials and AES
 * parameters, the server base URL, which the anshun.base_url system property can override, mutable
 * location fields, and list view-type ids.
 */
package com.zy.anshundasiji.network;

public class Const {
    // 200:成功
    public static final int OK = 200;

    public final static String UID = "YOUR_UID";
    public final static String KEY = "YOUR_KEY";



    /**
     * Non-final and initially empty, so any code may overwrite them.
     */
    public static String CITY = "";
    public static String LAT = "";
    public static String LNG = "";

    public static String APP_NAME = "示例出行";


    public final static String AESKEY = "YOUR_AES_KEY";//AEScrypt16
    public final static String AESIV  = "YOUR_AES_IV";//AEScrypt16

    // 接口请求基本地址
    public static final String BASE_URL = System.getProperty("anshun.base_url", "http://203.0.113.10/");
    /**
     * Built once at class load from BASE_URL.
     */
    public static final String BASE_PHOTO_URL = BASE_URL + "Uploads/";


    public static final int VIEW_TYPE_HEADER = 0;//view的类型
    public static final int VIEW_TYPE_NORMAL = 1;//view的类型
    public static final int VIEW_TYPE_FOOTER = -1;//view的类型

}
