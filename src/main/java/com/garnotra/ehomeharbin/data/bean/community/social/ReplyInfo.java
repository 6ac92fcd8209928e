package com.garnotra.ehomeharbin.data.bean.community.social;

import com.garnotra.ehomeharbin.support.widget.impl.CustomIdOnItemClick;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * One reply under a post: who wrote it, to whom (to_comment_id "0" when it answers the post
 * itself) and its text.
 */
public class ReplyInfo {
    private String id;
    private String weibo_id;
    private String uid;
    private String nickname;
    private String to_comment_id;
    private String to_comment_nick;
    private String content;

    private transient CustomIdOnItemClick mOnItemClick;

    /** The layouts pass 0 the row, 1 the author, 2 the one answered, 3 the text. */
    public transient ReplyCommand<Integer> onReplyClick = new ReplyCommand<>(part -> mOnItemClick.onItemClick(ReplyInfo.this, part));

    public void setOnItemClick(CustomIdOnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public String getId() {
        return id;
    }

    public String getWeibo_id() {
        return weibo_id;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTo_comment_id() {
        return to_comment_id;
    }

    public String getTo_comment_nick() {
        return to_comment_nick;
    }

    public String getContent() {
        return content;
    }
}
