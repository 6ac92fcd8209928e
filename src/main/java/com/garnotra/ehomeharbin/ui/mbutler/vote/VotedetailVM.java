/*
 * Shows one vote's details and options, tracks the user's selected options and submits them. The
 * constructor stores the VoteInfo, sets the submit button's label, enabled state and background
 * from the voted flag and the start time, then calls initData. initData loads the detail through
 * getVoteDetailList and fills the title, content and choice fields, an optional header image pager
 * and itemViewModel. Each option gets a click listener that toggles its id in strselected, capped
 * at maxnumber. onSubmitClick sends strselected with the vote id. On success it posts the
 * "votedetailInfo" DataUpdateEvent so VoteListVM reloads, then removes this fragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler.vote;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.VoteInfo;
import com.garnotra.ehomeharbin.data.bean.VotedetailInfo;
import com.garnotra.ehomeharbin.data.bean.VotedetailMentInfo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentVoteDetailBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.AutoChangeViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class VotedetailVM implements ViewModel {

    /**
     * Binds each VotedetailInfo to the votedetailInfo variable of item_vote_detail_info. Because
     * itemViewModel is observable, options added in initData appear in the list without an
     * explicit notify.
     */
    public ItemView itemView = ItemView.of(BR.votedetailInfo, R.layout.item_vote_detail_info);
    public ObservableList<VotedetailInfo> itemViewModel = new ObservableArrayList<>();

    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> choice = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Stays 1 until the detail arrives. It caps how many options can be selected and decides the
     * single-choice or multi-choice label.
     */
    private int maxnumber = 1;


    /**
     * Option ids in the order they were selected. An id is added only when its option is
     * unselected, and clicking it again removes it.
     */
    private List<Integer> strselected = new ArrayList<>();

    private FragmentVoteDetailBinding mBinding;
    private VotedetailFragment mFragment;

    private VoteInfo voteInfo;

    public ReplyCommand onSubmitClick = new ReplyCommand<>(() -> {
        // With nothing selected, the user gets a prompt to choose an option and no request is
        // sent.
        if (strselected.size() == 0) {
            ToastUtil.INSTANCE.toast("请选择投票选项");
        } else {

            Gson gson = new Gson();
            JSONArray strselectedJSON = null;
            try {
                // Gson writes the Integer list as JSON text, for example [3,7], which is then
                // parsed into an org.json JSONArray for setVote. If parsing throws, only the stack
                // trace is printed and strselectedJSON stays null for the call below.
                strselectedJSON = new JSONArray(gson.toJson(strselected));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ButlerDataSource.getInstance().setVote(voteInfo.getVote_id(), strselectedJSON)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.INSTANCE.toast(e.getMessage());

                        }

                        @Override
                        public void onNext(Object o) {
                            ToastUtil.INSTANCE.toast("投票成功");
                            // Tells VoteListVM to reload before closing, so the list shows the
                            // updated vote state when it reappears.
                            RxBus.getDefault().post(new DataUpdateEvent("votedetailInfo"));
                            mFragment.removeFragment();
                        }
                    });

        }
    });

    public VotedetailVM(VotedetailFragment fragment, FragmentVoteDetailBinding mBinding, VoteInfo voteInfo) {
        this.mBinding = mBinding;
        this.mFragment = fragment;
        this.voteInfo = voteInfo;
        mBinding.voteChangeViewpager.setFocusable(true);
        mBinding.voteChangeViewpager.setFocusableInTouchMode(true);
        mBinding.voteChangeViewpager.requestFocus();

        // Displays the vote's end time, formatted by TimeUtil.times.
        time.set(TimeUtil.times(voteInfo.getVote_end_time()));
        // A value of 0 means the user has not voted yet, so the button starts as an enabled
        // "confirm vote" button. Any other value shows the disabled "already voted" look.
        if (voteInfo.getIs_have_voted() == 0) {
            mBinding.tvVoteDetail.setText("确认投票");
            mBinding.tvVoteDetail.setEnabled(true);
            mBinding.tvVoteDetail.setBackground(mFragment.getActivity().getResources().getDrawable(R.drawable.shape_rect_cor_blues));
            // Formats the current time and compares it with the formatted begin time. A negative
            // result switches the button to the disabled "not started" look.
            if (TimeUtil.compare_date(TimeUtil.ymdhms("" + System.currentTimeMillis()), TimeUtil.times(voteInfo.getVote_begin_time())) < 0) {
                mBinding.tvVoteDetail.setText("未开始");
                mBinding.tvVoteDetail.setEnabled(false);
                mBinding.tvVoteDetail.setBackground(mFragment.getActivity().getResources().getDrawable(R.drawable.shape_rect_cor_grays_5));
            }
        } else {
            mBinding.tvVoteDetail.setText("已投票");
            mBinding.tvVoteDetail.setEnabled(false);
            mBinding.tvVoteDetail.setBackground(mFragment.getActivity().getResources().getDrawable(R.drawable.shape_rect_cor_grays_5));
        }

        initData();

    }

    /**
     * A failure is silently ignored, leaving the title, content and option list empty.
     */
    private void initData() {
        ButlerDataSource.getInstance().getVoteDetailList(voteInfo.getVote_id())
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VotedetailMentInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(VotedetailMentInfo votedetailMentInfo) {
                        content.set(votedetailMentInfo.getVote_intro());
                        title.set(votedetailMentInfo.getVote_title());
                        maxnumber = votedetailMentInfo.getVote_person_max_number();
                        // The image pager is built only when there is at least one header image
                        // path.
                        if (votedetailMentInfo.getVote_head_path().size() > 0) {
                            AutoChangeViewPagerUtil autoChange = new AutoChangeViewPagerUtil(mFragment.getActivity());
                            autoChange.addData(mBinding.voteChangeViewpager, mBinding.autoChangePoint, votedetailMentInfo.getVote_head_path());
                        }
                        // A maxnumber of exactly 1 shows the single-choice label, and any other
                        // value shows the multi-choice label.
                        if (maxnumber == 1) {
                            choice.set("单选");
                        } else {
                            choice.set("多选");
                        }

                        for (int i = 0; i < votedetailMentInfo.getList().size(); i++) {
                            VotedetailInfo votedetailInfo = votedetailMentInfo.getList().get(i);
                            // Every option starts unselected. 1 marks selected and 0 marks
                            // unselected, matching the checks in the click listener.
                            votedetailInfo.isselected.set(0);
                            // Colours cycle by index: 0, 3 and 6 get cf; 1 and 4 get fd; 2 and 5
                            // get ff.
                            if (i % 3 == 1) {
                                votedetailInfo.setProgressColor(R.drawable.progressbar_color_fd);
                            } else if (i % 3 == 2) {
                                votedetailInfo.setProgressColor(R.drawable.progressbar_color_ff);
                            } else {
                                votedetailInfo.setProgressColor(R.drawable.progressbar_color_cf);
                            }

                            // Overwrites the vote count with display text. For example, a count of
                            // 12 and a percentage of 30 become "12(30%)".
                            votedetailInfo.setVote_number(votedetailInfo.getVote_number()+"("+votedetailInfo.getVote_number_percent()+"%)");
                            votedetailInfo.setOnSItemClickListener(new VotedetailInfo.OnItemClickListener() {
                                @Override
                                public void onItemClick(VotedetailInfo votedetailInfo) {
                                    // Clicking a selected option clears its flag and removes its
                                    // id from strselected.
                                    if (votedetailInfo.isselected.get() == 1) {
                                        votedetailInfo.isselected.set(0);
                                        for (int i = 0; i < strselected.size(); i++) {
                                            if (strselected.get(i).equals(votedetailInfo.getVote_option_id())) {
                                                strselected.remove(i);
                                            }
                                        }
                                    } else {
                                        // New selections are accepted only while the count differs
                                        // from maxnumber. With maxnumber 2 and two options already
                                        // chosen, a third click shows the "only 2 allowed" toast
                                        // and leaves the state unchanged.
                                        if (strselected.size() != maxnumber) {
                                            votedetailInfo.isselected.set(1);
                                            strselected.add(votedetailInfo.getVote_option_id());
                                        } else {
                                            ToastUtil.INSTANCE.toast("只能选择" + maxnumber + "项");
                                        }
                                    }
                                }
                            });
                            // Adding to the observable list renders the option through itemView.
                            itemViewModel.add(votedetailInfo);
                        }
                    }
                });
    }


}
