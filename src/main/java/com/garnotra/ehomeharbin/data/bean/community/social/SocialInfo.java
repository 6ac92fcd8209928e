/*
 * Holds one feed post's server fields beside the observable lists and item views its layout binds
 * to. Pictures, replies and likers each get an ItemView that picks the row layout and binding
 * variable, plus an ObservableArrayList that starts empty. Nothing here copies image, reply or
 * support into those lists, so whoever builds the post must fill them. Taps go through onItemClick
 * to the listener from setOnClickListener.
 */
package com.garnotra.ehomeharbin.data.bean.community.social;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.List;

/**
 * One post of the community feed, with its author, pictures, replies and likers, as the feed,
 * detail and personal pages read it. The lists and item views feed the post's item layout.
 */
public class SocialInfo {
    private int id;
    private int uid;
    private String ryappid;
    private String isfriend;
    private String content;
    private String create_time;
    private String img_url;
    private int image_count;
    private SocialImgInfo image;
    private int issupport;
    private int reply_count;
    private FamilyMember user;
    private List<ReplyInfo> reply;
    private List<FamilyMember> support;

    /**
     * Starts with a null value, and nothing here derives it from create_time.
     */
    public transient ObservableField<String> time = new ObservableField<>();

    public transient ItemView itemImgView = ItemView.of(BR.socialImg, R.layout.item_community_social_img);
    public transient ObservableList<SocialImgDetailsInfo> itemViewImgModel = new ObservableArrayList<>();
    public transient ItemView itemCommentView = ItemView.of(BR.replyInfo, R.layout.item_community_social_reply);
    public transient ObservableList<ReplyInfo> itemCommentViewModel = new ObservableArrayList<>();
    public transient ItemView itemAvatarView = ItemView.of(BR.personInfo, R.layout.item_community_social_praise);
    public transient ObservableList<FamilyMember> itemAvatarViewModel = new ObservableArrayList<>();

    /**
     * If this is still null when onItemClick runs, the lambda throws a NullPointerException.
     */
    private transient OnClickListener mOnClickListener;

    /** The layouts pass the tapped part: 0 the post, 1 the author, 2 chat, 3 delete, 4 like, 5 reply. */
    public transient ReplyCommand<Integer> onItemClick = new ReplyCommand<>(type -> mOnClickListener.onItemClick(SocialInfo.this, type));

    public interface OnClickListener {
        void onItemClick(SocialInfo socialInfo, Integer type);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getRyappid() {
        return ryappid;
    }

    public String getIsfriend() {
        return isfriend;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    /** The first picture of the post, else its img_url. */
    public String getImg_url() {
        // The checks run in order, so get(0) is reached only with a non-empty list. With thumbs
        // [a, b] it returns a; with image null or no thumbs it returns img_url, which may itself
        // be null.
        return image != null && image.getThumb() != null && image.getThumb().size() > 0 ? image.getThumb().get(0) : img_url;
    }

    public int getImage_count() {
        return image_count;
    }

    public SocialImgInfo getImage() {
        return image;
    }

    /** One column for one picture, two for two, else three. */
    public int getNumColumns() {
        // Worked values: 1 gives 1, 2 gives 2, 5 gives 3. A count of 0 or below gives 1, not 3,
        // because max lifts it to 1.
        return image_count < 3 ? Math.max(image_count, 1) : 3;
    }

    public int getIssupport() {
        return issupport;
    }

    /**
     * SocialInfo is not observable, so this setter alone does not redraw a bound view.
     */
    public void setIssupport(int issupport) {
        this.issupport = issupport;
    }

    public int getReply_count() {
        return reply_count;
    }

    public FamilyMember getUser() {
        return user;
    }

    public List<ReplyInfo> getReply() {
        return reply;
    }

    public List<FamilyMember> getSupport() {
        return support;
    }
}
