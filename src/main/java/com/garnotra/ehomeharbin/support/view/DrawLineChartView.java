/*
 * Draws a line chart of AlarmList entries, one point per entry, with its day on the x axis and its
 * count on the y axis, and reports taps on points. On each onDraw, calculation derives the scale
 * step and pixel spacing from the list and view size. drawXY, drawPathEffect and drawDate then
 * paint the axes, the dashed grid with its labels, and the polyline with its dots, all from those
 * shared fields. drawDate writes each point's screen position back into its AlarmList through
 * setX/setY, and clickAction hit-tests touches against those stored positions, so taps only match
 * after a draw. A hit sets clickPosition, notifies the listener and redraws, which enlarges the
 * tapped dot.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.garnotra.ehomeharbin.data.bean.AlarmList;

import java.util.ArrayList;

/**
 * 自定义view，绘制走势图
 */
public class DrawLineChartView extends View {
    /**
     * Kept for the display density lookup in dip2px and px2dip.
     */
    private Context context;

    /**
     * Pixel y of the x axis, recomputed on every draw as view height minus 90.
     */
    float baseY; //坐标原点Y轴跨度
    private int count = 10; //刻度份数
    /**
     * Holds count + 1 labels, for steps 0..count, filled in calculation as oneHeght * i. Its size
     * is taken from count when the object is built.
     */
    private String[] SPPED_SCALES1 = new String[count + 1];// y轴刻度示数
    private Paint linePaint = new Paint(); //坐标轴画笔
    /**
     * Replaced by setData. Drawing writes each item's screen x/y into it, and touch handling reads
     * them back.
     */
    public ArrayList<AlarmList> alarmLists = new ArrayList<>(); // 走势数据源
    private Paint textPaint = new Paint(); //刻度文字画笔
    private Paint yChartPaint = new Paint(); //y轴名称画笔
    private Paint circleRedBlueGreenPaint = new Paint(); //当前点类别画笔
    private Paint circelPaint = new Paint(); //节点小圆圈画笔

    private Paint innerCircelPaint = new Paint(); //节点内部空白点

    private Paint chartLinePaint = new Paint(); //图表线画笔
    private Paint secondChartPaint = new Paint(); //第二状态示数线画笔
    private Paint thirdChartPaint = new Paint(); //第三状态示数线画笔
    private Paint centerLinePaint = new Paint(); //中间分隔线的画笔
    private float maginTop = 20.0F; //图表上侧距离
    private int maginLeft = 80; //图表左侧距离margin-left
    /**
     * Coordinates of the last ACTION_DOWN.
     */
    float intX, intY;
    /**
     * Pixel gap between neighbouring points along x.
     */
    float xSpace;//横坐标时间均分跨度
    /**
     * Pixel height of one scale step.
     */
    float ySpace;//y示数均分跨度
    /**
     * Count value represented by one scale step, never 0 after calculation.
     */
    int oneHeght;//一份示数跨度多少
    /**
     * -1 means nothing tapped yet; in that case drawDate enlarges the last point instead.
     */
    private int clickPosition = -1; //默认为-1
    private OnDateClickListener onDateClickListener; //日期按钮点击事件

    public interface OnDateClickListener {
        /**
         * Receives the AlarmList item whose dot was tapped.
         */
        void onClick(AlarmList pojo);
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    public DrawLineChartView(Context context) {
        super(context);
        init(context);
    }

    public DrawLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DrawLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化画笔
     */
    private void init(Context context) {

        this.context = context;
        //坐标轴
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth((float) 0.7);
        linePaint.setColor(Color.rgb(86, 198, 199)); //86,198,199
        linePaint.setAntiAlias(true);

        //坐标轴刻度值
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1);
        textPaint.setColor(Color.rgb(86, 198, 199)); //86,198,199
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(30);


        //左侧坐标轴名称
        yChartPaint.setStyle(Paint.Style.FILL);
        yChartPaint.setStrokeWidth(1);
        yChartPaint.setColor(Color.rgb(86, 198, 199)); //86,198,199
        yChartPaint.setAntiAlias(true);
        yChartPaint.setTextAlign(Paint.Align.CENTER);
        yChartPaint.setTextSize(18);


        //circlepaint
        circelPaint.setStyle(Paint.Style.FILL);
        circelPaint.setStrokeWidth(2);
        circelPaint.setColor(Color.rgb(86, 198, 199));
        circelPaint.setAntiAlias(true);

        //内部空圆
        innerCircelPaint.setStyle(Paint.Style.FILL);
        innerCircelPaint.setStrokeWidth(1);
        innerCircelPaint.setColor(Color.parseColor("#ffffff"));
        innerCircelPaint.setAntiAlias(true);

