/*
 * Pairs a biaoqian string with an is_check flag. It has no methods.
 */
package com.zy.anshundasiji.model;

public class Biaoqian {
    public String biaoqian;
    public boolean is_check;
}
