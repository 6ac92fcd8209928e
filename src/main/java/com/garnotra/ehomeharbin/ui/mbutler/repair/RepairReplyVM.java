/*
 * Holds the reply editor's state: the hint text, the typed content, and a remaining-character
 * counter that the text-change command keeps current.
 */
package com.garnotra.ehomeharbin.ui.mbutler.repair;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

/**
 * 描述:   答复编辑页面ViewModel
 */

public class RepairReplyVM implements ViewModel {
	public ObservableField<String> hintText = new ObservableField<>();
	public ObservableField<String> content = new ObservableField<>();
	public ObservableField<String> replyNum = new ObservableField<>();

	public RepairReplyVM(String hintStr,int type) {
		this.hintText.set(hintStr);
		replyNum.set("150");
	}

	public ReplyCommand<String> onTextChange = new ReplyCommand<>(s ->{
		// Counts down from 150 for each typed character. For example, 20 characters show "130" and
		// 160 characters show "-10".
		replyNum.set(String.valueOf(150 - s.length()));
	});
	public ReplyCommand onCommitClick = new ReplyCommand(() -> {
		if (TextUtils.isEmpty(content.get()))
			ToastUtil.INSTANCE.toast("输入内容不能为空");

	});



}
