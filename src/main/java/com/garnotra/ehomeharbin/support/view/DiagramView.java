/*
 * Draws a line chart of the values in listDate1 with one selected point, and lets the user change
 * the selection by tapping near a point or swiping sideways. A caller passes the lists through one
 * of the setInit overloads, which stores them, computes point coordinates in initDatas and
 * requests a redraw. onDraw computes the coordinates again on a view's first draw, once the view
 * has its real size, then paints lines, circles, guide lines and text. index holds the selected
 * point and is shared by initDatas, onDraw and onTouchEvent. init() forces a fresh layout and
 * blanks the chart until setInit is called again.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.support.util.DensityUtils;
import com.garnotra.ehomeharbin.support.util.TimeUtil;

import java.util.List;

public class DiagramView extends View {
	private Context myContext;
	// 要动态显示的数据
	List<String> scoreList;
	List<String> timeList;
	List<String> dateList;
	/**
	 * Values that are plotted. scoreList and timeList give one label per value and must be at
	 * least as long, because the label loops index them by point position.
	 */
	List<Double> listDate1;

	public enum Type {
		week, month
	}

	/**
	 * X轴左右的间距
	 */
	public int paddingLeft;
	/**
	 * Selected point: initDatas sets it to the maximum, and taps and swipes move it.
	 */
	public int index;
	/**
	 * Point whose height anchors the date text; 0 means the fixed top offset is used instead.
	 */
	public int maxI;

	private String date;

	public int paddingRight;
	public int paddingBottom;
	public int paddintTop;
	/**
	 * Value mapped to the top of the plot area; initDatas never sets it to 0.
	 */
	double maxDate;
	boolean isInit = false;

	float mx1, my1, mx2, my2;
	boolean pd1 = false;// 是否按下抬起算一次事件
	boolean pd2 = false;// 是否移动

	public DiagramView(Context context) {
		super(context);
		myContext = context;
	}

	public DiagramView(Context context, AttributeSet attrs) {
		super(context, attrs);
		myContext = context;

	}

	public DiagramView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		myContext = context;

	}

	public void init() {
		isFist = true;
		isInit = false;
	}

	/**
	 * Static, so every DiagramView shares it: after init() on any instance, the next instance to
	 * draw recomputes its layout.
	 */
	static boolean isFist = true;

	public void setInit(List<Double> listDate1, List<String> scoreList, List<String> timeList, List<String> dateList) {
		this.listDate1 = listDate1;
		this.scoreList = scoreList;
		this.timeList = timeList;
		this.dateList = dateList;
		// dateList must not be empty, because the date label is built from its last entry.
		date = TimeUtil.md(dateList.get(dateList.size() - 1));
		isInit = true;
		initDatas();
		invalidate();
		px35 = DensityUtils.dp2px(myContext, 35);

	}

	/**
	 * Works like the other overload, but the date text is passed in directly and no date list is
	 * kept.
	 */
	public void setInit(List<Double> listDate1, List<String> scoreList, List<String> timeList, String date) {
		this.listDate1 = listDate1;
		this.scoreList = scoreList;
		this.timeList = timeList;
		isInit = true;
		initDatas();
		invalidate();
		px35 = DensityUtils.dp2px(myContext, 35);
		this.date = date;
	}

	/**
	 * Only the data lists are cleared. The x and y arrays and index keep their old sizes until the
	 * next initDatas, so drawing is turned off until new data arrives.
	 */
	public void clearData() {
		isInit = false;
		// These are the caller's own lists, since setInit stores the references, so the caller
		// sees them emptied as well.
		listDate1.clear();
		scoreList.clear();
		timeList.clear();
	}

	public void setdate(String date) {
		this.date = date;
	}

	/**
	 * 初始化x,y轴数据
	 */
	public void initDatas() {
		// getMaxint starts from 0, so it returns 0 when no value is positive; 100 is then used so
		// getMyHeight never divides by zero.
		maxDate = getMaxint() == 0 ? 100 : getMaxint();
		paddingLeft = DensityUtils.dp2px(myContext, 7);
		paddingRight = DensityUtils.dp2px(myContext, 7);
		// Raw pixels, unlike the other paddings, which are converted from dp.
		paddingBottom = 100;
		paddintTop = DensityUtils.dp2px(myContext, 40);

		x = new int[listDate1.size()];
		y = new int[listDate1.size()];

		// Integer step between points: the inner width divided by the point count, plus 3 px. For
		// width 720, 14 px paddings and 7 points: 692 / 7 = 98, plus 3 gives 101. listDate1 must
		// not be empty here, or the integer division throws.
		jgwidth = (this.getWidth() - paddingLeft - paddingRight) / (listDate1.size()) + 3;
		for (int i = 0; i < listDate1.size(); i++) {
			double kuan = getMyWeight(i);
			double gao = getMyHeight(listDate1.get(i));
			x[i] = (int) kuan;
			y[i] = (int) gao;
		}
		// Both the selection and the label anchor move to the last point equal to the maximum. If
		// no point equals maxDate (all zero), the selection keeps its previous value and the label
		// anchor falls back to the first point.
		maxI = 0;
		for (int i = 0; i < listDate1.size(); i++) {
			if (maxDate == listDate1.get(i)) {
				index = i;
				maxI = i;
			}
		}

	}

	private int px35;
	private boolean isFistDraw = true;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isInit) {
			// getWidth and getHeight return 0 until layout, so coordinates computed in setInit can
			// be wrong; each view's first draw recomputes them with the real size.
			if (isFist || isFistDraw) {
				initDatas();
				isFist = false;
				isFistDraw = false;
			}
			// 绘制折线图
			Paint paint = new Paint();
			paint.setColor(Color.parseColor("#ffffff"));
			paint.setStrokeWidth(DensityUtils.dp2px(myContext, 1));
			paint.setStyle(Paint.Style.FILL);
			paint.setAntiAlias(true);
			for (int i = 0; i < listDate1.size(); i++) {
				double kuan = getMyWeight(i);
				double gao = getMyHeight(listDate1.get(i));
				if (i != 0) {
					double kuan1 = getMyWeight(i - 1);
					double gao1 = getMyHeight(listDate1.get(i - 1));
					// Each segment is trimmed by 5 px horizontally at both ends, so it stops short
					// of the point circles.
					canvas.drawLine((float) kuan1 + 5, (float) gao1, (float) kuan - 5, (float) gao, paint);
				}
			}

			// 绘制空心圆点
			Paint paint1 = new Paint();
			paint1.setColor(Color.parseColor("#ffffff"));
			paint1.setStrokeWidth(4);
			paint1.setStyle(Paint.Style.STROKE);
			paint1.setAntiAlias(true);
			for (int i = 0; i < listDate1.size(); i++) {
				RectF rf2 = new RectF(x[i] - 7, y[i] - 7, x[i] + 7, y[i] + 7);
				rf2.offset(0, 0);
				canvas.drawOval(rf2, paint1);
			}

			// 绘制大半透明圆圈
			Paint paint2 = new Paint();
			paint2.setColor(Color.parseColor("#4FFFFFFF"));
			paint2.setStrokeWidth(1);
			paint2.setStyle(Paint.Style.FILL);
			paint2.setAntiAlias(true);
			for (int i = 0; i < listDate1.size(); i++) {
				if (index == i) {
					RectF rf2 = new RectF(x[i] - 15, y[i] - 15, x[i] + 15, y[i] + 15);
					rf2.offset(0, 0);
					canvas.drawOval(rf2, paint2);
				}
			}

			// 绘制白色圆圈
			Paint paint3 = new Paint();
			paint3.setColor(Color.parseColor("#FFFFFF"));
			paint3.setStrokeWidth(1);
			paint3.setStyle(Paint.Style.FILL);
			paint3.setAntiAlias(true);
			for (int i = 0; i < listDate1.size(); i++) {
				if (index == i) {
					RectF rf2 = new RectF(x[i] - 7, y[i] - 7, x[i] + 7, y[i] + 7);
					rf2.offset(0, 0);
					canvas.drawOval(rf2, paint3);
				}
			}
			// 动态绘制

			if (getMaxint() > 0) {
				// 动态白色实线
				Paint paint4 = new Paint();
				paint4.setColor(Color.parseColor("#FFFFFF"));
				paint4.setStrokeWidth(DensityUtils.dp2px(myContext, 2));
				paint4.setStyle(Paint.Style.FILL);
				paint4.setAntiAlias(true);
				for (int i = 0; i < listDate1.size(); i++) {
					if (index == i) {
						double kuan = getMyWeight(i);
						double gao = getMyHeight(listDate1.get(i));
						// Solid line from just below the 15 px halo of the selected point down to
						// 35 dp above the bottom, which leaves room for the time labels.
						canvas.drawLine((float) kuan, (float) gao + 15, (float) kuan, getHeight() - px35, paint4);
					}
				}
				// 绘制半透明白色竖线
				Paint paint5 = new Paint();
				paint5.setColor(Color.parseColor("#4DFFFFFF"));
				paint5.setStrokeWidth(DensityUtils.dp2px(myContext, 1));
				paint5.setStyle(Paint.Style.FILL);
				paint5.setAntiAlias(true);
				for (int i = 0; i < listDate1.size(); i++) {
					double kuan = getMyWeight(i);
					double gao = getMyHeight(listDate1.get(i));
					// Faint guide line under every point, drawn only when some value is above 0.
					canvas.drawLine((float) kuan, (float) gao + 15, (float) kuan, getHeight() - px35, paint5);
				}
			}

			Paint paint4 = new Paint();

			paint4.setFakeBoldText(false);
			paint4.setTextSize(DensityUtils.sp2px(myContext, 10));
			paint4.setShader(null);
			paint4.setStrokeWidth(10);

			paint4.setColor(Color.WHITE);
			for (int i = 0; i < x.length; i++) {
				if (index == i) {
					if (i == 0) {
						canvas.drawText(scoreList.get(i) + "分", x[i], y[i] - 30, paint4);

					} else if (i == listDate1.size() - 1) {
						Logger.i("-->", "分，进来了");
						// The last point's label moves 50 px further left so it stays inside the
						// view; the first point's label gets no left shift.
						canvas.drawText(scoreList.get(i) + "分", x[i] - 30 - 50, y[i] - 30, paint4);
					} else {
						canvas.drawText(scoreList.get(i) + "分", x[i] - 30, y[i] - 30, paint4);

					}
				}
			}
			for (int i = 0; i < x.length; i++) {
				// Time labels sit 15 dp above the bottom edge, shifted 20 px left of their point.
				canvas.drawText(timeList.get(i), x[i] - 20, getHeight() - DensityUtils.dp2px(myContext, 15), paint4);
			}
			paint4.setTextSize(DensityUtils.sp2px(myContext, 14));
			if (!TextUtils.isEmpty(date)) {
				double height;
				// maxI is 0 both when the first point is the maximum and when no point matches, so
				// in both cases the date goes 80 px from the top; otherwise it sits 20 dp above
				// the highest point.
				if (maxI != 0) {
					height = getMyHeight(listDate1.get(maxI)) - DensityUtils.dp2px(myContext, 20);
				} else {
					height = 80;
				}
				canvas.drawText(date, x[0] + DensityUtils.dp2px(myContext, 20), (float) height, paint4);
			}

		}

	}

	int[] x;// 每个点的X轴
	int[] y;// 每个点的Y轴
	int jgwidth;

	public double getMaxint() {
		double max = 0;// 记录数组中最大值
		// Negative values never raise the result above its starting 0.
		for (int i = 0; i < listDate1.size(); i++) {
			if (listDate1.get(i) > max)
				max = listDate1.get(i);
		}
		return max;
	}

	/**
	 * 获取点的y轴(height)
	 * 
	 * @param timePoint
	 */
	public double getMyHeight(double timePoint) {
		// Maps a value linearly onto the band between the top and bottom paddings, with maxDate at
		// the top. For height 480, top padding 80 and bottom 100, the band is 300 high, so value
		// 50 of 100 gives 300 - 150 + 80 = 230, and value 0 gives 380.
		int heightC = this.getHeight() - paddintTop - paddingBottom;
		return heightC - (heightC * (timePoint / maxDate)) + paddintTop;
	}

	/**
	 * 获取点的x轴(width)
	 */
	public double getMyWeight(int posotion) {
		double bs = 1.0;
		// Point i sits i steps from the left, offset by both paddings. With a step of 101 and 14
		// px paddings, point 0 is at 28 and point 6 at 634.
		return (jgwidth * posotion + paddingLeft + paddingRight) * bs;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mx1 = event.getX();
			my1 = event.getY();
			if (pd1 == true) {
				pd1 = false;
			}
			pd1 = true;
			Logger.i("-->", "按下");
			break;
		case MotionEvent.ACTION_MOVE:
			pd2 = true;
			Logger.i("-->", "移动");
			break;
		case MotionEvent.ACTION_UP:

			mx2 = event.getX();
			my2 = event.getY();
			float number;
			// Only the horizontal distance decides between a swipe and a tap; vertical movement is
			// ignored.
			if (mx1 - mx2 > 0) {
				number = mx1 - mx2;

			} else {
				number = mx2 - mx1;
			}

			// A release more than 10 px sideways, after a down and a move, counts as a swipe;
			// anything else is handled as a tap.
			if (number > 10 & pd2 & pd1) {
				if (number > 10) {
					Logger.i("-->", "滑动");
					if (mx1 - mx2 > 0) {
						Logger.i("-->", "往左边滑动");
						// A left swipe selects the previous point and a right swipe the next,
						// stopping at either end.
						index = index > 0 ? index - 1 : index;
					} else {
						Logger.i("-->", "往右边滑动");
						index = index < listDate1.size() - 1 ? index + 1 : index;
					}
					invalidate();
				}
			} else {
				int i = isok(event.getX(), event.getY());
				// A tap outside every hit box keeps the current selection.
				if (i == -1) {
					i = index;
				}
				index = i;
				invalidate();
				Logger.i("-->", "抬起");
			}
			break;
		}
		return true;
	}

	/**
	 * 判断点是否在矩形区域内
	 */
	public boolean isXiangjiao(float dx, float dy, int juBeginX, int juBeginY, int juEndX, int juEndY) {
		// All four bounds are inclusive.
		return dx >= juBeginX & dy >= juBeginY & dx <= juEndX & dy <= juEndY;
	}

	public int isok(float djx, float djy) {
		for (int i = 0; i < x.length; i++) {
			// The hit box reaches 90 px above the point but only 60 px below and to each side, so
			// taps on the score label above it also count. Where boxes overlap, the lowest index
			// wins. A tap at (x[2] + 50, y[2] - 80) lands in box 2.
			boolean is = isXiangjiao(djx, djy, x[i] - 60, y[i] - 90, x[i] + 60, y[i] + 60);
			if (is == true) {
				return i;
			}
		}
		return -1;

	}

}
