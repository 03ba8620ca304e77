/*
 * Plain record of title, content, url and mobile strings.
 */
package com.zy.anshundasiji.model;

public class Message {
    public String title;
    public String content;
    public String url;
    public String mobile;
}
