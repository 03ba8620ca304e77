/*
 * Extends BaseBean with one nested Count that holds two strings, tong and kua.
 */
package com.zy.anshundasiji.model;

import java.io.Serializable;

public class CountBean extends BaseBean {
    public Count datas;

    public class Count implements Serializable {
        public String tong;
        public String kua;
    }
}
