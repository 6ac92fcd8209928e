/*
 * Draws a circular progress ring: a thin white ellipse filling the bounds, a 6 px ring inset 24
 * px, and a 24 px wide arc. The arc starts at 12 o'clock and sweeps clockwise in proportion to
 * mProgress/mMaxProgress. setProgress stores the value and redraws; it does not clamp the value.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomCircleProgressView extends View {
	
	//时间进度
	private int mProgress = 0;
	//最大的进度
	private int mMaxProgress = 100;
	private final int mCircleLineStrokeWidth = 24;

	public CustomCircleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = this.getWidth();
		int height = this.getHeight();
		Paint paint1 = new Paint();
		paint1.setColor(Color.TRANSPARENT);
		paint1.setAntiAlias(true);

		canvas.drawColor(Color.TRANSPARENT);
		Paint paint2 = new Paint();
		paint2.setAntiAlias(true);
		paint2.setColor(Color.WHITE);
		paint2.setStrokeWidth(2);
		paint2.setStyle(Paint.Style.STROKE);
		RectF oval2 = new RectF(0, 0, width, height);// 设置个新的长方形
		canvas.drawOval(oval2, paint2);
		Paint  linghtPaint=new Paint();
		linghtPaint.setAntiAlias(true);
		linghtPaint.setColor(Color.WHITE);
		linghtPaint.setStrokeWidth(6);
		linghtPaint.setStyle(Paint.Style.STROKE);
		RectF oval1 = new RectF( mCircleLineStrokeWidth, mCircleLineStrokeWidth,
				width - mCircleLineStrokeWidth, height - mCircleLineStrokeWidth);
		canvas.drawOval(oval1, linghtPaint);
		

		Paint paint3 = new Paint();
		paint3.setAntiAlias(true);
		paint3.setColor(Color.WHITE);
		// The stroke is centred on oval3, which is inset by half the stroke width, so the thick
		// arc stays inside the view bounds.
		paint3.setStrokeWidth(mCircleLineStrokeWidth);
		paint3.setStyle(Paint.Style.STROKE);

		RectF oval3 = new RectF();// 设置个新的长方形
		oval3.left = mCircleLineStrokeWidth / 2;
		oval3.top = mCircleLineStrokeWidth / 2;
		oval3.right = width - mCircleLineStrokeWidth / 2;
		oval3.bottom = height - mCircleLineStrokeWidth / 2;
		// -90 degrees is the top of the circle. A progress of 25 of 100 sweeps 90 degrees; the
		// float cast keeps the ratio from truncating to 0.
		canvas.drawArc(oval3, -90, 360 * (mProgress / (float) mMaxProgress),
				false, paint3);

	}

	public void setProgress(int progress) {
		mProgress = progress;
		invalidate();
	}

}
