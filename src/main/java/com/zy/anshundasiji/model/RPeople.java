/*
 * Plain record of id, tui_id, phone, state and addtime strings.
 */
package com.zy.anshundasiji.model;

public class RPeople {
    public String id;
    public String tui_id;
    public String phone;
    public String state;
    public String addtime;
}
