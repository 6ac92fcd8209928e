/*
 * Plots a list of float readings as a line chart scaled to the view. setInit stores the list and
 * calls initDatas, which converts each value to pixel positions in the x and y arrays. onDraw then
 * paints a gradient area under the line, the line, ring markers and, for the week type only, value
 * labels in rounded boxes. On the first draw the positions are computed again with the laid-out
 * size, and the label flags and swipe index are kept. onTouchEvent turns horizontal swipes into
 * steps of index reported through SlidingEvent, and turns taps into toggling one point's label,
 * while setBuleIndex leaves a single highlighted label.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.orhanobut.logger.Logger;

import java.util.List;

public class MyLineGraphView extends View {
    private Context myContext;

    public MyLineGraphView(Context context) {
        super(context);
        myContext = context;

    }

    public MyLineGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
    }

    public MyLineGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        myContext = context;
    }

    /**
     * Point whose label text and box use the highlight colour #49acd5; setInit starts it at the
     * last point.
     */
    int buleIndex;
    int width, height;

    List<Float> listDate;//原始数据
    int[] x, y;//转换后的坐标
    boolean[] isVISIBLE; //各点的标签是否显示
    int jgwidth; //相邻节点x轴间距
    /**
     * Stays true until the first onDraw has rebuilt the coordinates with the view's real size.
     */
    boolean isFist = true;
    /**
     * Top of the vertical scale, taken from getMaxint and used as the divisor in getMyHeight.
     */
    double maxDate;
    /**
     * Until setInit supplies data, onDraw paints nothing.
     */
    boolean isInit = false;
    public int paddingLeft, paddingRight, paddingBottom, paddintTop;
    Type type;
    /**
     * Swipes move this index one point at a time; it is independent of buleIndex.
     */
    public int index; //以第几个点为基准进行滑动

    public enum Type {
        week, month, year,

    }

    /**
     * The list must hold at least two values, because initDatas divides the width by size minus
     * one. It is stored as the same list object, and the last point starts highlighted and
     * labelled.
     */
    public void setInit(List<Float> list, Type type) {
        this.listDate = list;
        this.type = type;
        isInit = true;
        buleIndex=list.size()-1;
        initDatas();
        invalidate();
    }

    public void initDatas() {

        // Computed first because every y value is scaled against it.
        maxDate = getMaxint();
        paddingLeft = 30;
        paddingRight = 30;
        paddingBottom = 10;
        paddintTop = 120;
        x = new int[listDate.size()];
        y = new int[listDate.size()];
        isVISIBLE = new boolean[listDate.size()];
        // Integer division, so spare pixels end up after the last point: widths of 720 and 725
        // with 7 points both give (width - 60) / 6 = 110. Before layout getWidth() is 0 and the
        // spacing comes out negative, which is why onDraw runs this step again.
        jgwidth = (getWidth() - paddingLeft - paddingRight) / (listDate.size() - 1); //得到相邻坐标x轴间的间距
        for (int i = 0; i < listDate.size(); i++) {
            double kuan = getMyWeight(i);
            double gao = getMyHeight(listDate.get(i));
            x[i] = (int) kuan;
            y[i] = (int) gao;
        }
        // Only the final point's label begins visible.
        for (int i = 0; i < isVISIBLE.length; i++) {
            if (i == isVISIBLE.length - 1) {
                isVISIBLE[i] = true;
            } else {
                isVISIBLE[i] = false;
            }
        }
        // Swiping begins from the final point.
        index = listDate.size() - 1;

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.i("-->","进入冲绘");
        Logger.i("-->buluiNDE",buleIndex+"");
        if (isInit) {
            // setInit can run before layout, when the view size is 0, so the first draw rebuilds x
            // and y. Because initDatas also resets the label flags and the swipe index, their
            // values from before this draw are saved and put back.
            if (isFist) {
                boolean[] visible = isVISIBLE;
                int oldIndex = index;
                initDatas();
                isVISIBLE = visible;
                index = oldIndex;
                isFist = false;
            }
            //渐变色折线图
            Paint paint0 = new Paint();
            paint0.setColor(Color.parseColor("#10a679"));
            paint0.setStrokeWidth(10);
            paint0.setStyle(Paint.Style.STROKE);
            paint0.setAntiAlias(true);
            // Traces every point, then goes down to the bottom edge at width minus paddingLeft,
            // along the bottom to paddingLeft and back to the first point, closing the area under
            // the line.
            Path path = new Path();
            path.moveTo(x[0], y[0]);
            for (int i = 1; i < listDate.size(); i++) {
                path.lineTo(x[i], y[i]);
            }
            path.lineTo(getWidth() - paddingLeft, getHeight());
            path.lineTo(paddingLeft, getHeight());
            path.lineTo(x[0], y[0]);
            paint0.setStyle(Paint.Style.FILL);

            // Gradient runs from the top of the view to the bottom. The FILL style set just above
            // overrides the STROKE style chosen when the paint was created.
            Shader mShader = new LinearGradient(0, 0, 0, getHeight(), new int[]{
                    0x00BFFF, Color.parseColor("#f2f5f4")}, null, Shader.TileMode.REPEAT);
            paint0.setShader(mShader);
            canvas.drawPath(path, paint0);

            //画折线
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#49acd5"));
            paint.setStrokeWidth(3);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            // Segments are drawn from getMyWeight and getMyHeight, not from the rounded int
            // arrays, so a segment end can differ from its marker centre by under a pixel.
            for (int i = 0; i < listDate.size(); i++) {
                double kuan = getMyWeight(i);
                double gao = getMyHeight(listDate.get(i));
                if (i != 0) {
                    double kuan2 = getMyWeight(i - 1);
                    double gao2 = getMyHeight(listDate.get(i - 1));
                    canvas.drawLine((float) kuan2, (float) gao2, (float) kuan, (float) gao, paint);
                }
            }
            //实心圆
            Paint paint2 = new Paint();
            paint2.setColor(Color.parseColor("#49acd5"));
            paint2.setStrokeWidth(1);
            paint2.setStyle(Paint.Style.FILL);
            paint2.setAntiAlias(true);
            // Each marker is a disc of radius 11 with a white disc of radius 7 drawn over it in
            // the next loop, leaving a 4-pixel ring.
            for (int i = 0; i < listDate.size(); i++) {
                RectF rf2 = new RectF(x[i] - 11,
                        y[i] - 11, x[i] + 11, y[i] + 11);
                canvas.drawOval(rf2, paint2);
            }
            //内白点
            Paint paint3 = new Paint();
            paint3.setColor(Color.WHITE);
            paint3.setStrokeWidth(1);
            paint3.setStyle(Paint.Style.FILL);
            paint3.setAntiAlias(true);
            for (int i = 0; i < listDate.size(); i++) {
                RectF rf2 = new RectF(x[i] - 7,
                        y[i] - 7, x[i] + 7, y[i] + 7);
                canvas.drawOval(rf2, paint3);
            }

            //绘制文字
            Paint paint1 = new Paint();
            paint1.setFakeBoldText(true);
            paint1.setTextSize(24);
            paint1.setShader(null);
            paint1.setStrokeWidth(10);
            paint1.setAntiAlias(true);
            // The label starts 30 pixels left of the point and its baseline is 30 pixels above it,
            // inside the box drawn next.
            for (int i = 0; i < x.length; i++) {
                if (isVISIBLE[i]==true){
                    if (i==buleIndex){
                        paint1.setColor(Color.parseColor("#49acd5"));
                    }else {
                        paint1.setColor(Color.BLACK);
                    }
                    if(type == Type.week) {
                        canvas.drawText(String.valueOf(listDate.get(i)) + "度", x[i] - 30, y[i] - 30, paint1);
                    }
                }
             }

            //绘制圆角矩形框
            Paint paint4 = new Paint();
            paint4.setAntiAlias(true);
            paint4.setColor(Color.parseColor("#b5c3ce"));
            paint4.setStrokeWidth(1.5f);
            paint4.setStyle(Paint.Style.STROKE);
            paint4.setAntiAlias(true);
            // Each box is 80 by 40 pixels, from 60 to 20 pixels above its point, coloured by
            // whether the point is buleIndex, and it appears only for Type.week.
            for (int i = 0; i < x.length; i++) {
                if(i==buleIndex){
                    paint4.setColor(Color.parseColor("#49acd5"));
                }else{
                    paint4.setColor(Color.parseColor("#b5c3ce"));
                }
                if (isVISIBLE[i]==true&& type == Type.week) {
                    RectF r0 = new RectF(x[i] - 40, y[i] - 60, x[i] + 40, y[i] - 20);
                    canvas.drawRoundRect(r0, 10, 10, paint4);
                }
            }

        }
    }

    //获取原始数据中的最大值
    public double getMaxint() {
        // Because the search starts from 0, an empty or all-negative list yields 0, which
        // getMyHeight replaces with a scale of 1.
        double max = 0;
        for (int i = 0; i < listDate.size(); i++) {
            if (listDate.get(i) > max) {
                max = listDate.get(i);
            }
        }
        return max;
    }

    //得到屏幕坐标系距离原点的距离根据原始数据
    public double getMyHeight(double height) {
        // Value 0 maps to getHeight() minus paddingBottom and maxDate maps to paddintTop. With a
        // height of 530, kl is 400, and a value of 15 against a max of 30 gives 400 - 200 + 120 =
        // 320.
        int kl = getHeight() - paddintTop - paddingBottom;
        if (maxDate == 0) {
            return kl - kl * ((height / 1.0)) + paddintTop;
        } else {
            return kl - kl * ((height / maxDate)) + paddintTop;
        }
    }

    /**
     * With jgwidth 110, point 3 sits at 110 * 3 + 30 = 360.
     */
    public double getMyWeight(int posotion) {
        return (jgwidth) * posotion + paddingLeft;
    }

    /**
     * Press and release positions; only the x values decide whether a gesture is a swipe or a tap.
     */
    float mx1 = 0, my1 = 0;
    float mx2 = 0, my2 = 0;
    /**
     * pd1 marks that a press was seen and pd2 that a move was seen.
     */
    boolean pd1 = false;
    boolean pd2 = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the rest of the gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mx1 = event.getX();
                my1 = event.getY();
                if (pd1) {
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
                // Horizontal distance between press and release, made positive.
                if (mx1 - mx2 > 0) {
                    number = mx1 - mx2;
                } else {
                    number = mx2 - mx1;
                }
                // A release is a swipe when the finger travelled over 10 pixels horizontally after
                // both a press and a move; any other release is a tap.
                if (number > 10 & pd2 & pd1) {
                    if (number > 10) {
                        Logger.i("-->", "滑动");
                        // A leftward movement goes to the previous point and stops at 0, and a
                        // rightward one goes to the next point and stops at the last index. The
                        // listener receives the old and new index before index changes, so
                        // setSlidingEvent must have been called before a swipe.
                        if (mx1 - mx2 > 0) {
                            Logger.i("-->", "往左边滑动");
                            slidingEvent.sliding(index, index > 0 ? index - 1 : index);
                            index = index > 0 ? index - 1 : index;
                        } else {
                            Logger.i("-->", "往右边滑动");
                            slidingEvent.sliding(index, index < listDate.size() - 1 ? index + 1 : index);
                            index = index < listDate.size() - 1 ? index + 1 : index;
                        }
                        invalidate();
                    }
                } else {
                    // A tap on a point flips whether that point's label shows, then the view
                    // redraws either way.
                    int ym = isok(event.getX(), event.getY());
                    if (ym!= -1) {
                        if (isVISIBLE[ym]) {
                            isVISIBLE[ym] = false;
                        } else {
                            isVISIBLE[ym] = true;
                        }
                    }
                    invalidate();
                    Logger.i("-->", "抬起");
                }
                break;
        }
        return true;
    }

    public boolean isXiangjiao(float djx, float djy, int dx1, int dy1, int dx2, int dy2) {
        return djx >= dx1 && djy >= dy1 && djx <= dx2 && djy <= dy2;
    }

    /**
     * The hit box reaches 30 pixels either side of a point, 60 above it and 30 below. For a point
     * at (360, 200) that is x 330–390 and y 140–230. Where boxes overlap, the lowest index is
     * returned.
     */
    public int isok(float djx, float djy) {
        for (int i = 0; i < x.length; i++) {
            if (isXiangjiao(djx, djy, x[i] - 30, y[i] - 60, x[i] + 30, y[i] + 30)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Receives the swipe index before and after a step; the two values are equal when the swipe is
     * already at either end.
     */
    public interface SlidingEvent {
        void sliding(int index, int currentPotion);
    }

    public SlidingEvent slidingEvent;    //滑动

    public void setSlidingEvent(SlidingEvent slidingEvent) {
        this.slidingEvent = slidingEvent;
    }

    // 选中指定的点，只显示该点的标签
    public void setBuleIndex(int Index) {
        this.buleIndex=Index;
        Logger.i("-->isVisible:",isVISIBLE.length+"");
        for (int i = 0; i < isVISIBLE.length; i++) {
            isVISIBLE[i] = false;
        }
        isVISIBLE[buleIndex]=true;
        invalidate();
    }
}
