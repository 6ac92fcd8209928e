/*
 * Draws a filled disc of one color with a faint ring around it. Both circles are sized from the
 * view's width alone and centred at (width/2, width/2), so the height is ignored. setColor swaps
 * the color at runtime and repaints. The static helpers convert between pixels and
 * density-independent units.
 */
package com.garnotra.ehomeharbin.support.view.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * FileName：CircleViewF
 */
public class CircleViewF extends View {

    private Paint paintCircle;
    private int color = Color.parseColor("#ffff0b00");
    private Context context;

    public CircleViewF(Context context) {
        super(context);
        intiPaint(context);
    }

    public CircleViewF(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        intiPaint(context);

    }

    public CircleViewF(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intiPaint(context);
    }

    void intiPaint(Context context) {
        this.context = context;
        paintCircle = new Paint();
        //设置画笔颜色
        paintCircle.setColor(color);
        //设置画笔透明度
        paintCircle.setAlpha(255);
        //设置画笔抗锯齿
        paintCircle.setAntiAlias(true);
        //设置画笔填充
        paintCircle.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Example: a width of 100 px at density 2 gives an outer ring of radius 50 and an opaque
        // core of radius 50 − 8 = 42.
        int centRadius = width / 2;
        //画半透明的外圈
        paintCircle.setAlpha(60);
        // The alpha set just above replaces the color's own alpha byte, so any color passed to
        // setColor is drawn at alpha 60 here and 255 below.
        canvas.drawCircle(centRadius, centRadius, centRadius, paintCircle);

        //画背景的圆
        paintCircle.setAlpha(255);
        canvas.drawCircle(centRadius, centRadius, centRadius - dpToPx(context, 4), paintCircle);

    }

    /**
     * 改变背景的颜色
     *
     * @param color 颜色值 比如 "#ffff0b00"
     */
    public void setColor(int color) {
        // Zero is skipped as a color and the previous one is kept, but the view is still
        // invalidated.
        if (color != 0) {
            this.color = color;
            paintCircle.setColor(color);
        }
        invalidate();
    }

    /**
     * 像素转为dp
     */
    public static float pxToDp(Context context, float pixel) {
        float dpi = context.getResources().getDisplayMetrics().density;
        return pixel / dpi;
    }

    /**
     * 将Dp转为像素
     */
    public static float dpToPx(Context context, float dp) {
        // Density is pixels per dp, so 4 dp at density 3 is 12 px.
        float dpi = context.getResources().getDisplayMetrics().density;
        return dp * dpi;
    }
}
