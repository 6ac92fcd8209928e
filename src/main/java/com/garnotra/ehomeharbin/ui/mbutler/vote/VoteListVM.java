/*
 * Loads a paged list of votes from ButlerDataSource into a VoteListAdapter and exposes refresh,
 * load-more and page-state observables to the fragment's data-bound layout. The constructor sets
 * up the RecyclerView, listens on RxBus for the "votedetailInfo" update event and starts the first
 * load. initDate fetches the first page with the cursor ("0", "") and replaces the adapter
 * contents. initDateload appends the next page, using the vote id and total vote number of the
 * last loaded item as the cursor, which both loaders keep in voteid and total_vote_number. Every
 * request is bound to the fragment lifecycle and delivered on the main thread.
 */
package com.garnotra.ehomeharbin.ui.mbutler.vote;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.VoteInfo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentVoteBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.VoteListAdapter;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class VoteListVM implements ViewModel {

    /**
     * Paging cursor taken from the last item of the most recent non-empty page; it stays null
     * until the first successful load.
     */
    private String voteid;
    private String total_vote_number;
    private FragmentVoteBinding mBinding;
    private VoteListFragment mFragment;
    private VoteListAdapter voteListAdapter;

    /**
     * Set to 2 when a first-page load succeeds and to 3 or 4 when it fails; load-more never
     * changes it.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    /**
     * The empty retry, error retry and pull-to-refresh commands all behave the same way: they
     * raise the refresh flag and reload from the first page.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initDate();
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initDate();
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initDate();
    });

    /**
     * Passes the current cursor fields, so a load-more that fires before any page has arrived
     * sends nulls.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isLoadingmore.set(true);
        initDateload(voteid, total_vote_number);
    });
    // 列表滚动到顶部时才允许下拉刷新
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {

        // This is the top edge of the first attached child, which becomes negative once the list
        // has scrolled past the start. For example, a top of -40 disables the swipe refresh. A
        // missing or empty list counts as 0, so refresh stays enabled.
        int topRowVerticalPosition =
            (mBinding.voteRecyclerView == null || mBinding.voteRecyclerView.getChildCount() == 0) ? 0 : mBinding.voteRecyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    public VoteListVM(VoteListFragment fragment, FragmentVoteBinding mBinding) {
        this.mBinding = mBinding;
        this.mFragment = fragment;
        // The adapter must exist before the RxBus subscription and the first load, because both
        // callbacks write into it.
        voteListAdapter = new VoteListAdapter(mFragment.mActivity);
        mBinding.voteRecyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.voteRecyclerView.setAdapter(voteListAdapter);


        // VotedetailVM posts this key after a successful vote, which makes the list reload from
        // the first page. The lifecycle binding ends the subscription together with the fragment.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals("votedetailInfo")
                )
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        isRefreshing.set(true);
                        initDate();
                    }
                });
        initDate();
    }

    /**
     * Always requests the first page and replaces the whole list, so any pages appended by
     * load-more are dropped.
     */
    private void initDate() {
        ButlerDataSource.getInstance().getVoteList("0","")
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<VoteInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both flags are cleared, because this loader is also reached from the
                        // load-more and refresh paths through their shared spinner state.
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // An error whose message contains the "no data" text shows page state 3;
                        // any other error shows state 4, including one with no message.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")){
                            pageStatus.set(3);
                        }else {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(List<VoteInfo> voteInfos) {
                        pageStatus.set(2);
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // replaceAll swaps out the contents, whereas load-more uses addAll.
                        voteListAdapter.replaceAll(voteInfos);
                        notifyDataSetChanged();
                        // An empty successful response clears the cursor.
                        voteid = voteInfos.isEmpty() ? null : voteInfos.get(voteInfos.size()-1).getVote_id();
                        total_vote_number = voteInfos.isEmpty() ? null : voteInfos.get(voteInfos.size()-1).getTotal_vote_number();
                        // This listener looks the item up by adapter position in this page's list,
                        // not in the item it is handed.
                        voteListAdapter.setOnItemClickListener(new VoteListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(VoteInfo voteInfo, int position) {
                                mFragment.addFragment(VotedetailFragment.newInstance(voteInfos.get(position)));
                            }
                        });

                    }
                });
    }
    /**
     * The parameters shadow the cursor fields, so the fields are updated through VoteListVM.this.
     */
    private void initDateload(String voteid,String total_vote_number) {
        ButlerDataSource.getInstance().getVoteList(voteid,total_vote_number)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<VoteInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only clears the load-more flag and shows the exception
                        // message, leaving the list and page state as they were.
                        isLoadingmore.set(false);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<VoteInfo> voteInfos) {
                        isLoadingmore.set(false);
                        // An empty page leaves the cursor and the list unchanged, so the next
                        // load-more repeats the same request.
                        if (voteInfos.size()>0){
                            VoteListVM.this.voteid = voteInfos.get(voteInfos.size()-1).getVote_id();
                            VoteListVM.this.total_vote_number = voteInfos.get(voteInfos.size()-1).getTotal_vote_number();
                            voteListAdapter.addAll(voteInfos);
                            notifyDataSetChanged();
                            // Replaces the adapter-wide listener; clicks open the item the adapter
                            // passes in.
                            voteListAdapter.setOnItemClickListener(new VoteListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(VoteInfo voteInfo, int position) {
                                    mFragment.addFragment(VotedetailFragment.newInstance(voteInfo));
                                }
                            });
                        }

                    }
                });
    }

    /**
     * Rebinds every row rather than only the changed range.
     */
    private void notifyDataSetChanged() {
        voteListAdapter.notifyDataSetChanged();
    }
}
