package com.garnotra.ehomeharbin.data.bean.community;

/**
 * A record of the servers' answers, as the screens that show it read it.
 */
public class ExerciseBean {

    /** A reply to an activity's comment. */
    public static class ReplyEntity {
    }
}
