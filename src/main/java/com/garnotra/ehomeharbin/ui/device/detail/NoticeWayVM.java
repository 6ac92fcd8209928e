/*
 * Exposes the current notice way as an observable string and turns three click commands into calls
 * on the listener given to the constructor, each passing its own fixed label. The listener is read
 * only when a command fires, so a null listener fails at click time.
 */
package com.garnotra.ehomeharbin.ui.device.detail;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

public class NoticeWayVM implements ViewModel {

    public final ObservableField<String> noticeway = new ObservableField<>();
    private OnNoticeWayClickListener mOnNoticeWayClickListener;
    public final ReplyCommand clickPush = new ReplyCommand(() ->
            mOnNoticeWayClickListener.onClick("推送通知"));

    public final ReplyCommand clickMessage = new ReplyCommand(() ->
            mOnNoticeWayClickListener.onClick("短信通知"));

    public final ReplyCommand clickCall = new ReplyCommand(() ->
            mOnNoticeWayClickListener.onClick("电话通知"));

    public NoticeWayVM(String noticeway, final OnNoticeWayClickListener listener) {
        mOnNoticeWayClickListener = listener;
        this.noticeway.set(noticeway);
    }

    /**
     * Clicks never change noticeway themselves; the caller must set it after handling onClick.
     */
    public void setNoticeway(String noticeway) {
        this.noticeway.set(noticeway);
    }

    public interface OnNoticeWayClickListener {
        void onClick(String type);
    }
}
