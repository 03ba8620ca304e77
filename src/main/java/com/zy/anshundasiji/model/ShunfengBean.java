/*
 * Has the same shape as ListOrderBean: datas holds a list of OrderBean.Order entries and a
 * separate int count.
 */
package com.zy.anshundasiji.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ShunfengBean extends BaseBean {
    public Shunfeng datas;

    public class Shunfeng implements Serializable {
        public ArrayList<OrderBean.Order> list;
        public int count;
    }
}
