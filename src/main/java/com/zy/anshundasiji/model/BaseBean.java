/*
 * Serializable base holding an int code and a message, extended by the wrapper beans.
 */
package com.zy.anshundasiji.model;

import java.io.Serializable;

public class BaseBean implements Serializable {
    public int code;
    public String message;
}
