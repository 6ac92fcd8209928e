/*
 * Drives a paged list of community activities in a RecyclerView. The constructor wires the adapter
 * and loads the first page, the retry and pull-to-refresh commands reload from cursor 0, and the
 * load-more command fetches the page after the last loaded item. Both loaders subscribe to
 * CommunityRepo.getActivityList, bound to the fragment's lifecycle and delivered on the main
 * thread. They report back through the three observable fields the layout binds to. The shared
 * event_id field carries the paging cursor between loads, and click handlers are attached to each
 * item after its page arrives.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.ActivityList;
import com.garnotra.ehomeharbin.data.repo.CommunityRepo;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityEventBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.ActionListAdapter;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 社区-话题 fragment的ViewModel层
 */
public class CommunityEventVM implements ViewModel {
    /**
     * Starts as null until the first response arrives; only 2, 3 and 4 are ever set here.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();   // 控制状态页面，2 内容页面，3 无数据页，4 错误页面

    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false); // 刷新状态  false，关闭状态  true，刷新状态

    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false); // 加载更多状态  false，关闭状态  true，加载状态

    private FragmentCommunityEventBinding mBinding;

    private ActionListAdapter actionListAdapter;

    private CommunityEventFragment mFragment;

    /**
     * Paging cursor: the event id of the last item of the most recent non-empty page. It stays 0
     * until a first page arrives, and empty results never change it.
     */
    private int event_id;

    private CommunityRepo mCommunityRepo;

    /**
     * mParentFragment.mActivity must already be set, because the adapter and layout manager are
     * built from it before the first load starts.
     */
    public CommunityEventVM(CommunityEventFragment mParentFragment,
                            FragmentCommunityEventBinding mBinding) {
        this.mBinding = mBinding;
        mFragment = mParentFragment;
        mCommunityRepo = Injection.provideCommunityRepo();
        actionListAdapter = new ActionListAdapter(mFragment.mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(actionListAdapter);
        initData(0);   //调用初始化方法
    }
    /**
     * 无数框按钮的点击事，刷新
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });
    /**
     * 加载错误框按钮的点击事，刷新
     */
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });
    /**
     * 下拉刷新
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });
    /**
     * 上拉加载更多
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
            isLoadingmore.set(true);
            initDataLoad(event_id);
    });

    /**
     * 列表滚动时，仅在顶部时允许下拉刷新
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // A missing or empty list counts as being at the top (0), so refresh stays available.
        // Otherwise the first visible child's top is used: -40 px disables the swipe layout, and 0
        // enables it.
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ?
                0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    /**
     * Loads from the given cursor and replaces the adapter contents; used for the first load and
     * every reload.
     */
    private void initData(int event_ids) {

        mCommunityRepo.getActivityList(event_ids)
                     .compose(mFragment.bindToLifecycle())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new Subscriber<List<ActivityList>>() {
                         @Override
                         public void onCompleted() {

                         }

                         @Override
                         public void onError(Throwable e) {
                             isRefreshing.set(false);
                             isLoadingmore.set(false);
                             // An error whose message contains 暂无数据 shows the empty page (3); any
                             // other error, including one with a null message, shows the error
                             // page (4).
                             if(e.getMessage() != null && e.getMessage().contains("暂无数据")){
                                 pageStatus.set(3);
                             }else{
                                 pageStatus.set(4);
                             }
                         }

                         @Override
                         public void onNext(List<ActivityList> activityLists) {
                             // On an empty result pageStatus changes to 3 and isRefreshing is
                             // cleared; isLoadingmore is left as it was, and the old list and
                             // cursor are kept.
                             if(activityLists.size()>0){  //结果不为空的时候，即显示页面，并更新数据
                                 // Keeps the last item's id for the next load-more; ids [31, 30,
                                 // 29] leave event_id at 29.
                                 event_id = activityLists.get(activityLists.size()-1).getEvent_id();
                                 pageStatus.set(2);
                                 isRefreshing.set(false);
                                 isLoadingmore.set(false);
                                 actionListAdapter.replaceAll(activityLists);
                                 actionListAdapter.notifyDataSetChanged();
                                 // Listeners are set on the data items after they are handed to
                                 // the adapter. Tapping a first-page item pushes a detail fragment
                                 // for that event id inside the current activity.
                                 for (ActivityList activityList:activityLists) {
                                     activityList.setOnItemClickListener(new CustomOnItemClickListener() {
                                         @Override
                                         public void onItemClick(Object object) {
                                             mFragment.addFragment(CommunityEnvenDetailFragment.newInstance(activityList.getEvent_id()));

                                         }
                                     });
                                 }
                             } else{
                                 isRefreshing.set(false);
                                 pageStatus.set(3);
                             }
                         }
                     });
    }

    /**
     * Appends the page after the event_ids cursor. Unlike initData, a failure leaves pageStatus
     * alone and only shows the message as a toast, and an empty page keeps the list and cursor as
     * they are.
     */
    private void initDataLoad(int event_ids) {

        mCommunityRepo.getActivityList(event_ids)
                      .compose(mFragment.bindToLifecycle())
                      .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ActivityList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoadingmore.set(false);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<ActivityList> activityLists) {
                        // Cleared before the size check, so both empty and non-empty results stop
                        // the load-more indicator.
                        isLoadingmore.set(false);
                        if(activityLists.size()>0){  //结果不为空的时候，即显示页面，并更新数据
                            event_id = activityLists.get(activityLists.size()-1).getEvent_id();
                            actionListAdapter.addAll(activityLists);
                            actionListAdapter.notifyDataSetChanged();
                            for (ActivityList activityList:activityLists) {
                                activityList.setOnItemClickListener(new CustomOnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object object) {
                                        // Items from appended pages open the detail as a separate
                                        // activity, with the event id passed under the "TYPEID"
                                        // extra.
                                        Intent it=new Intent(mFragment.getActivity(), CommunityEnvenDetailActivity.class);
                                        it.putExtra("TYPEID",activityList.getEvent_id());
                                        mFragment.startActivity(it);
                                    }
                                });
                            }
                        }
                    }
                });
    }
}
