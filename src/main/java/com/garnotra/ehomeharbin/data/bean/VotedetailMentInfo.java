/*
 * Header of a vote's detail view: title, introduction, per-person limit and voted flag, plus the
 * option rows as VotedetailInfo objects and a list of head path strings. The getters return the
 * stored lists themselves, so a caller's changes to them show up in this object.
 */
package com.garnotra.ehomeharbin.data.bean;

import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.List;

public class VotedetailMentInfo implements Serializable{
	private String vote_title;
    private String vote_intro;
	/**
	 * An int here, while VoteInfo keeps its field of the same name as a String.
	 */
	private int vote_person_max_number;
    private List<String> vote_head_path;
    private int is_have_voted;


	@Ignore
	private List<VotedetailInfo> list;

    public List<VotedetailInfo> getList() {
        return list;
    }

    public List<String> getVote_head_path() {
        return vote_head_path;


    }

    public void setVote_head_path(List<String> vote_head_path) {
        this.vote_head_path = vote_head_path;
    }

    public void setList(List<VotedetailInfo> list) {
        this.list = list;
    }

    public String getVote_title() {
        return vote_title;
    }

    public void setVote_title(String vote_title) {
        this.vote_title = vote_title;
    }

    public String getVote_intro() {
        return vote_intro;
    }

    public void setVote_intro(String vote_intro) {
        this.vote_intro = vote_intro;
    }


    public int getVote_person_max_number() {
        return vote_person_max_number;
    }

    public void setVote_person_max_number(int vote_person_max_number) {
        this.vote_person_max_number = vote_person_max_number;
    }

    public int getIs_have_voted() {
        return is_have_voted;
    }

    public void setIs_have_voted(int is_have_voted) {
        this.is_have_voted = is_have_voted;
    }
}
