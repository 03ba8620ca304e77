/*
 * Extends BaseBean with a list of nested lishi entries. Each entry pairs a User object with order,
 * rating and content strings.
 */
package com.zy.anshundasiji.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LishiBean extends BaseBean {
    public ArrayList<lishi> datas;

    public class lishi implements Serializable {
        public String id;
        /**
         * User is used without an import, so it comes from this package.
         */
        public User user;
        public String order_id;
        public String belong_id;
        public String userid;
        public String star;
        public String type;
        public String addtime;
        public String content;
    }
}
