package com.zy.anshundasiji.model;

/**
 * 描述：车型
 */
public class Car {
    public String brand;//车名
    public String carnumber;//车牌号
    public String linumber;//车牌照号
    public String company;//公司名
    public String chengshi;//所在地
    /**
     * This is a String, unlike the boolean flags on other models.
     */
    public String checked;
}
