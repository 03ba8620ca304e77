/*
 * Standalone entry point that only prints "test" to standard output.
 */
package com.zy.anshundasiji.test;

public class TestUtil {
    public static void main(String[] args) {
        System.out.println("test");
    }
}
