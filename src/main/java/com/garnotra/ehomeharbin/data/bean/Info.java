/*
 * Plain mutable holder of one device's status fields: string identifiers, int id, status and
 * usbstate, and string readings such as wifi, electricity and duration. Only getOnline changes
 * what it returns.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.text.TextUtils;

public class Info {

	private String eqmid;
	private String eqmsn;
	private String typeid;
	private int id;

	/**
	 * These primitive ints default to 0 when never set, unlike the string fields, which stay null.
	 */
	private int status;
	private int usbstate;
	private String tvalue;
	private String orderby;

	private String duration;
	private String electricity;
	private String wifi;
	private String online;

	public String getWifi() {
		return wifi;
	}

	public void setWifi(String wifi) {
		this.wifi = wifi;
	}

	public String getOnline() {
		// Null and empty both read as "0", so callers never see an empty online value; for example
		// setOnline("") followed by getOnline() gives "0", while setOnline("1") gives "1".
		return TextUtils.isEmpty(online) ? "0" : online;
	}

	public void setOnline(String online) {
		this.online = online;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getEqmid() {
		return eqmid;
	}

	public void setEqmid(String eqmid) {
		this.eqmid = eqmid;
	}

	public String getEqmsn() {
		return eqmsn;
	}

	public void setEqmsn(String eqmsn) {
		this.eqmsn = eqmsn;
	}

	public String getTypeid() {
		return typeid;
	}

	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getUsbstate() {
		return usbstate;
	}

	public void setUsbstate(int usbstate) {
		this.usbstate = usbstate;
	}

	public String getTvalue() {
		return tvalue;
	}

	public void setTvalue(String tvalue) {
		this.tvalue = tvalue;
	}

	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public String getElectricity() {
		return electricity;
	}

	public void setElectricity(String electricity) {
		this.electricity = electricity;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

}
