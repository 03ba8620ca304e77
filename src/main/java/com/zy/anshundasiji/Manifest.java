/*
 * Keeps the custom permission name as a string constant that other code can reference.
 */
package com.zy.anshundasiji;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE="com.zy.anshundasiji.permission.JPUSH_MESSAGE";
    }
}
