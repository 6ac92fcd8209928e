/*
 * Abstract base for search view models. It owns the hint and keyword fields bound to the search
 * box and exposes two commands that hand each event to a subclass hook.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * 搜索基类
 */
public abstract class SearchVM extends BaseObservable {

    public final ObservableField<String> searchEtHint = new ObservableField<>();

    public final ObservableField<String> searchKeyword = new ObservableField<>();

    /**
     * Clearing empties the keyword first, then runs the subclass hook.
     */
    public ReplyCommand clearSearchKeyword = new ReplyCommand<>(() -> {
        searchKeyword.set("");//清除所有字符
        onClearSearchKeywordClick();
    });

    public ReplyCommand<String> searchKeywordTextChanged = new ReplyCommand<>(keyword -> {
        afterSearchKeywordTextChanged(keyword);
    });

    protected abstract void onClearSearchKeywordClick();

    protected abstract void afterSearchKeywordTextChanged(String keyword);

}
