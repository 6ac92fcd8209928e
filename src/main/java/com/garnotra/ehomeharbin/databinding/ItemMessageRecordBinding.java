/*
 * Binds a MessageRecordInfo to a row with an icon, a coloured title, a progress bar, a count text
 * and a click command on the inner layout. setMessage or setVariable stores the record, sets a
 * dirty bit and requests a rebind. executeBindings reads every field once and turns the count
 * string into two values: an int for the progress bar and a string for the count text. It applies
 * one colour to both the title and the count. The static inflate and bind methods create the
 * binding from the item_message_record layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.MessageRecordInfo;
import com.garnotra.ehomeharbin.support.view.ProgressBarIncreasing;

public class ItemMessageRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView5;
    public final ProgressBarIncreasing myProgress;
    public final TextView tvCount;
    // variables
    private MessageRecordInfo mMessage;

    public ItemMessageRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six views come back indexed by binding tag: 3 is the progress bar and 4 is the count
        // text. The casts here depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.myProgress = (ProgressBarIncreasing) bindings[3];
        this.myProgress.setTag(null);
        this.tvCount = (TextView) bindings[4];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the all-ones starting value. Bit 0x2 on its
                // own is enough to pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for the all-ones starting value and for any bit set by setMessage or
            // invalidateAll that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Only id 97 is accepted; it routes to setMessage, and every other id returns
                // false.
                case 97 :
                    setMessage((MessageRecordInfo) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setMessage(MessageRecordInfo Message) {
        this.mMessage = Message;
        synchronized(this) {
            // This lock pairs with the copy-and-clear in executeBindings, so a record set during a
            // pass keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public MessageRecordInfo getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes inside MessageRecordInfo appear only
        // after setMessage or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared atomically; all later tests use the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageColor = 0;
        java.lang.String messageTitle = null;
        java.lang.String messageCount = null;
        int messageIcon = 0;
        int integerParseIntMessageCount = 0;
        int messageMaxCount = 0;
        com.garnotra.ehomeharbin.data.bean.MessageRecordInfo message = mMessage;
        java.lang.String stringValueOfMessageCount = null;
        int messageProgressColor = 0;
        com.kelin.mvvmlight.command.ReplyCommand messageOnItemClick = null;

        // Either a new record or a full refresh recomputes every value, and the apply block below
        // uses the same mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the count stays null, and the parse below then leaves
                // the progress at zero.
                if (message != null) {
                    // read message.color
                    messageColor = message.getColor();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.count
                    messageCount = message.getCount();
                    // read message.icon
                    messageIcon = message.getIcon();
                    // read message.maxCount
                    messageMaxCount = message.getMaxCount();
                    // read message.progressColor
                    messageProgressColor = message.getProgressColor();
                    // read message.onItemClick
                    messageOnItemClick = message.onItemClick;
                }


                // read Integer.parseInt(message.count)
                try {
                    // Example: a count of "42" gives progress 42, and "-3" gives -3. Values such
                    // as "4.5", "" or "abc" throw NumberFormatException, and the catch turns them
                    // into 0.
                    integerParseIntMessageCount = java.lang.Integer.parseInt(messageCount);
                } catch (java.lang.NumberFormatException e) {
                    integerParseIntMessageCount = 0;
                }
            // read String.valueOf(message.count)
            stringValueOfMessageCount = java.lang.String.valueOf(messageCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null record the command is null and is still passed to the adapter for the
            // inner layout.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, messageOnItemClick);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView2, messageIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageTitle);
            // The same colour value is applied to the count text below, so the title and the count
            // always share one colour.
            this.mboundView5.setTextColor(messageColor);
            // The maximum is applied before the progress. For example, maxCount 10 and count "42"
            // reach the bar as 10 and 42, and this binding does not clamp them.
            this.myProgress.setMax(messageMaxCount);
            this.myProgress.setProgress(integerParseIntMessageCount);
            // progressColor is passed as an int to the mvvmlight setprogressDrawable adapter.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setprogressDrawable(this.myProgress, messageProgressColor);
            // String.valueOf on a null count gives the text "null", while the progress bar for the
            // same null count falls back to 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, stringValueOfMessageCount);
            this.tvCount.setTextColor(messageColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemMessageRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMessageRecordBinding>inflate(inflater,
            R.layout.item_message_record, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached; bind then checks the root
        // tag.
        View view = inflater.inflate(R.layout.item_message_record, null, false);
        return bind(view, bindingComponent);
    }
    public static ItemMessageRecordBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_message_record_0 is accepted; any other tag, including
        // none, throws a RuntimeException.
        if (!"layout/item_message_record_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ItemMessageRecordBinding(bindingComponent, view);
    }
}
