/*
 * Plain record of id, uid, alipay, money, addtime and state strings.
 */
package com.zy.anshundasiji.model;

public class NewMoney {
    public String id;
    public String uid;
    public String alipay;
    public String money;
    public String addtime;
    public String state;
}
