/*
 * Binds one vote list row to a VoteInfo, where only the title text is driven by data. The other
 * views are looked up by id and exposed as public fields for callers to fill or wire themselves.
 * setVoteInfo stores the item, marks a dirty bit and requests a rebind, and executeBindings then
 * reads the title and sets it on tvVoiceTitle. No observable fields are registered, so later
 * changes inside a VoteInfo reach the view only when setVoteInfo or invalidateAll is called again.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.VoteInfo;

public class ItemVoteBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to binding indexes 2 to 6, so mapBindings puts those views at those
        // slots; 0 and 1 are the tagged root and title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_vote, 2);
        sViewsWithIds.put(R.id.img_vote, 3);
        sViewsWithIds.put(R.id.img_voice_state, 4);
        sViewsWithIds.put(R.id.tv_voice_person, 5);
        sViewsWithIds.put(R.id.tv_vote_state, 6);
    }
    // views
    public final android.widget.ImageView imgVoiceState;
    public final android.widget.ImageView imgVote;
    public final android.widget.LinearLayout layVote;
    public final android.widget.LinearLayout llItem;
    public final android.widget.TextView tvVoicePerson;
    public final android.widget.TextView tvVoiceTitle;
    public final android.widget.TextView tvVoteState;
    // variables
    private VoteInfo mVoteInfo;

    public ItemVoteBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed field slots, which matches onFieldChange returning false
        // for everything.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgVoiceState = (android.widget.ImageView) bindings[4];
        this.imgVote = (android.widget.ImageView) bindings[3];
        this.layVote = (android.widget.LinearLayout) bindings[2];
        this.llItem = (android.widget.LinearLayout) bindings[0];
        // Only views found through binding tags have their tag cleared; the views found by id keep
        // theirs.
        this.llItem.setTag(null);
        this.tvVoicePerson = (android.widget.TextView) bindings[5];
        this.tvVoiceTitle = (android.widget.TextView) bindings[1];
        this.tvVoiceTitle.setTag(null);
        this.tvVoteState = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit; it lies in the 0x3 mask, so the title is written
                // again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 169 :
                setVoteInfo((VoteInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setVoteInfo(VoteInfo voteInfo) {
        this.mVoteInfo = voteInfo;
        synchronized(this) {
            // Bit 0x1 marks a new VoteInfo; together with the full-rebind bit it forms the 0x3
            // mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public VoteInfo getVoteInfo() {
        return mVoteInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock keeps bits set concurrently for the next
            // pass.
            mDirtyFlags = 0;
        }
        VoteInfo voteInfo = mVoteInfo;
        java.lang.String voteInfoVoteTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null VoteInfo leaves the title null, and that null is passed to the TextView.
                if (voteInfo != null) {
                    // read voteInfo.vote_title
                    voteInfoVoteTitle = voteInfo.getVote_title();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 mask as the read, so the title is written whenever it was
            // read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceTitle, voteInfoVoteTitle);
        }
    }

    public static ItemVoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemVoteBinding) DataBindingUtil.inflate(inflater, R.layout.item_vote, root, attachToRoot, bindingComponent);
    }
    public static ItemVoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then routed through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_vote, null, false), bindingComponent);
    }
    public static ItemVoteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, whose index and id slots would not match
        // the casts in the constructor.
        if (!"layout/item_vote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): voteInfo
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
