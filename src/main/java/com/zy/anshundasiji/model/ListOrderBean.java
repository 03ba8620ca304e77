/*
 * Wraps a batch of orders: datas holds a list of OrderBean.Order entries and a separate int count,
 * alongside BaseBean's code and message.
 */
package com.zy.anshundasiji.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ListOrderBean extends BaseBean implements Serializable {
    public ListOrder datas;

    public class ListOrder implements Serializable {
        public ArrayList<OrderBean.Order> list;
        public int count;
    }
}
