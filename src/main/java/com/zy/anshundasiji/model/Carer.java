/*
 * Empty class with no fields or methods.
 */
package com.zy.anshundasiji.model;

public class Carer {
}
