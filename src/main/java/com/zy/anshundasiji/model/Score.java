package com.zy.anshundasiji.model;

/**
 * @Description: 积分
 */
public class Score {
    /**
     * All counts and amounts are strings; parse before adding or comparing.
     */
    public String zhipai;//私单总数
    public String finish_count;//完成次数
    public String zhipai_money;//已派单价格
    public String money;//累计定单费用
    public String count;//已派定单总数
    public String finish_money;//完成金额
}
