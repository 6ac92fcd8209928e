/*
 * One cost order entry in a utility bill list. It holds the order id and serial number, the
 * amounts and discount as strings, the times and an int status. A tap bound to onItemBillClick
 * calls the CustomOnItemClickListener registered through setOnItemClickListener and passes this
 * instance, so the listener gets the exact entry that was tapped.
 */
package com.garnotra.ehomeharbin.data.bean.butler.news;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import io.realm.annotations.Ignore;

public class UtilityBillCostorderInfo implements ViewModel {


	private String costorder_id;
	private String costorder_sn;
	/**
	 * Amounts are stored as strings, and nothing here parses them or checks them against each
	 * other.
	 */
	private String costorder_account;
	private String costorder_lastfree;
	private String costorder_discount;
	private String costlog_times;
	/**
	 * An int status with the same name and type as the field in UtilityBillDetailInfo and
	 * UtilityBillDetailOrderInfo. Its values are not defined here.
	 */
	private int costorder_status;


	@Ignore
	private CustomOnItemClickListener mOnItemClickListener;
	public void setOnItemClickListener(CustomOnItemClickListener onItemClickListener){
		mOnItemClickListener = onItemClickListener;
	}


	@Ignore
	public ReplyCommand onItemBillClick = new ReplyCommand<>(() -> {
		// Called with no null check, so the listener must be registered before the bound view can
		// fire this command.
		mOnItemClickListener.onItemClick(UtilityBillCostorderInfo.this);
	});



	public String getCostorder_id() {
		return costorder_id;
	}

	public void setCostorder_id(String costorder_id) {
		this.costorder_id = costorder_id;
	}

	public String getCostorder_sn() {
		return costorder_sn;
	}

	public void setCostorder_sn(String costorder_sn) {
		this.costorder_sn = costorder_sn;
	}

	public String getCostorder_account() {
		return costorder_account;
	}

	public void setCostorder_account(String costorder_account) {
		this.costorder_account = costorder_account;
	}

	public String getCostorder_lastfree() {
		return costorder_lastfree;
	}

	public void setCostorder_lastfree(String costorder_lastfree) {
		this.costorder_lastfree = costorder_lastfree;
	}

	public String getCostorder_discount() {
		return costorder_discount;
	}

	public void setCostorder_discount(String costorder_discount) {
		this.costorder_discount = costorder_discount;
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
}
