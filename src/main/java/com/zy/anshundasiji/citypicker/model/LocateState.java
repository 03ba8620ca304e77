package com.zy.anshundasiji.citypicker.model;

/**
 * @Description: 定位状态
 */
public class LocateState {

    /**
     * Only distinctness matters; compare against these constants, never the bare literals.
     */
    public  static  final int LOCATING=111;//定位中
    public  static  final int SUCCESS=888;//定位成功
    public  static  final int FAILED=666;//定位失败

}
