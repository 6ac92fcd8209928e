/*
 * Pairs one SocialInfo with one ReplyInfo in a plain holder; both start null, and the accessors
 * read and replace them without any checks.
 */
package com.garnotra.ehomeharbin.data.bean.community.social;

public class SocialDetailsInfo {
    private SocialInfo socialInfo;
    private ReplyInfo replyInfo;

    public ReplyInfo getReplyInfo() {
        return replyInfo;
    }

    public void setReplyInfo(ReplyInfo replyInfo) {
        this.replyInfo = replyInfo;
    }

    public SocialInfo getSocialInfo() {
        return socialInfo;
    }

    public void setSocialInfo(SocialInfo socialInfo) {
        this.socialInfo = socialInfo;
    }
}
