/*
 * One line of a utility bill detail. It holds the room, the owner name, the cost type with its
 * point value, and this line's times, point reading and amount, all as strings, plus an int
 * status. There is no logic beyond getters and setters, and each field keeps Java's default (null
 * or 0) until set.
 */
package com.garnotra.ehomeharbin.data.bean.butler.news;

import com.kelin.mvvmlight.base.ViewModel;

public class UtilityBillDetailOrderInfo implements ViewModel {


	private String room_title;
	private String owner_name;
	private String costtype_title;
	/**
	 * Both point values are strings. Nothing here relates costtype_point to costlog_point or works
	 * out costlog_account from them.
	 */
	private String costtype_point;
	private String costlog_times;
	private String costlog_point;
	private String costlog_account;
	/**
	 * Stays 0 until set. It matches costorder_status in UtilityBillDetailInfo, but nothing here
	 * copies the value between the two.
	 */
	private int costorder_status;


	public String getCostlog_times() {
		return costlog_times;
	}

	public String getRoom_title() {
		return room_title;
	}

	public void setRoom_title(String room_title) {
		this.room_title = room_title;
	}

	public String getOwner_name() {
		return owner_name;
	}

	public void setOwner_name(String owner_name) {
		this.owner_name = owner_name;
	}

	public String getCosttype_title() {
		return costtype_title;
	}

	public void setCosttype_title(String costtype_title) {
		this.costtype_title = costtype_title;
	}

	public String getCosttype_point() {
		return costtype_point;
	}

	public void setCosttype_point(String costtype_point) {
		this.costtype_point = costtype_point;
	}

	public String getCostlog_point() {
		return costlog_point;
	}

	public void setCostlog_point(String costlog_point) {
		this.costlog_point = costlog_point;
	}

	public String getCostlog_account() {
		return costlog_account;
	}

	public void setCostlog_account(String costlog_account) {
		this.costlog_account = costlog_account;
	}

	public void setCostlog_times(String costlog_times) {
		this.costlog_times = costlog_times;
	}

	public int getCostorder_status() {
		return costorder_status;
	}

	public void setCostorder_status(int costorder_status) {
		this.costorder_status = costorder_status;
	}
}
