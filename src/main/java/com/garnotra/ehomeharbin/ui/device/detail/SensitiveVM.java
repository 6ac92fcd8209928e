/*
 * Keeps the current sensitivity text in an observable field for data binding and offers three
 * click commands, each passing a fixed level label to the listener supplied at construction. The
 * field changes only through the constructor or setSensitive, so the displayed value stays the
 * same after a click unless the listener calls setSensitive.
 */
package com.garnotra.ehomeharbin.ui.device.detail;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * ViewModel for a device's sensitivity setting (low / medium / high).
 */
public class SensitiveVM implements ViewModel {
    public final ObservableField<String> sensitive = new ObservableField<>();

    public SensitiveVM(String sensitive, OnSensitiveClickListener onSensitiveClickListener) {
        mOnSensitiveClickListener = onSensitiveClickListener;
        this.sensitive.set(sensitive);
    }

    public void setSensitive(String sensitive) {
        this.sensitive.set(sensitive);
    }

    /**
     * Set only in the constructor; the command lambdas below read it when a click runs, not when
     * they are created, so field initialisation running before the constructor body does no harm.
     */
    private OnSensitiveClickListener mOnSensitiveClickListener;

    public final ReplyCommand clickLow = new ReplyCommand<>(() ->
            mOnSensitiveClickListener.onClick("低"));

    public final ReplyCommand clickMedium = new ReplyCommand<>(() ->
            mOnSensitiveClickListener.onClick("中"));

    public final ReplyCommand clickHigh = new ReplyCommand<>(() ->
            mOnSensitiveClickListener.onClick("高"));


    public interface OnSensitiveClickListener {
        void onClick(String sensitive);
    }


}
