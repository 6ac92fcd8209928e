/*
 * Backs a fragment that lists repair records grouped by parent entries, using observable fields
 * that the layout binds to for paging status and spinners. initData loads the first page with
 * cursor 0 and replaces the adapter contents. initDataLoad appends the next page, keyed on the
 * report id of the last record received. That id is kept in report_id and shared by both paths.
 * The constructor must wire the adapter before initData runs, because the loading callback reads
 * the adapter's list size.
 */
package com.garnotra.ehomeharbin.ui.mbutler.repair;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairParentInfo;
import com.garnotra.ehomeharbin.data.repo.EasteRepo;
import com.garnotra.ehomeharbin.databinding.FragmentRepairBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.RepairAdapter;

import java.util.List;

import rx.Subscriber;

/**
 * Holds the binding, fragment, repository and adapter for the fragment's lifetime; every request
 * is tied to the fragment lifecycle through bindToLifecycle.
 */
public class RepairVM implements ViewModel {

    /**
     * 列表为空等的状态信息
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);

    /**
     * The empty-retry, error-retry and pull-to-refresh commands all do the same thing: show the
     * refresh spinner, then reload the first page, which replaces the list.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData();
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData();
    });
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData();
    });
    /**
     * Paging cursor: the report id of the last record of the last group seen; it stays 0 until a
     * page with records arrives.
     */
    private int report_id = 0;//上拉加载更多的条件报修id
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isLoadingmore.set(true);
        initDataLoad(report_id);
    });
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>((scrollDataWrapper) -> {
        // The top of the first visible child is 0 or more only when the list is scrolled fully up;
        // for example, a top of -20 means the list is partly scrolled and refresh is disabled.
        int topRowVerticalPosition = (this.mBinding.recyclerView == null || this.mBinding.recyclerView.getChildCount() == 0) ? 0 : this.mBinding.recyclerView.getChildAt(0).getTop();
        this.mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    private RepairFragment mFragment;
    private FragmentRepairBinding mBinding;
    private RepairAdapter repairAdapter;

    //数据层
    private EasteRepo mEasteRepo;

    private String typeid;
    private String renovation_type;

    public RepairVM(FragmentRepairBinding mBinding, RepairFragment mFragment, String renovation_type) {
        this.mBinding = mBinding;
        this.mFragment = mFragment;
        this.renovation_type = renovation_type;
        mEasteRepo = Injection.provideEasteRepo();

        // Maps renovation_type "3" to typeid "6" and "4" to "7"; any other value leaves typeid
        // null, and that null is what both requests then pass.
        switch (renovation_type) {
            case "3":
                typeid = "6";
                break;
            case "4":
                typeid = "7";
                break;
        }

        // The adapter and layout manager are set before initData so the doOnSubscribe check finds
        // a non-null adapter list.
        repairAdapter = new RepairAdapter(mFragment.mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(repairAdapter);
        initData();
    }

    private void initData() {
        // The cursor is 0 here, so this always requests the first page regardless of report_id.
        mEasteRepo.getRepairList(0, typeid)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> {
                    // Shows the full-page loading state only when nothing is displayed yet; on a
                    // refresh with existing rows, the status stays on content.
                    if (repairAdapter.list.size() == 0) {
                        pageStatus.set(1);//加载中
                    } else {
                        pageStatus.set(2);
                    }
                })
                .subscribe(new Subscriber<List<RepairParentInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors clear both spinners so a failed refresh or load-more does not
                        // leave an indicator running.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                    }

                    @Override
                    public void onNext(List<RepairParentInfo> repairParentInfos) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        pageStatus.set(2);
                        // The last element is read only when there is at least one group and the
                        // last group has at least one item.
                        if (repairParentInfos.size() > 0) {
                            // Advances the cursor so the next load-more continues after the newest
                            // last record on this page.
                            RepairParentInfo repairParentInfo = repairParentInfos.get(repairParentInfos.size() - 1);
                            if (repairParentInfo.getList().size() > 0) {
                                report_id = repairParentInfo.getList().get(repairParentInfo.getList().size() - 1).getReport_id();
                            }
                        }
                        for (int i = 0; i < repairParentInfos.size(); i++) {
                            // Only the first group is flagged as first; later groups keep whatever
                            // isFirst value they arrive with.
                            if (i == 0) {
                                repairParentInfos.get(i).isFirst.set(true);
                            }
                            for (RepairInfo repairInfo : repairParentInfos.get(i).getList()) {
                                // Each record is given the fragment, presumably for its own click
                                // handling from the item layout.
                                repairInfo.baseFragment = mFragment;
                            }
                        }
                        // The list is cleared and then replaced, so a refresh discards pages added
                        // earlier by load-more.
                        repairAdapter.clear();
                        repairAdapter.replaceAll(repairParentInfos);
                        notifyDataSetChanged();
                    }
                });
    }

    private void initDataLoad(int report_ids) {
        // Appends the next page after the given cursor; unlike initData, it never changes
        // pageStatus.
        mEasteRepo.getRepairList(report_ids, typeid)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<List<RepairParentInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoadingmore.set(false);
                        // Load-more failures are shown as a toast with the error message and do
                        // not switch the page to the error state.
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<RepairParentInfo> repairParentInfos) {
                        isLoadingmore.set(false);
                        // An empty page leaves report_id and the adapter unchanged, so the next
                        // load-more asks for the same cursor again.
                        if (repairParentInfos.size() > 0) {
                            RepairParentInfo repairParentInfo = repairParentInfos.get(repairParentInfos.size() - 1);
                            report_id = repairParentInfo.getList().get(repairParentInfo.getList().size() - 1).getReport_id();
                            for (int i = 0; i < repairParentInfos.size(); i++) {
                                for (RepairInfo repairInfo : repairParentInfos.get(i).getList()) {
                                    repairInfo.baseFragment = mFragment;
                                }
                            }
                            // Appends the new groups after the existing ones; no group is marked
                            // first here.
                            repairAdapter.addAll(repairParentInfos);
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    private void notifyDataSetChanged() {
        repairAdapter.notifyDataSetChanged();
    }
}
