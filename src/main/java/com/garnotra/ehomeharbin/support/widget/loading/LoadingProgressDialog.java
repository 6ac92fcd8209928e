/*
 * Progress dialog with a custom layout whose image spins endlessly and whose text view shows the
 * message. Construction shows the dialog at once, so the layout and its views exist before any
 * setter runs. The show overloads then set the message and cancel behaviour and show again,
 * endAnimation stops the spin, and dismiss only delegates to the superclass.
 */
package com.garnotra.ehomeharbin.support.widget.loading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;

public class LoadingProgressDialog extends ProgressDialog {
    private ObjectAnimator mRotation;
    private ImageView mIvProgress;
    private TextView mMessageView;

    public LoadingProgressDialog(Context context) {
        super(context);
        initView(context);
    }

    public LoadingProgressDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    /**
     * setContentView follows show(), so findViewById finds the inflated views, and setMessage and
     * setProgressDrawable depend on the fields set here.
     */
    private void initView(Context context) {
        setIndeterminate(true);
        show();
        setContentView(R.layout.dialog_progress_cus);
        mIvProgress = (ImageView) findViewById(R.id.iv_progress);
        mMessageView = (TextView) findViewById(R.id.message);
        // Turns the image from 0 to 360 degrees and repeats until endAnimation.
        mRotation = ObjectAnimator.ofFloat(mIvProgress, "rotation", 0f, 360f);
        mRotation.setRepeatCount(ValueAnimator.INFINITE);
        mRotation.start();
    }

    /**
     * isCancel sets both back-key and touch-outside cancelling, and a null Boolean fails when
     * unboxed.
     */
    public void show(String message, Boolean isCancel) {
        setMessage(message);
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
        show();
    }

    /**
     * Like the overload above, but the dialog is never cancelable.
     */
    public void show(String message) {
        setMessage(message);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    public void setProgressDrawable(@DrawableRes int progressDrawable) {
        mIvProgress.setImageResource(progressDrawable);
    }

    @Override
    public void setMessage(CharSequence message) {
        // Writes to the layout's own text view rather than the ProgressDialog message.
        mMessageView.setText(message);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * end() jumps the rotation to its final value and stops repeating.
     */
    public void endAnimation() {
        if (mRotation != null) {
            mRotation.end();
        }
    }
}
