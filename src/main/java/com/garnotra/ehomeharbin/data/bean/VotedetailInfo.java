/*
 * One option row of a vote's detail. It combines the option's own data (name, count, percent, id)
 * and copies of the parent vote's fields with state used by view binding. progressColor and
 * isselected hold display state, and itemSelectedOnclick passes a tap on the row to whichever
 * OnItemClickListener was registered through setOnSItemClickListener, handing over this same
 * instance. The fields marked with Realm's @Ignore are the ones excluded from Realm persistence.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;

import io.realm.annotations.Ignore;

import java.io.Serializable;

/**
 * 投票详情
 */
public class VotedetailInfo implements Serializable{

    /**
     * Public, so it can be read directly as well as through getProgressColor. It stays 0 until
     * set.
     */
    @Ignore
    public int progressColor;
    /**
     * Created when the object is built, so a binding never finds the field itself null. Its value
     * stays null until a caller stores an Integer. setIsselected replaces the whole
     * ObservableField, and bindings attached to the previous instance keep observing that previous
     * instance.
     */
    @Ignore
    public ObservableField<Integer> isselected =new ObservableField<>();

    private String vote_option_name;
    /**
     * The count is kept as a String while vote_number_percent is an int. Nothing here keeps the
     * two consistent.
     */
    private String vote_number;
    private String vote_option_village_id;
    /**
     * Stored as given, with no range check, so values outside 0–100 are kept unchanged.
     */
    private int vote_number_percent;


    private String vote_id;
    private String vote_create_time;
    private String vote_begin_time;
    private String vote_end_time;
    private String vote_village_id;
    private String vote_originator;
    private String vote_userid_list;
    private String is_view;
    /**
     * An int, unlike vote_id and the other identifiers in this class, which are Strings.
     */
    private int vote_option_id;

    /**
     * Null until setOnSItemClickListener is called, or until the field is assigned directly, since
     * it is public.
     */
    @Ignore
    public OnItemClickListener onItemsClickListener;
    @Ignore
    public ReplyCommand itemSelectedOnclick = new ReplyCommand<>(() -> {
        // Because of this null check, a tap before any listener is registered does nothing instead
        // of throwing. The listener gets this instance, so it can read the option id and update
        // isselected.
        if (null != onItemsClickListener){
            onItemsClickListener.onItemClick(VotedetailInfo.this);
        }
    });

    /**
     * A later call replaces the earlier listener, because only one listener is kept.
     */
    public void setOnSItemClickListener(OnItemClickListener onItemClickListener) {
        onItemsClickListener = onItemClickListener;
    }

    public ObservableField<Integer> getIsselected() {
        return isselected;
    }

    public void setIsselected(ObservableField<Integer> isselected) {
        this.isselected = isselected;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    /**
     * Callback for a tap on an option row. It receives the tapped VotedetailInfo itself, not a
     * copy.
     */
    public interface OnItemClickListener {
        void onItemClick(VotedetailInfo votedetailInfo);
    }


    public String getVote_option_name() {
        return vote_option_name;
    }

    public int getVote_option_id() {
        return vote_option_id;
    }

    public void setVote_option_id(int vote_option_id) {
        this.vote_option_id = vote_option_id;
    }

    public void setVote_option_name(String vote_option_name) {
        this.vote_option_name = vote_option_name;
    }

    public String getVote_number() {
        return vote_number;
    }

    public void setVote_number(String vote_number) {
        this.vote_number = vote_number;
    }

    public String getVote_option_village_id() {
        return vote_option_village_id;
    }

    public void setVote_option_village_id(String vote_option_village_id) {
        this.vote_option_village_id = vote_option_village_id;
    }

    public int getVote_number_percent() {
        return vote_number_percent;
    }

    public void setVote_number_percent(int vote_number_percent) {
        this.vote_number_percent = vote_number_percent;
    }

    public String getVote_id() {
        return vote_id;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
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
}
