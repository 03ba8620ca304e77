/*
 * Plain record of coins, account and points, all kept as strings.
 */
package com.zy.anshundasiji.model;

public class Money {
    public String coins;
    public String account;
    public String points;
}