        //示数图表的折线段
        chartLinePaint.setStyle(Paint.Style.FILL);
        chartLinePaint.setStrokeWidth(3);
        chartLinePaint.setColor(Color.rgb(86, 198, 199));
        chartLinePaint.setAntiAlias(true);

        //第二状态图表画笔
        secondChartPaint.setStyle(Paint.Style.FILL);
        secondChartPaint.setStrokeWidth(3);
        secondChartPaint.setColor(Color.rgb(169, 222, 63));
        secondChartPaint.setAntiAlias(true);

        //第三状态图表画笔
        thirdChartPaint.setColor(Color.rgb(108, 212, 255));
        thirdChartPaint.setStrokeWidth(3);
        thirdChartPaint.setStyle(Paint.Style.FILL);
        thirdChartPaint.setAntiAlias(true);

        //中间分割线
        centerLinePaint.setColor(Color.parseColor("#7DA62D"));
        centerLinePaint.setStrokeWidth(3);

        //三种状态点集合，当前点类别paint
        circleRedBlueGreenPaint.setStrokeWidth(6);
        circleRedBlueGreenPaint.setAntiAlias(true);
        circleRedBlueGreenPaint.setStyle(Paint.Style.STROKE);//空心
        circleRedBlueGreenPaint.setColor(Color.parseColor("#4692B1"));
    }


    /*
    绑定数据源
     */
    public void setData(ArrayList<AlarmList> alarmLists) {
        // Stores the caller's list itself, so the positions set during drawing land in the
        // caller's items.
        this.alarmLists = alarmLists;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Needed because getMaxNumFromArr reads element 0 and calculation divides by the list
        // size.
        if (alarmLists == null || alarmLists.size() == 0) {
            return;
        }
        // Must run first: every drawing step reads baseY, xSpace, ySpace, oneHeght or the scale
        // labels it sets.
        calculation(); //跨度计算
        drawXY(canvas); //坐标系绘制
        drawPathEffect(canvas); //刻度线绘制
        drawDate(canvas);
    }

    /*
    计算刻度与跨度
     */
    private void calculation() {
        /*
        1、获取到alarmLists中最大的值，赋值tempLine,然后求得趋近于最大值的整数,最后求得每一份刻度上的值oneHeght
           注：从0开始记，一共有10份
         */
        int tempLine1Max = getMaxNumFromArr(alarmLists);
        // The other two arguments are 0, so this returns the list maximum, or 0 when every count
        // is negative.
        int maxNum = getMaxNumOfThree(tempLine1Max, 0, 0);
        //把tempLine设置为距离最大值的最近的50的倍数或整数
        int finalMaxNum = getRelativeNum(maxNum);
        oneHeght = finalMaxNum / count; //每10份分割
        // Max 0 rounds to 1, and 1 / 10 is 0 in integer division. getRelativeNum also returns 0
        // for values outside its ranges. Both cases fall back to a step of 10.
        if (oneHeght == 0) oneHeght = 10;
        //开始赋值SPPED_SCALES1
        for (int i = 0; i <= count; i++) {
            SPPED_SCALES1[i] = String.valueOf(oneHeght * i);
        }
        baseY = getHeight() - 90; //原点放在图表底部留出90px的距离
        // The division is integer. Width 1080 with 7 items gives 1020 / 7 = 145, minus 1.5, so
        // points sit at 80 + n * 143.5.
        xSpace = (getWidth() - 60) / alarmLists.size() - 1.5f; //横向共留出60px距离
        // Height 600 gives baseY 510 and ySpace 470 / 11 ≈ 42.7. The top step, n = 10, lands near
        // y 83.
        ySpace = (baseY - 40) / (count + 1); //内部纵向分份，顶部留出40px距离

    }


    private void drawXY(Canvas canvas) {
        /*
        绘制X轴
         */
        canvas.drawLine(maginLeft, baseY, getWidth() - 45, baseY, linePaint);
        // These two short strokes form the arrowhead at the right end of the x axis.
        canvas.drawLine(getWidth() - 55 + 10, baseY, getWidth() - 45 - 10, baseY - 6, linePaint);//箭头
        canvas.drawLine(getWidth() - 55 + 10, baseY, getWidth() - 45 - 10, baseY + 6, linePaint);//箭头
        /*
        绘制横坐标刻度均分刻度线，以及对应数据的x轴的值
         */
        if (alarmLists != null) {
            for (int n = 0; n < alarmLists.size(); n++) {
                // Uses the same x formula as drawDate, so each day label sits under its point.
                float x = maginLeft + n * xSpace;
                canvas.drawLine(x, baseY, x, baseY + 10, linePaint);//刻度竖线
                canvas.drawText(String.valueOf(alarmLists.get(n).getDay()), x, baseY + 40, textPaint);//刻度值
            }
        }

        /*
        绘制y轴
         */
        canvas.drawLine(maginLeft, baseY, maginLeft, maginTop, linePaint);
        canvas.drawLine(maginLeft, maginTop, maginLeft - 6, maginTop + 10, linePaint);//箭头
        canvas.drawLine(maginLeft, maginTop, maginLeft + 6, maginTop + 10, linePaint);//箭头
        canvas.save();
        // Rotates the canvas about the label anchor so the axis name runs bottom to top. restore
        // then undoes the rotation for later drawing.
        canvas.rotate(-90, maginLeft - 40, getHeight() / 2);//逆时针旋转，使文字竖排
        canvas.drawText("\u5355\u4f4d\uff1a\u6b21\u6570", maginLeft - 40, getHeight() / 2, yChartPaint);
        canvas.restore();
    }

