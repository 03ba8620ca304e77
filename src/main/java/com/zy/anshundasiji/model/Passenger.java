package com.zy.anshundasiji.model;

import java.io.Serializable;

/**
 * 描述：乘客
 */
public class Passenger implements Serializable {
    /**
     * Every field is a string, including coordinates, counts and prices, so parse before any
     * arithmetic. The class is Serializable, so added fields must be serializable.
     */
    public String userid;//乘客id
    public String orderid;//订单id
    public String type;
    public String username;//乘客昵称
    public String av;
    public String lat;
    public String lng;
    /**
     * Each coordinate is its own string, so one half of a pair can be null while the other is set.
     */
    public String cfdjd;//出发地经度
    public String cfdwd;//出发地纬度
    public String mddjd;//目的地经度
    public String mddwd;//目的地纬度
    public String carid;
    public String shangyurenshu;//乘车人数
    public String price;//行程价格
    public String juli;//距离
    public String chufadi;//	出发地
    public String mudidi;//	目的地
    public String chufashijian;//	出发时间
    public String ask_content;//问题解决
    public String chexing;//	车型
    public String mobile;//	用户手机号
    public String dr_id;//	司机id
    public String dr_name;//	司机昵称
    public String dr_av;//	司机头像
    public String brand;//	车品牌
    public String color;//	车牌颜色
    public String people;//	可载人数
    public String end_nine_price;//9公里后每公里费用
    public String think_price;//乘客预估费用
}
