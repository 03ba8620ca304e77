/*
 * Holds one name and several phone strings. phones starts as an empty list, so adding to it needs
 * no null check at first.
 */
package com.zy.anshundasiji.model;

import java.util.ArrayList;

/**
 * 描述：联系人
 */
public class Contacts {
    public String name;
    public ArrayList<String> phones=new ArrayList<>();
}
