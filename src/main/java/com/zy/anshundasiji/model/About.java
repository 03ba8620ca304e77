/*
 * Plain record of content, url, mobile and title strings, with no methods.
 */
package com.zy.anshundasiji.model;

public class About {
    public String content;
    public String url;
    public String mobile;
    public String title;
}
