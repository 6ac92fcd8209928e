/*
 * Loads the list of users signed up for one event into a RecyclerView through ActionUserAdapter
 * and reports the outcome through pageStatus for the layout to bind. The constructor wires the
 * adapter and starts the first load. The empty-retry, error-retry and pull-to-refresh commands all
 * reload the whole list via initData. The scroll command enables pull-to-refresh only while the
 * list sits at its top.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.ActivityUserList;
import com.garnotra.ehomeharbin.data.repo.CommunityRepo;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityEventUserBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.ActionUserAdapter;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CommunityEventUserVM implements ViewModel {

    /**
     * initData sets this to 2 when users arrive, to 3 for an empty list or an error whose message
     * contains the no-data text, and to 4 for any other error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    private FragmentCommunityEventUserBinding mBinding;
    private CommunityEnvenUserFragment mFragment;
    private int eventId;
    private CommunityRepo mCommunityRepo;
    private ActionUserAdapter actionUserAdapter;

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        initData(eventId);
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        initData(eventId);
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        initData(eventId);
    });

    /**
     * Only clears the loading flag; no further page is requested.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        isLoadingmore.set(false);
    });

    /**
     * 滚动到列表顶部时启用下拉刷新
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Reads the top offset of the first visible child, treating a missing or empty list as 0.
        // For example, a first row scrolled up by 40 px gives -40 and disables refresh, while 0
        // re-enables it.
        int top = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(top >= 0);
    });

    public CommunityEventUserVM(CommunityEnvenUserFragment fragment, FragmentCommunityEventUserBinding binding, int event_id) {
        this.mBinding = binding;
        this.mFragment = fragment;
        this.eventId = event_id;
        mCommunityRepo = Injection.provideCommunityRepo();
        actionUserAdapter = new ActionUserAdapter(mFragment.mActivity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.mActivity));
        binding.recyclerView.setAdapter(actionUserAdapter);
        initData(event_id);
    }

    /**
     * Replaces the whole list on each call. On an error it resets both loading flags before
     * choosing the page status, and it checks the message for null before matching its text.
     */
    private void initData(int event_id) {
        mCommunityRepo.getSNSUser(event_id)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ActivityUserList>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(List<ActivityUserList> abs) {
                        if (abs.size() > 0) {
                            pageStatus.set(2);
                            isRefreshing.set(false);
                            isLoadingmore.set(false);
                            // The adapter receives the new list in place of the old one, and then
                            // a full redraw is requested.
                            actionUserAdapter.replaceAll(abs);
                            notifyDataSetChanged();
                        } else {
                            pageStatus.set(3);
                        }
                    }
                });
    }

    /**
     * Unlike initData, this appends results instead of replacing them, leaves pageStatus unchanged
     * and reports errors only as a toast.
     */
    private void initDataLoad(int event_id) {
        mCommunityRepo.getSNSUser(event_id)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ActivityUserList>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoadingmore.set(false);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<ActivityUserList> abs) {
                        isLoadingmore.set(false);
                        if (abs.size() > 0) {
                            actionUserAdapter.addAll(abs);
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    private void notifyDataSetChanged() {
        actionUserAdapter.notifyDataSetChanged();
    }
}
