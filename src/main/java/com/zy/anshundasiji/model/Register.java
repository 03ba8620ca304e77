/*
 * Holds user_id, mobile and id strings, with no methods.
 */
package com.zy.anshundasiji.model;

public class Register {
    public String user_id;
    public String mobile;
    public String id;
}
