/*
 * Binds one MessageNewCount.ListBean entry to a row of seven views: an icon, three text fields,
 * and two views whose visibility follows the entry's isVisible value. setMessage or setVariable
 * stores the entry, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the object lock and pushes every value to the views in one pass. The static
 * inflate and bind methods build an instance from the item_message_details layout, and the
 * constructor looks up the views and schedules the first bind.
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
import com.garnotra.ehomeharbin.data.bean.MessageNewCount;

public class ItemMessageDetailsBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds each of the seven views by
     * its binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivIcon;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    // variables
    private MessageNewCount.ListBean mMessage;

    public ItemMessageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array is indexed by the numbers in the layout's binding tags: 0 is the root and 2 is
        // the icon. These indices and casts must stay in step with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[2];
        // The lookup tag is cleared once the view is found; setRootTag below then gives the root
        // its own tag, which points to this binding.
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts the first pass, so the views show the defaults for a null message even before
        // setMessage is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces the all-ones starting value, and
                // executeBindings still passes its 0x3 test on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a new binding reports pending work from its all-ones starting
            // value until its first executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // 97 is the only variable id this layout takes; every other id returns false and
                // leaves the binding untouched.
                case 97 :
                    setMessage((MessageNewCount.ListBean) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setMessage(MessageNewCount.ListBean Message) {
        // Null is accepted. executeBindings then sends null texts, passes resource 0 to the icon
        // adapter and leaves both flag views visible.
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks a new message. It shares the lock with executeBindings, so a change
            // made during a pass stays set for the next pass instead of being wiped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public MessageNewCount.ListBean getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row watches no observable fields, so a later change inside the ListBean is not shown
        // until setMessage or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means the rest of the method works
            // only on this local snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTimes = null;
        int messageIcon = 0;
        java.lang.String messageHousename = null;
        int messageIsVisible = 0;
        boolean messageIsVisibleInt2 = false;
        com.garnotra.ehomeharbin.data.bean.MessageNewCount.ListBean message = mMessage;
        java.lang.String messageContent = null;
        int messageIsVisibleInt2ViewINVISIBLEViewVISIBLE = 0;
        boolean messageIsVisibleInt1 = false;
        int messageIsVisibleInt1ViewINVISIBLEViewVISIBLE = 0;

        // Either bit 0x1 (new message) or bit 0x2 (full refresh) recomputes every value, so there
        // is no partial update in this layout.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null message every read below is skipped, so the texts stay null, the icon
                // stays 0 and isVisible stays 0.
                if (message != null) {
                    // read message.times
                    messageTimes = message.getTimes();
                    // read message.icon
                    messageIcon = message.getIcon();
                    // read message.housename
                    messageHousename = message.getHousename();
                    // read message.isVisible
                    messageIsVisible = message.getIsVisible();
                    // read message.content
                    messageContent = message.getContent();
                }


                // read message.isVisible == 2
                messageIsVisibleInt2 = (messageIsVisible) == (2);
                // read message.isVisible == 1
                messageIsVisibleInt1 = (messageIsVisible) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsVisibleInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsVisibleInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read message.isVisible == 2 ? View.INVISIBLE : View.VISIBLE
                messageIsVisibleInt2ViewINVISIBLEViewVISIBLE = ((messageIsVisibleInt2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read message.isVisible == 1 ? View.INVISIBLE : View.VISIBLE
                messageIsVisibleInt1ViewINVISIBLEViewVISIBLE = ((messageIsVisibleInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // messageIcon is passed as an int resource id to the mvvmlight image adapter.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivIcon, messageIcon);
            // isVisible chooses which marker is hidden: 1 hides mboundView1, 2 hides mboundView3,
            // and any other value, such as 0, leaves both shown. INVISIBLE keeps the hidden view's
            // space, so the row's layout does not shift.
            this.mboundView1.setVisibility(messageIsVisibleInt1ViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(messageIsVisibleInt2ViewINVISIBLEViewVISIBLE);
            // Content, house name and times go to mboundView4, mboundView5 and mboundView6 in that
            // order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageHousename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, messageTimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemMessageDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMessageDetailsBinding>inflate(inflater,
            R.layout.item_message_details, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so it is not attached anywhere. bind then checks
        // the root's tag before building the binding.
        View view = inflater.inflate(R.layout.item_message_details, null, false);
        return bind(view, bindingComponent);
    }
    public static ItemMessageDetailsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal layout/item_message_details_0. A view from another layout, or
        // one with no tag, throws a RuntimeException instead of being mis-cast.
        if (!"layout/item_message_details_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ItemMessageDetailsBinding(bindingComponent, view);
    }
}
