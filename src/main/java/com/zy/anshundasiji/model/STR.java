package com.zy.anshundasiji.model;

/**
 * @Description: 评价
 */
public class STR {
    /**
     * Rating, rate and trip count are strings; parse before comparing numerically.
     */
    public String star;//评价等级
    public String rate;//好评率
    public String trip;//行程次数
}
