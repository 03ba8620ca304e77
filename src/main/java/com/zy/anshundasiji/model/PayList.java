/*
 * Holds a total and the fields a1 to a4, all as strings.
 */
package com.zy.anshundasiji.model;

public class PayList {
    public String total;
    public String a1;
    public String a2;
    public String a3;
    public String a4;
}
