/*
 * Binds one SocialDetailsInfo to a detail layout: avatar, nickname, content, creation time, a
 * support icon, a view shown only when the entry's uid equals the stored user uid, a grid of
 * images and a RecyclerView of FamilyMember items. Every value is read from the SocialInfo nested
 * in the bound object. Two ObservableLists inside that SocialInfo are registered as observed slots
 * 0 and 1, so list changes set their own dirty bits without a new set call. Setters, list
 * callbacks and invalidateAll OR bits into mDirtyFlags. executeBindings takes and clears them
 * under the lock, recomputes only the groups whose masks match, then pushes results to the views.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialDetailsInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialImgDetailsInfo;

public class ItemCommunitySocialDetailsInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imageView5;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.garnotra.ehomeharbin.support.view.NoScrollGridView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;
    private final android.support.v7.widget.RecyclerView mboundView11;
    private final android.widget.ImageView mboundView10;
    public final android.widget.TextView textView13;
    // variables
    private SocialDetailsInfo mSocialDetailsInfo;

    public ItemCommunitySocialDetailsInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed slots, matching localFieldId cases 0 and 1 in
        // onFieldChange and the two updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2);
        // Twelve tagged views are mapped. Most fields match their slot number, but textView13 is
        // slot 4 and imageView5 is slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imageView5 = (android.widget.ImageView) bindings[5];
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.support.v7.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.garnotra.ehomeharbin.support.view.NoScrollGridView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[4];
        this.textView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is included in every mask executeBindings tests (0xf, 0xd, 0xe, 0xc and 0x8
            // itself), so this forces a full pass. It is also the only bit that installs the
            // RecyclerView layout manager.
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A value of the wrong type for id 141 fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 141 :
                setSocialDetailsInfo((SocialDetailsInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 reaches every group except the 0x8-only layout manager. Only the reference is
     * stored, and plain fields of the nested SocialInfo (content, issupport, uid, user and others)
     * are not observed. Edits to them show only after another set or invalidateAll; only the two
     * registered lists update on their own.
     */
    public void setSocialDetailsInfo(SocialDetailsInfo SocialDetailsInfo) {
        this.mSocialDetailsInfo = SocialDetailsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public SocialDetailsInfo getSocialDetailsInfo() {
        return mSocialDetailsInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the avatar list and slot 1 the image list, as registered in executeBindings.
        // Any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSocialDetailsInfoSocialInfoItemAvatarViewModel((android.databinding.ObservableList<FamilyMember>) object, fieldId);
            case 1 :
                return onChangeSocialDetailsInfoSocialInfoItemViewImgModel((android.databinding.ObservableList<SocialImgDetailsInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialDetailsInfoSocialInfoItemAvatarViewModel(android.databinding.ObservableList<FamilyMember> SocialDetailsInfoSocialInfoItemAvatarViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change id that list changes report. Returning true
            // makes the base class request a rebind, and bit 0x1 matches only the avatar group
            // mask 0xd, so the RecyclerView adapter is rebuilt without recomputing the text
            // fields.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSocialDetailsInfoSocialInfoItemViewImgModel(android.databinding.ObservableList<SocialImgDetailsInfo> SocialDetailsInfoSocialInfoItemViewImgModel, int fieldId) {
        switch (fieldId) {
            // Same pattern for the image list: bit 0x2 matches only mask 0xe, so just the grid
            // adapter is redone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a set or list change that arrives mid-pass mark
        // the flags again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socialDetailsInfoSocialInfoUserNickname = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.FamilyMember> socialDetailsInfoSocialInfoItemAvatarViewModel = null;
        java.lang.String socialDetailsInfoSocialInfoContent = null;
        java.lang.String socialDetailsInfoSocialInfoCreateTime = null;
        com.garnotra.ehomeharbin.data.bean.community.social.SocialDetailsInfo socialDetailsInfo = mSocialDetailsInfo;
        int socialDetailsInfoSocialInfoIssupport = 0;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.community.social.SocialImgDetailsInfo> socialDetailsInfoSocialInfoItemViewImgModel = null;
        int socialDetailsInfoSocialInfoUidIntegerParseIntInjectionProvideUserRepoUidViewVISIBLEViewGONE = 0;
        boolean socialDetailsInfoSocialInfoIssupportInt1 = false;
        int socialDetailsInfoSocialInfoNumColumns = 0;
        com.garnotra.ehomeharbin.data.bean.FamilyMember socialDetailsInfoSocialInfoUser = null;
        int socialDetailsInfoSocialInfoUid = 0;
        com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo socialDetailsInfoSocialInfo = null;
        boolean socialDetailsInfoSocialInfoUidIntegerParseIntInjectionProvideUserRepoUid = false;
        android.graphics.drawable.Drawable socialDetailsInfoSocialInfoIssupportInt1MboundView9AndroidDrawableSnsHomeLovePreMboundView9AndroidDrawableSnsHomeLove = null;
        com.kelin.mvvmlight.collectionadapter.ItemView socialDetailsInfoSocialInfoItemAvatarViewItemView = null;
        com.kelin.mvvmlight.collectionadapter.ItemView socialDetailsInfoSocialInfoItemViewImgItemImgView = null;
        java.lang.String socialDetailsInfoSocialInfoUserFaces = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> socialDetailsInfoSocialInfoOnItemClick = null;

        // Any of the four stored bits enters this block. A null socialDetailsInfo leaves
        // socialInfo null, so every local keeps its default: null strings and lists, 0 for
        // numColumns, issupport and uid.
        if ((dirtyFlags & 0xfL) != 0) {


                if (socialDetailsInfo != null) {
                    // read socialDetailsInfo.socialInfo
                    socialDetailsInfoSocialInfo = socialDetailsInfo.getSocialInfo();
                }

            // Mask 0xd is the avatar bit plus the variable and invalidate bits.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (socialDetailsInfoSocialInfo != null) {
                        // read socialDetailsInfo.socialInfo.itemAvatarViewModel
                        socialDetailsInfoSocialInfoItemAvatarViewModel = socialDetailsInfoSocialInfo.itemAvatarViewModel;
                        // read socialDetailsInfo.socialInfo.itemAvatarView
                        socialDetailsInfoSocialInfoItemAvatarViewItemView = socialDetailsInfoSocialInfo.itemAvatarView;
                    }
                // Points slot 0 at the current list so its changes reach onFieldChange, replacing
                // any list registered there before. A null list just leaves the slot unregistered.
                updateRegistration(0, socialDetailsInfoSocialInfoItemAvatarViewModel);
            }
            // Mask 0xe is the image-list bit plus the variable and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (socialDetailsInfoSocialInfo != null) {
                        // read socialDetailsInfo.socialInfo.itemViewImgModel
                        socialDetailsInfoSocialInfoItemViewImgModel = socialDetailsInfoSocialInfo.itemViewImgModel;
                        // read socialDetailsInfo.socialInfo.itemImgView
                        socialDetailsInfoSocialInfoItemViewImgItemImgView = socialDetailsInfoSocialInfo.itemImgView;
                    }
                // Slot 1 tracks the image list the same way slot 0 tracks the avatar list.
                updateRegistration(1, socialDetailsInfoSocialInfoItemViewImgModel);
            }
            // Mask 0xc is only the variable and invalidate bits, so a change in either list alone
            // does not re-read these fields or re-parse the stored uid.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (socialDetailsInfoSocialInfo != null) {
                        // read socialDetailsInfo.socialInfo.numColumns
                        socialDetailsInfoSocialInfoNumColumns = socialDetailsInfoSocialInfo.getNumColumns();
                        // read socialDetailsInfo.socialInfo.user
                        socialDetailsInfoSocialInfoUser = socialDetailsInfoSocialInfo.getUser();
                        // read socialDetailsInfo.socialInfo.content
                        socialDetailsInfoSocialInfoContent = socialDetailsInfoSocialInfo.getContent();
                        // read socialDetailsInfo.socialInfo.onItemClick
                        socialDetailsInfoSocialInfoOnItemClick = socialDetailsInfoSocialInfo.onItemClick;
                        // read socialDetailsInfo.socialInfo.issupport
                        socialDetailsInfoSocialInfoIssupport = socialDetailsInfoSocialInfo.getIssupport();
                        // read socialDetailsInfo.socialInfo.create_time
                        socialDetailsInfoSocialInfoCreateTime = socialDetailsInfoSocialInfo.getCreate_time();
                        // read socialDetailsInfo.socialInfo.uid
                        socialDetailsInfoSocialInfoUid = socialDetailsInfoSocialInfo.getUid();
                    }


                    // The user object is checked separately from socialInfo. When it is null,
                    // faces and nickname stay null while the other fields are still bound.
                    if (socialDetailsInfoSocialInfoUser != null) {
                        // read socialDetailsInfo.socialInfo.user.faces
                        socialDetailsInfoSocialInfoUserFaces = socialDetailsInfoSocialInfoUser.getFaces();
                        // read socialDetailsInfo.socialInfo.user.nickname
                        socialDetailsInfoSocialInfoUserNickname = socialDetailsInfoSocialInfoUser.getNickname();
                    }

                // Only exactly 1 selects the sns_home_love_pre drawable. Any other value, such as
                // 0 or 2, or the default 0 when socialInfo is null, selects sns_home_love for
                // mboundView9.
                if (socialDetailsInfoSocialInfoIssupport == 1) {
                    socialDetailsInfoSocialInfoIssupportInt1 = true;
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(socialDetailsInfoSocialInfoIssupportInt1) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                    // read socialDetailsInfo.socialInfo.issupport == 1 ? @drawable/sns_home_love_pre : @drawable/sns_home_love
                    socialDetailsInfoSocialInfoIssupportInt1MboundView9AndroidDrawableSnsHomeLovePreMboundView9AndroidDrawableSnsHomeLove = ((socialDetailsInfoSocialInfoIssupportInt1) ? (getDrawableFromResource(this.mboundView9, R.drawable.sns_home_love_pre)) : (getDrawableFromResource(this.mboundView9, R.drawable.sns_home_love)));


                // The stored user uid is parsed on every pass through this group. Integer.parseInt
                // throws NumberFormatException for null or non-numeric text, which ends the
                // binding pass before any view is updated.
                int integerParseIntInjectionProvideUserRepoUid = Integer.parseInt(com.garnotra.ehomeharbin.data.Injection.provideUserRepo().getUid());

                // Example: an entry uid of 42 with stored uid "42" gives true and visibility 0
                // (View.VISIBLE) for mboundView8. A stored uid of "7" gives 8 (View.GONE). Without
                // a socialInfo the uid stays 0 and is still compared.
                socialDetailsInfoSocialInfoUidIntegerParseIntInjectionProvideUserRepoUid = (socialDetailsInfoSocialInfoUid) == (integerParseIntInjectionProvideUserRepoUid);
                if((dirtyFlags & 0xcL) != 0) {
                    if(socialDetailsInfoSocialInfoUidIntegerParseIntInjectionProvideUserRepoUid) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                    if(socialDetailsInfoSocialInfoUidIntegerParseIntInjectionProvideUserRepoUid) {
                            socialDetailsInfoSocialInfoUidIntegerParseIntInjectionProvideUserRepoUidViewVISIBLEViewGONE = 0;
                    } else {
                            socialDetailsInfoSocialInfoUidIntegerParseIntInjectionProvideUserRepoUidViewVISIBLEViewGONE = 8;
                    }
            }
        }
        // All six click bindings share the one onItemClick command and differ only in the number
        // passed: 0 row layout, 1 avatar, 2 imageView5, 3 mboundView8, 4 support icon, 5
        // mboundView10. A null socialInfo gives each view a null command.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView5, socialDetailsInfoSocialInfoOnItemClick, 2);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, socialDetailsInfoSocialInfoOnItemClick, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView10, socialDetailsInfoSocialInfoOnItemClick, 5);
            // The column count comes from socialInfo and is 0 when socialInfo is null.
            this.mboundView2.setNumColumns(socialDetailsInfoSocialInfoNumColumns);
            // The avatar URL comes from user.faces, with default_avatar as the drawable argument.
            // It passes true where the record row layout passes false for the same loader.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView3, socialDetailsInfoSocialInfoUserFaces, getDrawableFromResource(this.mboundView3, R.drawable.default_avatar), true, 0, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, socialDetailsInfoSocialInfoOnItemClick, 1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, socialDetailsInfoSocialInfoContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, socialDetailsInfoSocialInfoCreateTime);
            // Uses the 0 or 8 chosen from the uid comparison above, so only the viewer's own
            // entries show this view.
            this.mboundView8.setVisibility(socialDetailsInfoSocialInfoUidIntegerParseIntInjectionProvideUserRepoUidViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, socialDetailsInfoSocialInfoOnItemClick, 3);

            // The drawable was resolved above from issupport, so the icon follows the entry's
            // support state on each pass through the 0xc group.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, socialDetailsInfoSocialInfoIssupportInt1MboundView9AndroidDrawableSnsHomeLovePreMboundView9AndroidDrawableSnsHomeLove);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, socialDetailsInfoSocialInfoOnItemClick, 4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, socialDetailsInfoSocialInfoUserNickname);
        }
        // Bit 0x8 comes only from invalidateAll (including the constructor's call), not from the
        // setter. The grid layout manager built with 6 and false is therefore installed once per
        // full invalidation rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView11, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.grid((int) 6, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The RecyclerView adapter takes its item view from itemAvatarView, wrapped by
            // toItemViewArg, and its items from the avatar ObservableList. Factory, id, holder and
            // both item commands are passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView11, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(socialDetailsInfoSocialInfoItemAvatarViewItemView), socialDetailsInfoSocialInfoItemAvatarViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The grid gets the image ObservableList with itemImgView as its item view. The
            // factory, drop-down view, ids and enabled check are all null.
            com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.setAdapter(this.mboundView2, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(socialDetailsInfoSocialInfoItemViewImgItemImgView), socialDetailsInfoSocialInfoItemViewImgModel, (com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory) null, (com.kelin.mvvmlight.collectionadapter.ItemView) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }

    public static ItemCommunitySocialDetailsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunitySocialDetailsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCommunitySocialDetailsInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_social_details_info, root, attachToRoot, bindingComponent);
    }

    public static ItemCommunitySocialDetailsInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunitySocialDetailsInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.item_community_social_details_info, null, false), bindingComponent);
    }

    public static ItemCommunitySocialDetailsInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunitySocialDetailsInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal also rejects a null tag. A view from any other layout
        // fails with a RuntimeException that shows its actual tag.
        if (!"layout/item_community_social_details_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunitySocialDetailsInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialDetailsInfo.socialInfo.itemAvatarViewModel
        flag 1 (0x2L): socialDetailsInfo.socialInfo.itemViewImgModel
        flag 2 (0x4L): socialDetailsInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): socialDetailsInfo.socialInfo.uid == Integer.parseInt(com.garnotra.ehomeharbin.data.Injection.provideUserRepo().getUid()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): socialDetailsInfo.socialInfo.uid == Integer.parseInt(com.garnotra.ehomeharbin.data.Injection.provideUserRepo().getUid()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): socialDetailsInfo.socialInfo.issupport == 1 ? @drawable/sns_home_love_pre : @drawable/sns_home_love
        flag 7 (0x80L): socialDetailsInfo.socialInfo.issupport == 1 ? @drawable/sns_home_love_pre : @drawable/sns_home_love
    flag mapping end*/
}
