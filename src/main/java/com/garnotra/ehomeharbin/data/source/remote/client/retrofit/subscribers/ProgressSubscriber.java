package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import rx.Subscriber;

/**
 * Shows a progress dialog with a message while the request runs and hands the result to the
 * listener. An error goes to the listener's onError when it has one, else its message is toasted.
 * The dialog closes when the stream ends, after the given delay, so a result written into the
 * dialog stays readable; cancelling the dialog cancels the request.
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    private final SubscriberOnNextListener<T> mListener;
    private final Context mContext;
    private final boolean mCancelable;
    private final String mMessage;
    private final long mDismissDelay;
    private LoadingProgressDialog mProgressDialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, String message) {
        this(listener, context, false, message, 0);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, boolean cancelable, String message) {
        this(listener, context, cancelable, message, 0);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, String message, long dismissDelay) {
        this(listener, context, false, message, dismissDelay);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, boolean cancelable,
                               String message, long dismissDelay) {
        mListener = listener;
        mContext = context;
        mCancelable = cancelable;
        mMessage = message;
        mDismissDelay = dismissDelay;
    }

    private void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingProgressDialog(mContext);
            mProgressDialog.setOnCancelListener(dialog -> {
                if (!isUnsubscribed()) {
                    unsubscribe();
                }
            });
        }
        mProgressDialog.show(mMessage, mCancelable);
    }

    private void dismissProgressDialog() {
        final LoadingProgressDialog dialog = mProgressDialog;
        if (dialog == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, mDismissDelay);
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onNext(T t) {
        if (mListener != null) {
            mListener.onNext(t, mProgressDialog);
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "onError");
        if (mListener instanceof SubscriberOnNextErrorListener) {
            ((SubscriberOnNextErrorListener<T>) mListener).onError(e, mProgressDialog);
        } else {
            ToastUtil.INSTANCE.toast(e.getMessage());
        }
        dismissProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }
}
