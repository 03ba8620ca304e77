/*
 * Holds a mobile and password pair. The constructor replaces the empty-string defaults, so null
 * arguments stay null.
 */
package com.zy.anshundasiji.model;

public class Login {
    public String mobile = "";
    public String password = "";

    public Login(String mobile, String password){
        this.mobile = mobile;
        this.password = password;
    }
}
