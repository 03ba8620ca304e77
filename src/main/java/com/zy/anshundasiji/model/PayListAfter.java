package com.zy.anshundasiji.model;

/**
 * Reply of the after-billing fee call (givefee); order_id is the order it belongs to.
 */
public class PayListAfter {
    public String order_id;
}
