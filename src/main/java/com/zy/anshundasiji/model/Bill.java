/*
 * Flat, serializable record of one trip. Every field is a public String, including coordinates,
 * times, price, mileage and state, so callers must parse any value they use as a number or date.
 */
package com.zy.anshundasiji.model;

import java.io.Serializable;

/**
 * 描述：行程表
 */
public class Bill implements Serializable {

	public String addtime;
	public String area_id;
	public String car_type;
	public String chargeid;
	public String chargetime;
	public String comment_on;
	public String departtime;
	public String departure;
	/**
	 * Departure and destination each keep latitude and longitude as two separate strings.
	 */
	public String departure_lat;
	public String departure_lng;
	public String destination;
	public String destination_lat;
	public String destination_lng;
	public String driver_accept_time;
	public String driver_user_id;
	public String finishtime;
	public String id;
	public String ischeck;
	public String mobile;
	public String oid;
	public String passenger_paytime;
	public String passenger_takeuptime;
	public String payway;
	public String people;
	public String price;
	public String slowtime;
	/**
	 * state is a free-form string. No set of allowed values is defined in this class.
	 */
	public String state;
	public String totalmile;
	public String touch;
	public String user_cancel_time;
	public String user_id;
	public String yuyueche_departtime;
}
