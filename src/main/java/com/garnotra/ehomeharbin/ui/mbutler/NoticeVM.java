/*
 * Backs the notice list screen: it puts a linear layout and a NoticeAdapter on the fragment's
 * RecyclerView, loads notice groups from ButlerDataSource and exposes page status and
 * refresh/loading flags for data binding. A full load (initData) always starts from topic id 0 and
 * replaces the adapter contents; a load-more (initDataLoad) passes noticeid and appends. Both
 * paths store the last received topic id in noticeid, so each load-more continues from where the
 * previous successful load ended. The constructor, init, the retry and refresh commands, and any
 * RxBus DataUpdateEvent keyed "noticeInfo" all trigger a full reload.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList;
import com.garnotra.ehomeharbin.data.bean.butler.notice.NoticeInfo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentNoticeBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.recycler.EndlessRecyclerOnScrollListener;
import com.garnotra.ehomeharbin.support.widget.recycler.LoadingFooter;
import com.garnotra.ehomeharbin.support.widget.recycler.RecyclerViewStateUtils;
import com.garnotra.ehomeharbin.ui.common.adapter.NoticeAdapter;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class NoticeVM implements ViewModel {

    /**
     * Set to 2 after a full load with data, 3 on an empty result or an error carrying the no-data
     * marker, 4 on any other error; a load-more never changes it.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Set true by the retry and refresh commands and cleared in both callbacks of initData.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * Cleared when either kind of request finishes, whether it succeeds or fails.
     */
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);

    private FragmentNoticeBinding mBinding;
    private NoticeFragment mFragment;
    private NoticeAdapter noticeAdapter;

    /**
     * Cursor for load-more: the topic id of the last entry in the last group received. It stays 0
     * until a non-empty response arrives, and empty or failed responses leave it unchanged.
     */
    private int noticeid;

    public NoticeVM(NoticeFragment fragment, FragmentNoticeBinding binding) {
        mBinding = binding;
        mFragment = fragment;
        noticeAdapter = new NoticeAdapter(mFragment.mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(noticeAdapter);

        // Any DataUpdateEvent with key "noticeInfo" on the default RxBus reloads from topic 0;
        // bindToLifecycle ends this subscription with the fragment's lifecycle.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class).filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals("noticeInfo"))
                .compose(mFragment.<DataUpdateEvent>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        initData(0);
                    }
                });

        initData(0);
    }

    public void init() {
        initData(0);
    }

    /**
     * Shows the refresh indicator and restarts from topic 0, exactly like pull-to-refresh.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    /**
     * 顶部刷新控件刷新
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });


    /**
     * 底部刷新控件刷新
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        // Requests the groups after the current cursor.
        isLoadingmore.set(true);
        initDataLoad(noticeid);
    });

    private void initData(int topic_id) {
        // Results are observed on the main thread because they update bound fields and the
        // adapter.
        ButlerDataSource.getInstance().getNoticeList(5, topic_id).compose(mFragment.<List<NoticeInfo>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<NoticeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // An error whose message contains "暂无数据" shows status 3 (the same status
                        // as an empty list); any other error shows 4, including one with no message.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(List<NoticeInfo> noticeInfos) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        pageStatus.set(2);
                        // An empty list sets status 3 without clearing the adapter, so groups from
                        // an earlier load stay in it.
                        if (noticeInfos.size() > 0) {
                            for (int i = 0; i < noticeInfos.size(); i++) {
                                // Only the first group of a full load gets isFirst; groups
                                // appended by load-more are left as they are.
                                if (i == 0) {
                                    noticeInfos.get(i).isFirst.set(true);
                                }
                                NoticeInfo noticeInfo = noticeInfos.get(i);
                                for (PublicNotificationModeList publicNotificationModeList : noticeInfo.getList()) {
                                    // Each entry's listener captures that entry, so a click opens
                                    // a NoticeDetailFragment for exactly that notice.
                                    publicNotificationModeList.setOnItemClickListener(new CustomOnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object object) {
                                            mFragment.addFragment(NoticeDetailFragment.newInstance(publicNotificationModeList));
                                        }
                                    });
                                }
                            }
                            NoticeInfo item = noticeInfos.get(noticeInfos.size() - 1);
                            // Example: groups [[12, 9], [7, 4]] give noticeid 4. The last group
                            // must have at least one entry and its topic id must be a decimal
                            // integer; otherwise get or parseInt throws here.
                            noticeid = Integer.parseInt(item.getList().get(item.getList().size() - 1).getTopic_id());
                            noticeAdapter.clear();
                            noticeAdapter.replaceAll(noticeInfos);
                            notifyDataSetChanged();
                        } else {
                            pageStatus.set(3);
                        }
                    }
                });
    }



    private void initDataLoad(int topic_id) {
        ButlerDataSource.getInstance().getNoticeList(5, topic_id).compose(mFragment.<List<NoticeInfo>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<NoticeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more only hides the loading state and toasts the error
                        // message; pageStatus and the shown list stay as they were.
                        isLoadingmore.set(false);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<NoticeInfo> noticeInfos) {

                        isLoadingmore.set(false);
                        // An empty page appends nothing and keeps noticeid, so the next load-more
                        // asks for the same cursor again.
                        if (noticeInfos.size() > 0) {
                            NoticeInfo item = noticeInfos.get(noticeInfos.size() - 1);
                            noticeid = Integer.parseInt(item.getList().get(item.getList().size() - 1).getTopic_id());
                            noticeAdapter.addAll(noticeInfos);
                            notifyDataSetChanged();
                            for (NoticeInfo noticeInfo : noticeInfos) {
                                for (PublicNotificationModeList publicNotificationModeList : noticeInfo.getList()) {
                                    publicNotificationModeList.setOnItemClickListener(new CustomOnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object object) {
                                            mFragment.addFragment(NoticeDetailFragment.newInstance(publicNotificationModeList));
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 通知Adapter刷新列表
     */
    private void notifyDataSetChanged() {
        noticeAdapter.notifyDataSetChanged();
    }

    /**
     * 当RecycleView滑到底部时设置底部加载状态
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // 设置正在加载更多
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mBinding.recyclerView);
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity,  mBinding.recyclerView ,
                    0, LoadingFooter.State.Loading, null);
        }
    };

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>((scrollDataWrapper) -> {
        // getChildAt(0) is the first visible row, so its top goes negative once the list has
        // scrolled down; a missing or empty list counts as 0.
        int topRowVerticalPosition = mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0 ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        // Pull-to-refresh is allowed only at the top: a top of -40 disables it, a top of 0 enables
        // it.
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);

    });

}
