/*
 * Draws a line chart of integer counts on a teal background, with white lines, dots and one
 * labelled point. setDatas stores the values and labels, computes the point coordinates and sizes
 * the view to the last point's x plus 40 px, by 300 px. initDatas runs again on every measure and
 * draw, so the y coordinates follow the current height. Points sit 100 px apart from a 30 px left
 * padding. A tap near a point makes it the labelled point (index), which onDraw prints as its
 * count followed by "次".
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class BaojingView extends View {
    public BaojingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaojingView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public BaojingView(Context context) {
        super(context);

    }


    /**
     * Parallel arrays sized to listDate and rebuilt by each initDatas call.
     */
    int[] x;// x点坐标集合
    int[] y;// y点坐标集合
    List<Integer> listDate;// Y点数据集合
    public List<String> listTime;// 下标对应的x集合说明
    public int zongChang;//总长度
    int width;
    int height;
    public int paddingLeft;
    public int paddingRight;
    public int paddintTop;
    public int paddingBottom;
    double maxDate;// Y点中最大值
    int jgwidth;// x点的间隔长度
    public int index=0;//接受后面传来的下标

    // 传递数据
    public void setDatas(List<Integer> listDate, List<String> listTime) {
        this.listDate = listDate;
        this.listTime = listTime;
        initDatas();
        // With 5 values, x[4] = 100*4+30 = 430, so the width is 470. The layout params are read
        // just below, so the view must already have them (for example, be added to a parent)
        // before this is called.
        setMeasuredDimension(x[this.listDate.size()-1]+40, 300);
        BaojingView.this.postInvalidate();
        Logger.i("-->","-->已经进入setdate");
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width=x[this.listDate.size()-1]+40;
        lp.height=300;
        // Starts the label on the newest (last) value.
        index=this.listDate.size()-1;
        BaojingView.this.setLayoutParams(lp);
    }

    // 初始化数据
    public void initDatas() {
        // A null or empty list becomes two zeros, so x[size-1] and index 0 stay valid; maxDate is
        // then 0.
        if (listDate == null || listDate.isEmpty()) {
            listDate = new ArrayList<>();
            listDate.add(0);
            listDate.add(0);
        }
        x = new int[listDate.size()];
        y = new int[listDate.size()];
        maxDate = getMaxint();
        try {
            jgwidth = (getWidth() - 60) / Math.max(1, listDate.size() - 1);
            // The computed spacing is overwritten, so points are always 100 px apart whatever the
            // view width.
            jgwidth=100;
            paddingLeft = 30;// 左间距
            paddingRight = 30;// 右间距
            paddingBottom = 50;// 底部间距
            paddintTop = 50;// 顶部间距
            width = getWidth() - paddingLeft;// 内容宽度
            height = getHeight() - paddingBottom - paddintTop;// 内容高度
        } catch (Exception e) {
        }
        for (int i = 0; i < listDate.size(); i++) {
            double xtemp = getMyWeight(i);
            double ytemp = getMyHeight(listDate.get(i));
            x[i] = (int) xtemp;
            y[i] = (int) ytemp;
        }

    }
    /**
     * Same width that onMeasure and setDatas use.
     */
    public int returnX(){
        return x[listDate.size()-1]+40;
    }

    // 测量宽高
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the height is always 300 and the width follows the last
        // point. The max loop below only feeds the log.
        initDatas();
        double max=0;
        for(int i=0;i<y.length;i++){
            if(y[i]>max){
                max=y[i];
            }
        }
        Logger.i("-->max",max+"");
        setMeasuredDimension(x[listDate.size()-1]+40, 300);
        zongChang=x[listDate.size()-1]+40;
    }

    // 画图
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initDatas();
        // 画背景
        canvas.drawColor(Color.parseColor("#28B9B2"));
        // 画点画线
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);// 抗锯齿

        Paint paint4线 = new Paint();
        paint4线.setColor(Color.parseColor("#ffffff"));
        paint4线.setStrokeWidth(5);
        paint4线.setStyle(Paint.Style.FILL);
        paint4线.setAntiAlias(true);// 抗锯齿

        // 开始画线
        for (int i = 0; i < listDate.size(); i++) {
            double xtemp = getMyWeight(i);
            double ytemp = getMyHeight(listDate.get(i));
            if (i != 0) {
                double lastx = getMyWeight(i - 1);
                double lasty = getMyHeight(listDate.get(i - 1));
                canvas.drawLine((float) lastx, (float) lasty, (float) xtemp,
                        (float) ytemp, paint4线);
            }

        }

        Paint paint圈 = new Paint();
        paint圈.setColor(Color.parseColor("#ffffff"));
        paint圈.setStrokeWidth(3);
        paint圈.setStyle(Paint.Style.FILL);
        paint圈.setAntiAlias(true);// 抗锯齿

        /**开始画端点*/
        for (int i = 0; i < listDate.size(); i++) {
            RectF rf = new RectF(x[i] - 10, y[i] - 10, x[i] + 10, y[i] + 10);
            canvas.drawOval(rf, paint圈);
        }

        Paint paint字体 = new Paint();
        paint字体.setAntiAlias(true);
        paint字体.setFakeBoldText(false);
        paint字体.setTextSize(30);
        paint字体.setShader(null);
        paint字体.setColor(Color.parseColor("#ffffff"));
        paint字体.setStrokeWidth(10);
        canvas.drawText(String.valueOf(listDate.get(index))+"次", x[index] - 40, y[index] - 30, paint字体);
    }


    // 获取最大的值
    public double getMaxint() {
        double a = 0;
        for (int i = 0; i < listDate.size(); i++) {
            if (listDate.get(i) > a) {
                a = listDate.get(i);
            }
        }
        return a;
    }

    // 给他一个最大的Y数据,返回一个高度上的长度
    public double getMyHeight(double y) {
        // Maps a value linearly so maxDate lands at the top padding and 0 at the content bottom.
        // Height 300 gives a content height of 200; a value of 5 with a max of 10 gives 200-100+50
        // = 150. When maxDate is 0, every point sits at y 280.
        int contentHeight = (getHeight() - paddintTop - paddingBottom);
        double temp = maxDate == 0 ? 280 : (contentHeight - contentHeight
                * (y / maxDate))
                + paddintTop;
        return temp;
    }

    // 获取当前点的Y坐标值，输入一个下标
    public double getMyWeight(int postion) {
        // Index 3 gives 100*3+30 = 330.
        return jgwidth * postion + paddingLeft;
    }
    float mx1;
    float mx2;
    float my1;
    float my2;
    boolean pd1 = false;// 默认值为false，按下为true
    boolean pd2 = false;// 默认值为false，移动时为true


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This local shadows the field; the field changes only when a point is hit.
        int index;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mx1=event.getX();
                my1=event.getY();
                if(pd1==true){
                    pd1=false;
                }
                pd1=true;
                Logger.i("-->","按下");
                break;
            case MotionEvent.ACTION_MOVE:
                pd2=true;
                Logger.i("-->","移动");
                break;
            case MotionEvent.ACTION_UP:
                mx2=event.getX();
                my2=event.getY();
                float number;
                // Absolute horizontal distance between the down and up positions.
                if((mx1-mx2)>0){
                    number=(mx1-mx2);
                }
                else{
                    number=mx2-mx1;
                }
                // The up event counts as a tap unless the finger travelled more than 10 px
                // horizontally and a move was seen after a press.
                if (!(number>10 & pd1 & pd2)) {
                    Logger.i("-->","算点击");
                    index=isok(event.getX(), event.getY());
                    if (index != -1) {
                        this.index=index;
                    }
                    invalidate();
                    Logger.i("-->","抬起");
                }
                break;
            default:
                break;
        }
        return true;
    }


    // 判断点哪个点，返回下标，不是给-1
    public int isok(float djx, float djy) {
        // Returns the first point whose box holds the tap. The box spans 30 px on each side, 60 px
        // above and 30 px below. For a point at (130,150) it covers x 100–160 and y 90–180.
        int temp = -1;
        for (int i = 0; i < x.length; i++) {
            boolean temp2 =isXiangjiao(djx, djy, x[i] - 30, y[i] - 60,
                    x[i] + 30, y[i] + 30);
            if (temp2) {
                temp = i;
                break;
            }
        }
        return temp;
    }

    /**
     * 点击范围判断
     * */
    public boolean isXiangjiao(float dx, float dy, int juBeginX, int juBeginY,
                               int juEndX, int juEndY) {
        // 坐标点在矩形内, dx,dy为点击点 x,y为矩形左上角坐标,endx,endy为矩形右下角坐标
        return ((dy <= juEndY) & (dx >= juBeginX)) & (dy >= juBeginY & dx <= juEndX);
    }


}
