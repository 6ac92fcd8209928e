package com.garnotra.ehomeharbin.support.view.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * The air conditioner's dial: the mode's picture and text (the temperature in cooling and heating,
 * which the dial then sets from 16 to 30 °C) and the wind level below. A closed air conditioner
 * shows no mode and takes no touch.
 */
public class AirBoardView extends BoardView {
    private Type mType = Type.AUTO;
    private Drawable mModeImage;
    private String mModeText = "";
    private boolean mShowsTemperature;
    private boolean mOpen;
    private String mWindCount = "";

    public enum Type { AUTO, COOL, HOT, CHOUSHI, SONGFENG }

    public AirBoardView(Context context) {
        this(context, null);
    }

    public AirBoardView(Context context, AttributeSet attrs) {
        super(context, attrs, 16, 30);
    }

    /** Shows the mode; with isTemperature the text is the set temperature and the dial adjusts it. */
    public void setModeImage(Type type, int imageResource, String text, boolean isTemperature) {
        mType = type;
        mModeImage = getContext().getDrawable(imageResource);
        mModeText = text == null ? "" : text;
        mShowsTemperature = isTemperature;
        if (isTemperature) {
            try {
                setValue(Integer.parseInt(mModeText));
            } catch (NumberFormatException ignored) {
                // A label that is not a number leaves the dial where it was.
            }
        }
        invalidate();
    }

    public Type getType() {
        return mType;
    }

    public void setOpen(boolean open) {
        mOpen = open;
        invalidate();
    }

    public void setWindCount(String windCount) {
        mWindCount = windCount == null ? "" : windCount;
        invalidate();
    }

    @Override
    boolean isAdjustable() {
        return super.isAdjustable() && mOpen && mShowsTemperature;
    }

    @Override
    String centreText() {
        if (!mOpen) {
            return "";
        }
        return mShowsTemperature ? getValue() + "°C" : mModeText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mOpen) {
            return;
        }
        int size = Math.min(getWidth(), getHeight()) / 6;
        if (mModeImage != null) {
            int left = (getWidth() - size) / 2;
            int top = getHeight() / 2 - 2 * size;
            mModeImage.setBounds(left, top, left + size, top + size);
            mModeImage.draw(canvas);
        }
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF666666);
        canvas.drawText(mWindCount, getWidth() / 2f, getHeight() / 2f + 1.5f * size, paint);
    }
}
