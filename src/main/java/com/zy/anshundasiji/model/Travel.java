/*
 * Flat trip record that, unlike Bill, does not implement Serializable. It holds order, party,
 * place, fare and timing fields.
 */
package com.zy.anshundasiji.model;

/**
 * 描述：行程表
 */
public class Travel {


    /**
     * id and oid are two separate fields even though both carry the same comment.
     */
    public String id;//订单编号
    public String oid;//订单编号
    /**
     * mobile, passenger_mobile and driver_mobile are three independent fields. None is filled from
     * another here.
     */
    public String mobile;
    public String user_id;
    public String driver_user_id;
    public String passenger_mobile;//乘客手机号
    public String driver_mobile;
    public String passenger_paytime;//乘客支付时间
    public String passenger_takeuptime;
    public String departure;//出发地点
    public String departure_lat;
    public String departure_lng;
    public String area_id;
    public String destination;
    public String destination_lat;
    public String destination_lng;
    public String car_type;
    public String touch;
    public String payway;
    public String people;
    public String price;//行程费用
    public String comment_on;//订单评论
    /**
     * comment_star is the only int field and defaults to 0. Every other value, including price and
     * totalmile, is a String that callers must parse.
     */
    public int comment_star;//订单评论星级
    public String state;//完成状态
    public String totalmile;//总里程
    public String departtime;//出发时间
    public String finishtime;//结束时间
    public String addtime;//	当前行程的生成时间
    public String user_cancel_time;//用户取消时间
    public String driver_accept_time;//司机接单时间
    public String slowtime;//	慢速行程总时间
    public String chargeid;//计费
    public String chargetime;//慢速度行程计费时间
    public String yuyueche_departtime;//预约车时间
    public String ischeck;//是否查看
}
