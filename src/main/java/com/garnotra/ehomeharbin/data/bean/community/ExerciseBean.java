package com.garnotra.ehomeharbin.data.bean.community;

import java.util.List;

/**
 * One page of an activity's comments, oldest last, as the activity detail screen pages them.
 */
public class ExerciseBean {
    private List<CommentInfo> list;

    public List<CommentInfo> getList() {
        return list;
    }

    /** A reply to an activity's comment. */
    public static class ReplyEntity {
    }
}