    /*
     绘制虚线刻度及y轴刻度值
     */
    private void drawPathEffect(Canvas canvas) {

        PathEffect effect = new DashPathEffect(new float[]{6, 6, 6, 6, 6}, 2);
        Path path = new Path();
        for (int n = 0; n < SPPED_SCALES1.length; n++) {
            // Step n sits n * ySpace above the x axis.
            float y = baseY - n * ySpace;
            linePaint.setPathEffect(effect);
            // Step 0 lies on the x axis itself, so it gets a label but no dashed line.
            if (n > 0) {
                path.moveTo(maginLeft, y);
                path.lineTo(getWidth() - 45, y);
                canvas.drawPath(path, linePaint);
            }
            // Labels are centred 20px left of the y axis, at the step's height.
            canvas.drawText(SPPED_SCALES1[n], maginLeft - 20, y, textPaint); //y轴刻度值
        }
    }


    /*
    绘制折线与节点
     */
    private void drawDate(Canvas canvas) {
        float lastPointX = 0, lastPointY = 0;
        if (alarmLists == null || alarmLists.size() == 0) return;
        for (int n = 0; n < alarmLists.size(); n++) {
            float currentPointX = maginLeft + n * xSpace;//圆点的X坐标
            // Splits count into whole steps plus a fractional step. Example: count 17 with
            // oneHeght 5 gives 3 * ySpace + 0.4 * ySpace.
            float currentPointY = baseY -
                    (alarmLists.get(n).getCount() / oneHeght) * ySpace - (float) (alarmLists.get(n).getCount() % oneHeght) / oneHeght * ySpace;//圆点的y坐标
            //第一步：绘制图表折线段
            if (n > 0) {
                canvas.drawLine(lastPointX, lastPointY, currentPointX, currentPointY, chartLinePaint);
            }
            lastPointX = currentPointX;
            lastPointY = currentPointY;
        }
        // A second pass, so the value text and dots are painted on top of every line segment.
        for (int n = 0; n < alarmLists.size(); n++) {
            float currentPointX = maginLeft + n * xSpace;//圆点的X坐标
            float currentPointY = baseY -
                    alarmLists.get(n).getCount() / oneHeght * ySpace - (float) (alarmLists.get(n).getCount() % oneHeght) / oneHeght * ySpace;//圆点的y坐标
            circelPaint.setColor(Color.rgb(86, 198, 199));
            // The count is written 15px above its dot.
            canvas.drawText(String.valueOf(alarmLists.get(n).getCount()), currentPointX, currentPointY - 15, textPaint);
            //第二步，绘制点
            if (clickPosition == -1 && n == alarmLists.size() - 1) {
                //还没有点击任何点时，默认最后一个点画成大点
                canvas.drawCircle(currentPointX, currentPointY, 10, circelPaint);
                canvas.drawCircle(currentPointX, currentPointY, 5, innerCircelPaint);
            } else if (clickPosition == n) {
                //被点击的点画出半径为10的点
                canvas.drawCircle(currentPointX, currentPointY, 10, circelPaint);
                canvas.drawCircle(currentPointX, currentPointY, 5, innerCircelPaint);
            } else {
                //其余点画出半径为8的点
                canvas.drawCircle(currentPointX, currentPointY, 8, circelPaint);
                canvas.drawCircle(currentPointX, currentPointY, 5, innerCircelPaint);
            }
            // Saved for clickAction, which has no other way to locate points.
            alarmLists.get(n).setX(currentPointX);
            alarmLists.get(n).setY(currentPointY);


        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking drops the pointer index bits, so the cases match the plain action codes.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                Log.i("action-down", " action-down");
                intX = event.getX();
                intY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                Log.i("action-up", " action-up");
                clickAction(event);
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what makes the view receive the
        // following ACTION_UP.
        return true;
    }

    /**
     * 点击事件，针对每个点
     *
     * @param event
     */
    private void clickAction(MotionEvent event) {
        //误差处理
        int scope = dip2px(8); //偏移量上下左右为正负8dp
        float eventX = event.getX();
        float eventY = event.getY();
        if (alarmLists == null || alarmLists.size() == 0) return;
        for (int n = 0; n < alarmLists.size(); n++) {
            float pointX = alarmLists.get(n).getX();
            float pointY = alarmLists.get(n).getY();
            // Items are checked in list order and the loop stops at the first hit, so overlapping
            // dots resolve to the lower index.
            if (eventX >= pointX - scope && eventX <= pointX + scope &&
                    eventY >= pointY - scope && eventY <= pointY + scope) {
                clickPosition = n;
                if (onDateClickListener != null) {
                    onDateClickListener.onClick(alarmLists.get(n));
                }
                // Redraws so the newly selected dot is drawn with radius 10.
                invalidate();
                break;
            }
        }
    }

    /*
    dp转换px
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest. For example, 8dp at density 2.625 is 21.0, which gives 21.
        return (int) (dpValue * scale + 0.5f);
    }

    /*
    px转换dp
     */
    public int px2dip(float pxValue) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        // The same rounding in reverse: 24px at density 3 gives 8.5, truncated to 8.
        return (int) (pxValue / scale + 0.5f);
    }

