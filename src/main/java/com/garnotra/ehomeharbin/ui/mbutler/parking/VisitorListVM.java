/*
 * Loads a paged visitor parking list from ButlerDataSource.getCarbarnParking and displays grouped
 * entries through a VisitorAdapter. Refresh, both retry commands and construction call
 * initData(0), which replaces the adapter content. Load-more passes the cursor packingid to
 * initDataLoad, which appends. After every non-empty response, packingid is set to the parking_id
 * of the last entry in the last group.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorGroupInfo;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorListInfo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentListVisitorBinding;
import com.garnotra.ehomeharbin.ui.common.adapter.VisitorAdapter;

import java.util.List;

import rx.Subscriber;

public class VisitorListVM implements ViewModel {

    private FragmentListVisitorBinding mBinding;

    private VisitorAdapter visitorAdapter;

    private VisitorListFragment mFragment;
    /**
     * Next-page cursor, parsed from the last entry's parking_id; it is 0 before the first
     * non-empty response.
     */
    private int packingid;

    public VisitorListVM(VisitorListFragment fragment, FragmentListVisitorBinding binding) {
        mBinding = binding;
        mFragment = fragment;
        visitorAdapter=new VisitorAdapter(mFragment.mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(visitorAdapter);
        // Field initializers such as isRefreshing run before this constructor body, so they
        // already exist when this first request's callbacks fire.
        initData(0);
    }

    /**
     * Set to 2 or 3 by initData's callbacks; initDataLoad never changes it.
     */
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

    /**
     * Refresh always restarts from cursor 0 and replaces the list.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        isLoadingmore.set(true);
        initDataLoad(packingid);
    });

    /**
     * RecyclerView滚动状态监听事件，监听RecyclerView滚动，解决RecyclerView与SwipeRefreshLayout的滑动冲突
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<ViewBindingAdapter.ScrollDataWrapper>(scrollDataWrapper -> {
        // Top edge in pixels of the first attached child, not necessarily adapter position 0; it
        // is 0 when no child is laid out.
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ?
                0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    private void initData(final int packing_id) {

        // No observeOn is applied here, so these callbacks run on whatever thread
        // getCarbarnParking's Observable emits on.
        ButlerDataSource.getInstance().getCarbarnParking(packing_id).compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<List<VisitorGroupInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // On failure both spinners stop and status 3 is set; the rows already
                        // shown are not cleared.
                        pageStatus.set(3);
                    }

                    @Override
                    public void onNext(List<VisitorGroupInfo> visitorGroupInfos) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        pageStatus.set(2);
                        if (visitorGroupInfos.size() > 0) {
                            for (int i=0;i<visitorGroupInfos.size();i++){
                               // Only the group at index 0 is flagged isFirst.
                               if(i==0){
                                   visitorGroupInfos.get(i).isFirst.set(true);
                               }
                            }
                            VisitorGroupInfo item = visitorGroupInfos.get(visitorGroupInfos.size()-1);
                            // This requires the last group to have at least one entry and a
                            // numeric parking_id; e.g. "120" makes the next load-more request
                            // cursor 120.
                            packingid=Integer.parseInt(((VisitorListInfo) item.getList().get(item.getList().size() - 1)).getParking_id());
                            visitorAdapter.clear();
                            visitorAdapter.replaceAll(visitorGroupInfos);
                            notifyDataSetChanged();
                        } else {
                            // An empty first page keeps the previous rows and packingid but sets
                            // status 3.
                            pageStatus.set(3);
                        }
                    }
                });
    }

    private void initDataLoad(final int packing_id) {
        ButlerDataSource.getInstance().getCarbarnParking(packing_id).compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<List<VisitorGroupInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the load-more flag is reset, so a later load-more retries with the
                        // same cursor.
                        isLoadingmore.set(false);
                    }

                    @Override
                    public void onNext(List<VisitorGroupInfo> visitorGroupInfos) {
                        isLoadingmore.set(false);
                        if (visitorGroupInfos.size() > 0) {
                            VisitorGroupInfo item = visitorGroupInfos.get(visitorGroupInfos.size()-1);
                            packingid=Integer.parseInt(((VisitorListInfo) item.getList().get(item.getList().size() - 1)).getParking_id());
                            // An empty page skips this, so packingid is unchanged and the next
                            // load-more repeats the same cursor.
                            visitorAdapter.addAll(visitorGroupInfos);
                            notifyDataSetChanged();
                        }

                    }
                });
    }

    private void notifyDataSetChanged() {
        visitorAdapter.notifyDataSetChanged();
    }
}
