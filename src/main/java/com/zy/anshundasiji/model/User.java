/*
 * Holds one user or driver record as public fields that callers read and write directly, together
 * with a nested ping record. Implementing Serializable lets a whole User, including its ping, be
 * written with Java serialization.
 */
package com.zy.anshundasiji.model;

import java.io.Serializable;

public class User implements Serializable{
    /**
     * Every field except ping_state and ping is a String, so values such as age, coins, lat, lng
     * and remain must be parsed before any arithmetic, and an unset field stays null.
     */
    public String user_id;
    public String mobile;
    public String username;
    public String nickname;
    public String realname;
    public String age;
    public String sex;
   public String star;
    public String coins;
    public String signature;
    public String touxiang;
    public String drid;
    public String carid;
    public String type;
    public String recommend;
    public String regetime;
    public String lastlog;
    public String lng;
    public String company;
    public String lat;
    public String avatar;//头像
    public String ison;
    public String sijishenfenzhenghao;
    public String shifouzailushang;
    public String jiashizheng;
    public String carnumber;
    public String brand;
    public String model;
    public String color;
    public String linumber;
    public String addtime;//开通时间
    public String checked;
    public String istop;
    public String speed;
    public String belong;//所属公司或个人
    public String zairen;//是否载人
    public String remain;//余额
    public String jialing;
    public String area_id;
    public String naniankaojiazhaode;
    public String points;//积分
    public String imgsrc;//营运车辆等级证明
    public String totalmile;//总里程
    public String icard;//员工证号
    public String shenfenzheng;//身份证
    public String xingshizheng;//行驶证
    public String jiashizheng_2;//驾驶证2
    public String shenfenzheng_2;//身份证2
    public String xingshizheng_2;//行驶证2
    /**
     * As a primitive int, ping_state defaults to 0 rather than null when nothing sets it.
     */
    public int ping_state;//评价状态
    /**
     * Null until assigned; when present it is serialized along with the User.
     */
    public ping ping;
    public String push;
    public String qian;//押金

    /**
     * Being a non-static inner class, each ping instance holds a reference to its enclosing User,
     * so it can only be created through a User and serializing a ping also writes that User.
     */
    public class ping implements Serializable{
                            public String id;
              public String type;
    public String order_id;
                public String userid;
                  public String belong_id;
                  public String content;
                         public String star;
                          public String addtime;
    }
}
