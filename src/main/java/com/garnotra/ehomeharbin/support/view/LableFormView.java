/*
 * A form row built as a LinearLayout that inflates view_lable_form_view into itself and configures
 * its children from XML attributes. The constructor chain ends in the three-argument constructor,
 * which copies the styled attributes into fields and then calls initView. initView looks up the
 * children and applies those fields once: lableType picks a text or image label, type picks a
 * TextView or an EditText for the content, contentStrGravity sets the content alignment, and
 * isShowAcion shows or hides the action icon. The getters and setters only read or replace fields
 * and child references; nothing is reapplied to the displayed views afterwards.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;

/**
 * 自定义form
 */
public class LableFormView extends LinearLayout {

    private LinearLayout rootForm; //根布局
    private TextView lableTextview; //左文字
    private TextView contentTextview;//内容文字
    private ImageView actionImageview; //右小图标
    private EditText input_edit_text; // 输入编辑框

    private ImageView lableImageview;

    public boolean isShowAcion() {
        return isShowAcion;
    }

    public void setShowAcion(boolean showAcion) {
        isShowAcion = showAcion;
    }

    public ImageView getLableImageview() {
        return lableImageview;
    }

    public void setLableImageview(ImageView lableImageview) {
        this.lableImageview = lableImageview;
    }

    /**
     * Defaults to true when the attribute is absent, so the action icon shows unless the layout
     * turns it off.
     */
    private boolean isShowAcion;

    public String getLableStr() {
        return lableStr;
    }

    public void setLableStr(String lableStr) {
        this.lableStr = lableStr;
    }

    public String getContentStr() {
        return contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public int getActionImgResId() {
        return actionImgResId;
    }

    public void setActionImgResId(int actionImgResId) {
        this.actionImgResId = actionImgResId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getContentStrGravity() {
        return contentStrGravity;
    }

    public void setContentStrGravity(int contentStrGravity) {
        this.contentStrGravity = contentStrGravity;
    }

    public int getLableType() {
        return lableType;
    }

    public void setLableType(int lableType) {
        this.lableType = lableType;
    }

    public int getLableImgResId() {
        return lableImgResId;
    }

    public void setLableImgResId(int lableImgResId) {
        this.lableImgResId = lableImgResId;
    }



    private String lableStr;
    private String contentStr;
    private int actionImgResId;

    /**
     * 0 shows contentTextview and 1 shows input_edit_text. Any other value hides both.
     */
    private int type; //textview 或者是edittext
    /**
     * 0 shows the text label; any other value shows the image label.
     */
    private int lableType; //文字或者图标
    private int lableImgResId;
    /**
     * 0 left, 1 right, 2 centre. Unknown codes fall back to left.
     */
    private int contentStrGravity;

    public TextView getLableTextview() {
        return lableTextview;
    }

    public void setLableTextview(TextView lableTextview) {
        this.lableTextview = lableTextview;
    }

    public TextView getContentTextview() {
        return contentTextview;
    }

    public void setContentTextview(TextView contentTextview) {
        this.contentTextview = contentTextview;
    }

    public EditText getInput_edit_text() {
        return input_edit_text;
    }

    public void setInput_edit_text(EditText input_edit_text) {
        this.input_edit_text = input_edit_text;
    }

    public ImageView getActionImageview() {
        return actionImageview;
    }

    public void setActionImageview(ImageView actionImageview) {
        this.actionImageview = actionImageview;
    }

    public LinearLayout getRootForm() {
        return rootForm;
    }

    public void setRootForm(LinearLayout rootForm) {
        this.rootForm = rootForm;
    }

    public LableFormView(Context context) {
        // Every constructor funnels into the three-argument one, so attribute reading and
        // inflation happen exactly once.
        this(context, null);


    }

    public LableFormView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LableFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray taArray = context.obtainStyledAttributes(attrs, R.styleable.LableFormView);
        isShowAcion = taArray.getBoolean(R.styleable.LableFormView_isShowAction, true);
        lableStr = taArray.getString(R.styleable.LableFormView_lableStr);
        contentStr = taArray.getString(R.styleable.LableFormView_contentStr);
        // Both image attributes fall back to R.mipmap.ic_launcher when the layout does not set
        // them.
        actionImgResId = taArray.getResourceId(R.styleable.LableFormView_actionImgResId, R.mipmap.ic_launcher);
        lableImgResId = taArray.getResourceId(R.styleable.LableFormView_lableImgResId, R.mipmap.ic_launcher);

        type = taArray.getInt(R.styleable.LableFormView_type, 0);
        lableType = taArray.getInt(R.styleable.LableFormView_lableType, 0);
        contentStrGravity = taArray.getInt(R.styleable.LableFormView_contentStrGravity, 0);

        // Recycled only after every value is copied into fields, which initView then reads.
        taArray.recycle();
        initView(context);
    }


    private void initView(Context context) {
        // Passing this as the root attaches the inflated children here, which is why the
        // findViewById calls below resolve.
        inflate(context, R.layout.view_lable_form_view, this);
        lableTextview = (TextView) findViewById(R.id.lable_textview);
        contentTextview = (TextView) findViewById(R.id.content_textview);
        actionImageview = (ImageView) findViewById(R.id.action_imageview);

        lableImageview = (ImageView) findViewById(R.id.lable_imageview);

        lableImageview.setVisibility(lableType == 0 ? GONE : VISIBLE);
        lableImageview.setImageResource(lableImgResId); // 图片资源

        lableTextview.setVisibility(lableType == 0 ? VISIBLE : GONE);

        input_edit_text = (EditText) findViewById(R.id.input_edit_text);
        lableTextview.setText(lableStr);


        contentTextview.setText(contentStr);
        // Both content views get the same text, so whichever one type makes visible shows
        // contentStr.
        input_edit_text.setText(contentStr);

        input_edit_text.setVisibility(type == 1 ? VISIBLE : GONE);
        contentTextview.setVisibility(type == 0 ? VISIBLE : GONE);

        switch (contentStrGravity) {
            case 0:
                contentTextview.setGravity(Gravity.LEFT);
                break;
            case 1:
                contentTextview.setGravity(Gravity.RIGHT);
                break;
            case 2:
                contentTextview.setGravity(Gravity.CENTER);
                break;
            default:
                contentTextview.setGravity(Gravity.LEFT);
                break;
        }
        actionImageview.setImageResource(actionImgResId);

        // Set last, after the icon resource, so a hidden icon still has its image assigned.
        actionImageview.setVisibility(!isShowAcion ? GONE : VISIBLE);

    }
}
