package com.zy.anshundasiji.model;

import java.io.Serializable;

/**
 * 描述：行程表
 */
public class OrderBean extends BaseBean implements Serializable {
    /**
     * Nested payload. The flat fields below mirror Order's but are separate storage, so setting
     * one copy never updates the other.
     */
    public Order datas;
    /**
     * Prices, distances and times here are all strings; parse before arithmetic or comparison.
     */
    public String id;//订单编号
    public String oid;//订单编号
    public String user_id;//发布者用户id
    public String driver_user_id;//接单司机用户id
    public String departure_lat;
    public String departure_lng;
    public String destination_lat;
    public String destination_lng;
    public String car_type;//车型
    public String departure;//出发地点
    public String destination;//目的地点
    public String yuyueche_departtime;//预约出发时间
    public String people;//行程人数
    public String price;//行程价格
    public String totalmile;//行程距离
    public String state;//订单状态
    public String ask_content;//乘客问题解答
    public String driver_accept_time;//司机接单时间
    public String addtime;//发布时间
    public String finishtime;//行程完成时间
    public String cancel_price;//取消价格
    public String cancel_no;//取消原因
    public String compensate;//赔偿金额
    public String think_price;//乘客期望价格
    public String start_ten_price;//10公里前价格
    public String end_nine_price;//9公里后每公里价格
    public String start_ten_no;
    public Car car;//司机车辆信息
    public Driver driver;//司机信息
    public User user;//乘客信息

    /**
     * Non-static inner class, so serializing an Order also writes its enclosing OrderBean. Beyond
     * the outer fields it adds start_distance, end_distance and is_click.
     */
    public class Order implements Serializable {
        public String id;//订单编号
        public String oid;//订单编号
        public String user_id;//发布者用户id
        public String driver_user_id;//接单司机用户id
        public String departure_lat;
        public String departure_lng;
        public String destination_lat;
        public String destination_lng;
        public String car_type;//车型
        public String departure;//出发地点
        public String destination;//目的地点
        public String yuyueche_departtime;//预约出发时间
        public String people;//行程人数
        public String price;//行程价格
        public String totalmile;//行程距离
        public String state;//订单状态
        public String ask_content;//乘客问题解答
        public String driver_accept_time;//司机接单时间
        public String addtime;//发布时间
        public String finishtime;//行程完成时间
        public String cancel_price;//取消价格
        public String cancel_no;//取消原因
        public String compensate;//赔偿金额
        public String think_price;//乘客期望价格
        public String start_ten_price;//10公里前价格
        public String end_nine_price;//9公里后每公里价格
        public String start_ten_no;
        public String start_distance;//起步公里数
        public String end_distance;//里程起计公里数
        public Car car;//司机车辆信息
        public Driver driver;//司机信息
        public User user;//乘客信息
        /**
         * Defaults to false until set.
         */
        public boolean is_click;//是否点击

    }


    /**
     * Distinct from com.zy.anshundasiji.model.Car; this one carries drivername and model instead
     * of company and location.
     */
    public class Car implements Serializable {
        public String brand;
        public String carnumber;
        public String drivername;
        public String model;
    }

    /**
     * Inner class; serializing a Driver also writes its OrderBean, and the nested ping when
     * present.
     */
    public class Driver implements Serializable {
        public String token_id;
        public String nickname;//司机昵称
        public String mobile;//司机手机号
        public String lng;//司机当前经度
        public String lat;//司机当前纬度
        public String avatar;//司机形象照
        public String head;//司机头像
        /**
         * Primitive, so it reads 0 when unset rather than null.
         */
        public int ping_state;//评论状态
        /**
         * May be null. The field and its type share the name ping.
         */
        public ping ping;
    }

    /**
     * Inner class; its enclosing OrderBean is written along with it when serialized.
     */
    public class ping implements Serializable {
        public String id;//评论id标识
        public String order_id;//订单id
        public String belong_id;//被评论人用户id
        public String userid;//评论人用户id
        public String star;//评分
        public String type;//评论类型
        public String addtime;//评论时间
        public String content;//评论内容
    }
}
