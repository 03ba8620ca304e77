/*
 * Empty class with no fields or methods. AddressBean declares its own, separate nested Address
 * type.
 */
package com.zy.anshundasiji.model;

public class Address {
}
