/*
 * Plain record of title, icon, content and shareurl strings.
 */
package com.zy.anshundasiji.model;

public class Share {
    public String title;
    public String icon;
    public String content;
    public String shareurl;
}
