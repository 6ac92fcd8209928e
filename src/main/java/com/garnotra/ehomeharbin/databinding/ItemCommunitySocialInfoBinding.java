/*
 * Binds one social-post row layout to a SocialInfo object, pushing its text, avatar, support icon,
 * image grid, avatar list and comment list into fifteen mapped views. Changes arrive two ways:
 * replacing the whole SocialInfo through setSocialInfo, or edits to one of its three observable
 * lists, reported through onFieldChange. Each path sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, computes only
 * the values whose bits are set, and then writes them to the views. The flag word is shared
 * between the setters and executeBindings, so every read or write of it is synchronized.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.bean.community.social.ReplyInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialImgDetailsInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.support.view.NoScrollGridView;

/**
 * Bits in mDirtyFlags: 1 means the image list changed, 2 the comment list, 4 the avatar list, 8 a
 * new SocialInfo, and 16 a full invalidation.
 */
public class ItemCommunitySocialInfoBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings finds views only by their binding tags, with no included
     * layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * imageView5 holds mapped view index 4 and textView13 holds index 3, so the names do not
     * follow the indexes.
     */
    public final ImageView imageView5;
    private final LinearLayout linearLayout0;
    private final NoScrollGridView gridView1;
    private final LinearLayout linearLayout10;
    private final RecyclerView recyclerView11;
    private final RecyclerView recyclerView12;
    private final LinearLayout linearLayout13;
    private final TextView textView14;
    private final ImageView imageView2;
    private final TextView textView5;
    private final TextView textView6;
    private final TextView textView7;
    private final ImageView imageView8;
    private final ImageView imageView9;
    public final TextView textView13;
    /**
     * Read without the lock in executeBindings, so a rebind uses whatever reference is current
     * when it runs.
     */
    private SocialInfo mSocialInfo;
    /**
     * The constructor's invalidateAll call replaces this value with 16 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCommunitySocialInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 reserves listener slots 0 to 2, one for each observable list that
        // updateRegistration tracks.
        super(bindingComponent, root, 3);
        // Walks the inflated tree once and returns 15 views, placed by the index in each view's
        // binding tag.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Each tag is cleared after the view is captured, so the binding markers stay off the live
        // views.
        this.imageView5 = (ImageView) bindings[4];
        this.imageView5.setTag(null);
        this.linearLayout0 = (LinearLayout) bindings[0];
        this.linearLayout0.setTag(null);
        this.gridView1 = (NoScrollGridView) bindings[1];
        this.gridView1.setTag(null);
        this.linearLayout10 = (LinearLayout) bindings[10];
        this.linearLayout10.setTag(null);
        this.recyclerView11 = (RecyclerView) bindings[11];
        this.recyclerView11.setTag(null);
        this.recyclerView12 = (RecyclerView) bindings[12];
        this.recyclerView12.setTag(null);
        this.linearLayout13 = (LinearLayout) bindings[13];
        this.linearLayout13.setTag(null);
        this.textView14 = (TextView) bindings[14];
        this.textView14.setTag(null);
        this.imageView2 = (ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        this.imageView8 = (ImageView) bindings[8];
        this.imageView8.setTag(null);
        this.imageView9 = (ImageView) bindings[9];
        this.imageView9.setTag(null);
        this.textView13 = (TextView) bindings[3];
        this.textView13.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can find it from that view later.
        this.setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pass fills every view,
        // including the layout managers that are set only on that bit.
        this.invalidateAll();
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static ItemCommunitySocialInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks the binding class from the layout id, which is why the result can be
     * cast to this type.
     */
    public static ItemCommunitySocialInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                         DataBindingComponent bindingComponent) {
        return (ItemCommunitySocialInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_social_info, root, attachToRoot,
                bindingComponent);
    }

    public static ItemCommunitySocialInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row is not attached and takes no layout params from a
     * container, then checks and binds it through bind.
     */
    public static ItemCommunitySocialInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_community_social_info, null, false), bindingComponent);
    }

    public static ItemCommunitySocialInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunitySocialInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without the expected layout tag is rejected with a RuntimeException instead
        // of being bound with wrong view indexes.
        if (!"layout/item_community_social_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCommunitySocialInfoBinding(bindingComponent, view);
        }
    }

    /**
     * Overwrites any pending bits with 16, which every mask in executeBindings includes, so the
     * next pass recomputes everything.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings to clear it.
     */
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0L;
        }

        return pending;
    }

    /**
     * Returns false for any id other than 143, so callers know this binding ignored the variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 143:
                this.setSocialInfo((SocialInfo) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setSocialInfo(SocialInfo socialInfo) {
        // The field is assigned before the flag is set, so the rebind this call requests sees the
        // new object.
        this.mSocialInfo = socialInfo;
        synchronized (this) {
            // Bit 8 alone selects every branch that reads from SocialInfo, because masks 24, 25,
            // 26 and 28 all contain it.
            this.mDirtyFlags |= 8L;
        }

        // Tells property observers that id 143 changed, then schedules executeBindings.
        this.notifyPropertyChanged(143);
        super.requestRebind();
    }

    public SocialInfo getSocialInfo() {
        return this.mSocialInfo;
    }

    /**
     * Local ids 0, 1 and 2 match the slots passed to updateRegistration for the image, comment and
     * avatar lists; any other id returns false and leaves the flags unchanged.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSocialInfoItemViewImgModel((ObservableList) object, fieldId);
            case 1:
                return this.onChangeSocialInfoItemCommentViewModel((ObservableList) object, fieldId);
            case 2:
                return this.onChangeSocialInfoItemAvatarViewModel((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSocialInfoItemViewImgModel(ObservableList<SocialImgDetailsInfo> socialInfoItemViewImgModel, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            // Only field id 0 marks the image list dirty; any other field id returns false so no
            // rebind is triggered for it.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Works like the image handler but sets bit 2, which only masks 26 and 31 read, so a comment
     * change rebinds recyclerView12 alone.
     */
    private boolean onChangeSocialInfoItemCommentViewModel(ObservableList<ReplyInfo> socialInfoItemCommentViewModel, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Sets bit 4 so that the avatar count, the visibility of linearLayout10 and the adapter of
     * recyclerView11 are recomputed.
     */
    private boolean onChangeSocialInfoItemAvatarViewModel(ObservableList<FamilyMember> socialInfoItemAvatarViewModel, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                break;
            default:
                result = false;
        }

        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags inside one lock means a change that lands during this pass
        // sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Defaults matter when socialInfo is null: the text fields become null, the counts 0, and
        // every list and the avatar-gated views are hidden.
        ItemView socialInfoItemImgView = null;
        SocialInfo socialInfo = this.mSocialInfo;
        ObservableList<SocialImgDetailsInfo> socialInfoItemViewImgModel = null;
        int socialInfoUid = 0;
        int socialInfoIssupport = 0;
        int socialInfoReplyCount = 0;
        String replyCountMinus5Text = null;
        String socialInfoContent = null;
        ObservableList<ReplyInfo> socialInfoItemCommentViewModel = null;
        int replyListVisibility = 0;
        int avatarListVisibility = 0;
        int selfGoneVisibility = 0;
        String socialInfoCreateTime = null;
        ItemView socialInfoItemCommentView = null;
        FamilyMember socialInfoUser = null;
        ObservableList<FamilyMember> socialInfoItemAvatarViewModel = null;
        int socialInfoNumColumns = 0;
        ReplyCommand<Integer> socialInfoOnItemClick = null;
        int avatarCount = 0;
        ItemView socialInfoItemAvatarView = null;
        Drawable loveIconDrawable = null;
        String socialInfoUserNickname = null;
        String socialInfoUserFaces = null;
        int replyMoreVisibility = 0;
        int selfVisibleVisibility = 0;
        // Mask 31 covers all five bits; each inner mask joins bits 16 and 8 with the one list bit
        // it depends on.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                if (socialInfo != null) {
                    socialInfoItemImgView = socialInfo.itemImgView;
                    socialInfoItemViewImgModel = socialInfo.itemViewImgModel;
                }

                // Moves the slot-0 listener onto the current image list; a null list just drops
                // the old listener.
                this.updateRegistration(0, socialInfoItemViewImgModel);
            }

            if ((dirtyFlags & 24L) != 0L) {
                if (socialInfo != null) {
                    socialInfoUid = socialInfo.getUid();
                    socialInfoIssupport = socialInfo.getIssupport();
                    socialInfoReplyCount = socialInfo.getReply_count();
                    socialInfoContent = socialInfo.getContent();
                    socialInfoCreateTime = socialInfo.getCreate_time();
                    socialInfoUser = socialInfo.getUser();
                    socialInfoNumColumns = socialInfo.getNumColumns();
                    socialInfoOnItemClick = socialInfo.onItemClick;
                }

                // Worked example: reply_count 8 gives a hidden-count text of "3" and shows both
                // recyclerView12 and linearLayout13; reply_count 3 shows only recyclerView12, and
                // the text "-2" sits in the hidden linearLayout13.
                boolean isSupported = socialInfoIssupport == 1;
                int replyCountMinus5 = socialInfoReplyCount - 5;
                boolean hasReplies = socialInfoReplyCount > 0;
                boolean hasMoreReplies = socialInfoReplyCount > 5;
                // These extra bits exist only in the local copy of the flags.
                if ((dirtyFlags & 24L) != 0L) {
                    if (isSupported) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                if ((dirtyFlags & 24L) != 0L) {
                    if (hasReplies) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                if ((dirtyFlags & 24L) != 0L) {
                    if (hasMoreReplies) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }

                // A null user leaves the nickname and face URL null, so textView13 is cleared and
                // imageView2 can fall back to its placeholder drawable.
                if (socialInfoUser != null) {
                    socialInfoUserNickname = socialInfoUser.getNickname();
                    socialInfoUserFaces = socialInfoUser.getFaces();
                }

                // Only issupport equal to 1 selects the pressed drawable; every other value,
                // including the default 0 when there is no socialInfo, selects the plain one.
                if (isSupported) {
                    loveIconDrawable = getDrawableFromResource(this.imageView8, R.drawable.sns_home_love_pre);
                } else {
                    loveIconDrawable = getDrawableFromResource(this.imageView8, R.drawable.sns_home_love);
                }

                replyCountMinus5Text = String.valueOf(replyCountMinus5);
                if (hasReplies) {
                    replyListVisibility = View.VISIBLE;
                } else {
                    replyListVisibility = View.GONE;
                }

                if (hasMoreReplies) {
                    replyMoreVisibility = View.VISIBLE;
                } else {
                    replyMoreVisibility = View.GONE;
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (socialInfo != null) {
                    socialInfoItemCommentViewModel = socialInfo.itemCommentViewModel;
                    socialInfoItemCommentView = socialInfo.itemCommentView;
                }

                // Rebinds listener slot 1 to the current comment list, so later edits to it reach
                // onChangeSocialInfoItemCommentViewModel.
                this.updateRegistration(1, socialInfoItemCommentViewModel);
            }

            if ((dirtyFlags & 28L) != 0L) {
                if (socialInfo != null) {
                    socialInfoItemAvatarViewModel = socialInfo.itemAvatarViewModel;
                    socialInfoItemAvatarView = socialInfo.itemAvatarView;
                }

                this.updateRegistration(2, socialInfoItemAvatarViewModel);
                // A null avatar list counts as zero and hides linearLayout10.
                if (socialInfoItemAvatarViewModel != null) {
                    avatarCount = socialInfoItemAvatarViewModel.size();
                }

                boolean hasAvatars = avatarCount > 0;
                if ((dirtyFlags & 28L) != 0L) {
                    if (hasAvatars) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if (hasAvatars) {
                    avatarListVisibility = View.VISIBLE;
                } else {
                    avatarListVisibility = View.GONE;
                }
            }
        }

        // Runs on the same bits as the field reads, comparing the post's uid with the current
        // user's uid taken from the repository and parsed as an int.
        if ((dirtyFlags & 24L) != 0L) {
            int currentUserUid = Integer.parseInt(Injection.provideUserRepo().getUid());
            boolean isCurrentUser = socialInfoUid == currentUserUid;
            if ((dirtyFlags & 24L) != 0L) {
                if (isCurrentUser) {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 32768L;
                }
            }

            // The two visibilities are opposite: the current user's own post hides imageView5 and
            // shows textView7, and any other post does the reverse.
            if (isCurrentUser) {
                selfGoneVisibility = View.GONE;
            } else {
                selfGoneVisibility = View.VISIBLE;
            }

            if (isCurrentUser) {
                selfVisibleVisibility = View.VISIBLE;
            } else {
                selfVisibleVisibility = View.GONE;
            }
        }

        // Every view write here uses values computed only when bit 16 or 8 was set, so a change to
        // a list alone leaves these views untouched.
        if ((dirtyFlags & 24L) != 0L) {
            this.imageView5.setVisibility(selfGoneVisibility);
            // All six clickable views share the onItemClick command, each paired with a different
            // integer from 0 to 5: linearLayout0 0, imageView2 1, imageView5 2, textView7 3,
            // imageView8 4, imageView9 5.
            ViewBindingAdapter.clickCommand(this.imageView5, socialInfoOnItemClick, 2);
            ViewBindingAdapter.clickCommand(this.linearLayout0, socialInfoOnItemClick, 0);
            this.gridView1.setNumColumns(socialInfoNumColumns);
            this.recyclerView12.setVisibility(replyListVisibility);
            this.linearLayout13.setVisibility(replyMoreVisibility);
            TextViewBindingAdapter.setText(this.textView14, replyCountMinus5Text);
            // Loads the face URL as a circular image and uses the default_avatar drawable as its
            // placeholder.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.imageView2, socialInfoUserFaces,
                    getDrawableFromResource(this.imageView2, R.drawable.default_avatar), true, 0, 0);
            ViewBindingAdapter.clickCommand(this.imageView2, socialInfoOnItemClick, 1);
            TextViewBindingAdapter.setText(this.textView5, socialInfoContent);
            TextViewBindingAdapter.setText(this.textView6, socialInfoCreateTime);
            this.textView7.setVisibility(selfVisibleVisibility);
            ViewBindingAdapter.clickCommand(this.textView7, socialInfoOnItemClick, 3);
            ImageViewBindingAdapter.setImageDrawable(this.imageView8, loveIconDrawable);
            ViewBindingAdapter.clickCommand(this.imageView8, socialInfoOnItemClick, 4);
            ViewBindingAdapter.clickCommand(this.imageView9, socialInfoOnItemClick, 5);
            TextViewBindingAdapter.setText(this.textView13, socialInfoUserNickname);
        }

        // Resets the grid adapter to the image item layout and image list with no custom factory,
        // item ids or enabled check.
        if ((dirtyFlags & 25L) != 0L) {
            BindingCollectionAdapters.setAdapter(this.gridView1, BindingCollectionAdapters.toItemViewArg(socialInfoItemImgView), socialInfoItemViewImgModel,
                    (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }

        // Avatar visibility and adapter are applied together so the container hides whenever the
        // list is empty.
        if ((dirtyFlags & 28L) != 0L) {
            this.linearLayout10.setVisibility(avatarListVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView11, BindingCollectionAdapters.toItemViewArg(socialInfoItemAvatarView),
                    socialInfoItemAvatarViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }

        // Bit 16 is set only by invalidateAll, so the 6-column grid and the linear manager are
        // installed on the first pass and after a full invalidation, not when the post changes.
        if ((dirtyFlags & 16L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView11, LayoutManagers.grid(6, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView12, LayoutManagers.linear());
        }

        // Rebinds the comment adapter whenever the post or its comment list changes, whether or
        // not recyclerView12 is visible.
        if ((dirtyFlags & 26L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView12, BindingCollectionAdapters.toItemViewArg(socialInfoItemCommentView),
                    socialInfoItemCommentViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }

    }
}
