/*
 * Thin Gson wrappers that turn objects into JSON text and back, using a new Gson for each call.
 */
package com.zy.anshundasiji.utils;

import com.google.gson.Gson;

public class JsonUtils {

    public static String GsonString(Object object) {
        return new Gson().toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
