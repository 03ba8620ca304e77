/*
 * Plain string record that links order, order_id and price to reward_user_id and reward_phone.
 */
package com.zy.anshundasiji.model;

public class RMoney {
    public String id;
    public String order;
    public String price;
    public String order_id;
    public String addtime;
    public String reward_user_id;
    public String reward_phone;
}
