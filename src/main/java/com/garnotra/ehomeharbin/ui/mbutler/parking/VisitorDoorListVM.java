/*
 * Loads a paged list of visitor door records from ButlerDataSource.getBoorbarnParking and shows it
 * through a VisitorDoorAdapter in a RecyclerView. The constructor and the refresh and retry
 * commands call initData(0), which replaces the list. The load-more command calls initDataLoad
 * with packingid, which appends. Both paths store the last record's visitor_id in packingid, the
 * only state they share, and report progress through the bound pageStatus, isRefreshing and
 * isLoadingmore fields.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorDoorGroupInfo;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorDoorInfo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentDoorListVisitorBinding;
import com.garnotra.ehomeharbin.ui.common.adapter.VisitorDoorAdapter;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class VisitorDoorListVM implements ViewModel {

    private FragmentDoorListVisitorBinding mBinding;

    private VisitorDoorAdapter visitorDoorAdapter;

    private VisitorDoorListFragment mFragment;
    /**
     * Cursor for the next page, taken from the visitor_id of the last record received; it stays 0
     * until a non-empty response arrives.
     */
    private int packingid;

    public VisitorDoorListVM(VisitorDoorListFragment fragment, FragmentDoorListVisitorBinding binding) {
        mBinding = binding;
        mFragment = fragment;
        visitorDoorAdapter=new VisitorDoorAdapter(mFragment.mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(visitorDoorAdapter);
        initData(0);
    }

    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);


    /**
     * emptyView点击重新加载事件
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    /**
     * errorView点击重新加载事件
     */
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });



    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        isLoadingmore.set(true);
        // With packingid still 0, this sends the same request as initData(0), but the result is
        // appended instead of replacing the list.
        initDataLoad(packingid);
    });

    /**
     * RecyclerView滚动状态监听事件，监听RecyclerView滚动，解决RecyclerView与SwipeRefreshLayout的滑动冲突
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<ViewBindingAdapter.ScrollDataWrapper>(scrollDataWrapper -> {
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ?
                0 : mBinding.recyclerView.getChildAt(0).getTop();
        // Swipe refresh is enabled only when the first attached row is not scrolled above the top,
        // so a drag in the middle of the list scrolls it instead of refreshing. For example, a row
        // top of -40px disables it and 0 enables it; an empty or null RecyclerView counts as 0.
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    private void initData(final int packing_id) {

        // bindToLifecycle ties the subscription to the fragment's lifecycle, and observeOn
        // delivers the callbacks on the main thread, where the adapter and bound views are
        // changed.
        ButlerDataSource.getInstance().getBoorbarnParking(packing_id).compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<VisitorDoorGroupInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        pageStatus.set(3);
                    }

                    @Override
                    public void onNext(List<VisitorDoorGroupInfo> visitordoorGroupInfos) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // Status 2 is set before the size check and is overwritten with 3 below
                        // when the list is empty.
                        pageStatus.set(2);
                        if (visitordoorGroupInfos.size() > 0) {
                            for (int i=0;i<visitordoorGroupInfos.size();i++){
                                if(i==0){
                                    visitordoorGroupInfos.get(i).isFirst.set(true);
                                }
                            }
                            VisitorDoorGroupInfo item = visitordoorGroupInfos.get(visitordoorGroupInfos.size()-1);
                            // The last group needs at least one record, and its visitor_id must
                            // parse as an int; e.g. a last visitor_id of "57" makes the next
                            // load-more request cursor 57.
                            packingid=Integer.parseInt(((VisitorDoorInfo) item.getList().get(item.getList().size() - 1)).getVisitor_id());
                            // Calling clear before replaceAll drops earlier appended pages, so a
                            // refresh starts from one page.
                            visitorDoorAdapter.clear();
                            visitorDoorAdapter.replaceAll(visitordoorGroupInfos);
                            notifyDataSetChanged();
                        } else {
                            // An empty response keeps the old rows and cursor but still sets
                            // status 3.
                            pageStatus.set(3);
                        }
                    }
                });
    }
    private void initDataLoad(final int packing_id) {

        ButlerDataSource.getInstance().getBoorbarnParking(packing_id).compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<VisitorDoorGroupInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure stops only the load-more spinner; the list, cursor and
                        // pageStatus stay as they were.
                        isLoadingmore.set(false);
                    }

                    @Override
                    public void onNext(List<VisitorDoorGroupInfo> visitordoorGroupInfos) {
                        isLoadingmore.set(false);
                        if (visitordoorGroupInfos.size() > 0) {
                            VisitorDoorGroupInfo item = visitordoorGroupInfos.get(visitordoorGroupInfos.size()-1);
                            packingid=Integer.parseInt(((VisitorDoorInfo) item.getList().get(item.getList().size() - 1)).getVisitor_id());
                            // The new groups are appended after the existing ones; isFirst is not
                            // set here, so it stays on the first group from initData.
                            visitorDoorAdapter.addAll(visitordoorGroupInfos);
                            notifyDataSetChanged();
                        }

                    }
                });
    }

    private void notifyDataSetChanged() {
        visitorDoorAdapter.notifyDataSetChanged();
    }
}
