/*
 * Plain data holder for one vote entry, made of private fields with matching getters and setters
 * and no logic or validation. Values keep Java's defaults until set, so the String fields read
 * null and is_have_voted reads 0. Every value except is_have_voted is stored as a String, so
 * callers that need numbers or dates must parse them themselves.
 */
package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;

public class VoteInfo implements Serializable {


    /**
     * Kept as text. VotedetailInfo has a vote_id field with the same name and type.
     */
    private String vote_id;
    private String vote_title;
    /**
     * The three time fields are raw strings. Nothing here parses them or checks that the begin
     * time comes before the end time.
     */
    private String vote_create_time;
    private String vote_begin_time;
    private String vote_end_time;
    private String vote_village_id;
    private String vote_originator;
    /**
     * Held as a String here, while VotedetailMentInfo stores a field of the same name as an int,
     * so values copied between the two need converting.
     */
    private String vote_person_max_number;
    /**
     * A single String rather than a collection, so any splitting into separate ids is left to
     * callers.
     */
    private String vote_userid_list;
    private String is_view;
    private String total_vote_number;
    /**
     * The only primitive field, so it reads 0 until set, while the other fields read null.
     */
    private int is_have_voted;

    public String getVote_id() {
        return vote_id;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    public String getVote_title() {
        return vote_title;
    }

    public void setVote_title(String vote_title) {
        this.vote_title = vote_title;
    }

    public String getVote_create_time() {
        return vote_create_time;
    }

    public void setVote_create_time(String vote_create_time) {
        this.vote_create_time = vote_create_time;
    }

    public String getVote_begin_time() {
        return vote_begin_time;
    }

    public void setVote_begin_time(String vote_begin_time) {
        this.vote_begin_time = vote_begin_time;
    }

    public String getVote_end_time() {
        return vote_end_time;
    }

    public void setVote_end_time(String vote_end_time) {
        this.vote_end_time = vote_end_time;
    }

    public String getVote_village_id() {
        return vote_village_id;
    }

    public void setVote_village_id(String vote_village_id) {
        this.vote_village_id = vote_village_id;
    }

    public String getVote_originator() {
        return vote_originator;
    }

    public void setVote_originator(String vote_originator) {
        this.vote_originator = vote_originator;
    }

    public String getVote_person_max_number() {
        return vote_person_max_number;
    }

    public void setVote_person_max_number(String vote_person_max_number) {
        this.vote_person_max_number = vote_person_max_number;
    }

    public String getVote_userid_list() {
        return vote_userid_list;
    }

    public void setVote_userid_list(String vote_userid_list) {
        this.vote_userid_list = vote_userid_list;
    }

    public String getIs_view() {
        return is_view;
    }

    public void setIs_view(String is_view) {
        this.is_view = is_view;
    }

    public String getTotal_vote_number() {
        return total_vote_number;
    }

    public void setTotal_vote_number(String total_vote_number) {
        this.total_vote_number = total_vote_number;
    }

    public int getIs_have_voted() {
        return is_have_voted;
    }

    public void setIs_have_voted(int is_have_voted) {
        this.is_have_voted = is_have_voted;
    }
}
