/*
 * Paints a color swatch from three circles: a thin gray outline ring, a white disc inside it, and
 * a smaller disc of the chosen color inset by a further 4 dp. Everything is sized from the view's
 * width and centred at (width/2, width/2). One shared Paint has its color, style and stroke width
 * reset on every draw. So the color field, not the Paint, holds the chosen color between draws,
 * and setColor stores a new value and repaints.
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
 * FileName：CircleViewS
 * Description：颜色选取器中的背景颜色
 */
public class CircleViewS extends View {

    private Paint paintCircle;
    private int color = Color.parseColor("#ffff0b00");
    /**
     * Opaque light gray, used only for the outline ring.
     */
    private int gray_color = 0xffeeeeee;
    private Context context;

    public CircleViewS(Context context) {
        super(context);
        intiPaint(context);
    }

    public CircleViewS(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        intiPaint(context);

    }

    public CircleViewS(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        int centRadius = width / 2;

        //画灰色描边的圆
        paintCircle.setColor(gray_color);
        paintCircle.setStyle(Paint.Style.STROKE);
        // Example: a width of 100 px at density 2 gives a 2 px stroke, a ring and white disc of
        // radius 48, and a colored disc of radius 50 − 8 − 2 = 40.
        float strokewidth=dpToPx(context, 1);
        paintCircle.setStrokeWidth(dpToPx(context, 1));
        canvas.drawCircle(centRadius, centRadius, centRadius - strokewidth, paintCircle);

        // A stroke is centred on its radius, so this white fill covers the ring's inner half and
        // leaves only its outer half visible.
        paintCircle.setColor(Color.WHITE);
        paintCircle.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centRadius, centRadius, centRadius - strokewidth, paintCircle);


        // No alpha is forced here, so the alpha byte of the chosen color is kept.
        paintCircle.setColor(color);
        paintCircle.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centRadius, centRadius, centRadius - dpToPx(context, 4)-strokewidth, paintCircle);
    }

    /**
     * 改变背景的颜色
     *
     * @param color 颜色值 比如 "#ffff0b00"
     */
    public void setColor(int color) {
        // A zero color is ignored and the previous one is kept, yet invalidate still runs.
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
        // The inverse of dpToPx: it divides by density, so 12 px at density 3 is 4 dp.
        return pixel / dpi;
    }

    /**
     * 将Dp转为像素
     */
    public static float dpToPx(Context context, float dp) {
        float dpi = context.getResources().getDisplayMetrics().density;
        return dp * dpi;
    }
}
