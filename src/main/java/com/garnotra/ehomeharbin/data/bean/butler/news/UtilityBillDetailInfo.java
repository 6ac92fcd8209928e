/*
 * Summary of one utility bill: total and unpaid amounts as strings, the times, a status, and a
 * list of UtilityBillDetailOrderInfo line items. It has only getters and setters, and getList
 * returns the stored list itself.
 */
package com.garnotra.ehomeharbin.data.bean.butler.news;

import com.kelin.mvvmlight.base.ViewModel;

import io.realm.annotations.Ignore;

import java.util.List;

public class UtilityBillDetailInfo implements ViewModel {



	/**
	 * Totals are stored as strings. Nothing here computes them from the line items in list or
	 * checks them against those items.
	 */
	private String total;
	private String unpaid;
	private String costlog_times;

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getUnpaid() {
		return unpaid;
	}

	public void setUnpaid(String unpaid) {
		this.unpaid = unpaid;
	}

	public String getCostlog_times() {
		return costlog_times;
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

	public List<UtilityBillDetailOrderInfo> getList() {
		return list;
	}

	public void setList(List<UtilityBillDetailOrderInfo> list) {
		this.list = list;
	}

	/**
	 * Declared after the accessors that use it, which Java allows. Its name and int type match
	 * costorder_status in the two related bill classes.
	 */
	private int costorder_status;


	@Ignore
	private List<UtilityBillDetailOrderInfo> list;
}
