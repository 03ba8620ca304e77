/*
 * Generic response wrapper in which T types both datas and date, so either field can carry the
 * payload. recordcount and insertid default to 0.
 */
package com.zy.anshundasiji.model;

import android.support.annotation.Nullable;

public class Res<T> {


    public int code;
    public String error;
    /**
     * SpaceImagePath and message start as empty strings rather than null, while error has no
     * default.
     */
    public String SpaceImagePath = "";
    public String message = "";
    public
    @Nullable
    T datas;
    public
    @Nullable
    T date;
    public
    @Nullable
    int recordcount = 0;
    public
    @Nullable
    int insertid = 0;
}
