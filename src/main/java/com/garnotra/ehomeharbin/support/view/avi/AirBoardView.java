package com.garnotra.ehomeharbin.support.view.avi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * The air conditioner's dial: the temperature from 16 to 30 °C on the arc, or a mode's name in the
 * middle, the mode's icon above and the wind speed below; dark while the set is off. The arc takes
 * touches only in a mode that has a temperature, and reports the chosen one as text.
 */
public class AirBoardView extends ArcBoardView {

    public enum Type {
        SONGFENG, COOL, HOT, CHOUSHI, AUTO
    }

    private Type mType = Type.AUTO;
    private String mText = "";
    private String mWindCount = "";
    private Bitmap mModeImage;
    private boolean isOpen;
    private OnAirClickListener mListener;

    public AirBoardView(Context context) {
        this(context, null);
    }

    public AirBoardView(Context context, AttributeSet attrs) {
        super(context, attrs, 16, 30, 25);
        mTouchable = false;
    }

    public void setOnAirClickListener(OnAirClickListener listener) {
        mListener = listener;
    }

    public void setOpen(boolean open) {
        isOpen = open;
        mTouchable = isOpen && (mType == Type.COOL || mType == Type.HOT);
        invalidate();
    }

    /**
     * Shows a mode: its icon, and either a temperature (showTemp, text being the degrees) or the
     * mode's name.
     */
    public void setModeImage(Type type, int imageRes, String text, boolean showTemp) {
        mType = type;
        mModeImage = BitmapFactory.decodeResource(getResources(), imageRes);
        if (showTemp) {
            try {
                mValue = Math.max(mMin, Math.min(mMax, Integer.parseInt(text)));
            } catch (NumberFormatException ignored) {
            }
            mText = text + "℃";
        } else {
            mText = text;
        }
        mTouchable = isOpen && showTemp;
        invalidate();
    }

    public void setWindCount(String windCount) {
        mWindCount = windCount;
        invalidate();
    }

    public Type getType() {
        return mType;
    }

    @Override
    void onValueChosen(int value) {
        mText = value + "℃";
        if (mListener != null) {
            mListener.onAirClick(String.valueOf(value));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        setAlpha(isOpen ? 1f : 0.5f);
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawText(isOpen ? mText : "OFF", cx, cy + mTextPaint.getTextSize() / 3, mTextPaint);
        if (mModeImage != null) {
            canvas.drawBitmap(mModeImage, cx - mModeImage.getWidth() / 2f,
                    cy - mTextPaint.getTextSize() - mModeImage.getHeight(), null);
        }
        float size = mTextPaint.getTextSize();
        mTextPaint.setTextSize(size / 2.5f);
        canvas.drawText(mWindCount, cx, cy + size * 1.2f, mTextPaint);
        mTextPaint.setTextSize(size);
    }

    public interface OnAirClickListener {
        void onAirClick(String temp);
    }
}