    /*
    获取数据源的最大值
    */
    private int getMaxNumFromArr(ArrayList<AlarmList> alarmLists) {
        // Precondition: the list is non-empty. onDraw's guard ensures this.
        int maxNum = alarmLists.get(0).getCount();
        for (int i = 0; i < alarmLists.size(); i++) {
            if (alarmLists.get(i).getCount() > maxNum) {
                maxNum = alarmLists.get(i).getCount();
            }
        }

        return maxNum;
    }

    /**
     * 获取三个数值中的最大值
     *
     * @param firstNum
     * @param secondNum
     * @param thirdNum
     * @return
     */
    private int getMaxNumOfThree(int firstNum, int secondNum, int thirdNum) {
        // Ties pass more than one test. Later checks overwrite earlier ones, but the value stays
        // the same.
        int maxNum = 0;
        if (firstNum >= secondNum && firstNum >= thirdNum) {
            maxNum = firstNum;
        }
        if (secondNum >= firstNum && secondNum >= thirdNum) {
            maxNum = secondNum;
        }
        if (thirdNum >= firstNum && thirdNum >= secondNum) {
            maxNum = thirdNum;
        }
        return maxNum;
    }

    private int getRelativeNum(int num) {
        int desNum = 0;
        // Rounds a maximum up to a round axis top. Negative values, and values of 10000 or more,
        // match no branch and return 0.
        if (num >= 0 && num < 1) {
            desNum = 1;
        } else if (num >= 1 && num <= 50) {
            desNum = 50;
        } else if (num >= 50 && num <= 100) {
            desNum = 100;
        } else if (num > 100 && num < 1000)//3位数处理 eg: 150 有效 50 + 100 =150，175 有效 100 + 100 ，196 有效
        {
            // Rounds up to the next 50. 101 → 150, 150 → 150, 175 → 200.
            int num1 = num % 100;
            int num2 = num / 100;
            if (num1 >= 0 && num1 <= 50) {
                desNum = num2 * 100 + 50;
            } else if (num1 > 50 && num1 < 100) {
                desNum = num2 * 100 + 100;
            }
        }
        else if (num >= 1000 && num < 1500) {
            // Every range from 1000 to 9999 goes through handleY with 1000. 1200 → 1500, 1700 →
            // 2000, 9800 → 10000.
            desNum = handleY(num, desNum, 1000);
        } else if (num >= 1500 && num < 2000) {
            desNum = handleY(num, desNum, 1000);
        } else if (num >= 2000 && num < 3000) {
            desNum = handleY(num, desNum, 1000);
        } else if (num >= 3000 && num < 4000) {
            desNum = handleY(num, desNum, 1000);
        } else if (num >= 4000 && num < 5000) {
            desNum = handleY(num, desNum, 1000);
        } else if (num >= 5000 && num < 10000) {
            desNum = handleY(num, desNum, 1000);
        }
        return desNum;
    }

    /*
    Y轴取整处理
     */
    private int handleY(int sourceNum, int desNum, int highPostionNum) {
        // Splits sourceNum into its remainder and whole units of highPostionNum. A remainder up to
        // half rounds to the half mark; a larger one rounds to the next whole unit. The incoming
        // desNum is returned unchanged only if neither test passes.
        int num1 = sourceNum % highPostionNum;
        int num2 = sourceNum / highPostionNum;
        if (num1 >= 0 && num1 <= highPostionNum / 2) {
            desNum = num2 * highPostionNum + highPostionNum / 2;
        } else if (num1 > highPostionNum / 2 && num1 < highPostionNum) {
            desNum = num2 * highPostionNum + highPostionNum;
        }
        return desNum;
    }


}
