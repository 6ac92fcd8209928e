/*
 * Backs one selectable recharge amount in a list. The amount is held as text, and isChecked drives
 * the bound checked state. The onItemClick command forwards a click to whichever CustomOnItemClick
 * was set, passing this item back.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.widget.impl.CustomOnItemClick;

public class RechargeInfo {
    private int id;
    private String moneyNum;

    public ObservableBoolean isChecked = new ObservableBoolean(false);
    public ReplyCommand onItemClick;
    /**
     * Must be set before the bound command fires, because notifyItemClick calls it without a null
     * check.
     */
    private CustomOnItemClick onItemClickListener;

    public RechargeInfo() {
        onItemClick = new ReplyCommand<>(this::notifyItemClick);
    }

    public RechargeInfo(String moneyNum) {
        onItemClick = new ReplyCommand<>(this::notifyItemClick);

        this.moneyNum = moneyNum;
    }

    public void setOnItemClickListener(CustomOnItemClick listener) {
        this.onItemClickListener = listener;
    }

    final void notifyItemClick() {
        onItemClickListener.onItemClick(RechargeInfo.this);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }
}
