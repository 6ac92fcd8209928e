/*
 * Loads a topic list for one type into a RecyclerView and pages through it. getData requests the
 * first page with cursor 0, replaces the adapter's contents and sets pageStatus; the constructor
 * and the refresh, empty-retry and error-retry commands all call it. Load-more sends the topic id
 * of the last loaded item as the cursor and appends whatever comes back. Every item on either path
 * gets a click listener that opens its detail fragment, and both requests are bound to the
 * fragment's lifecycle.
 */
package com.garnotra.ehomeharbin.ui.mbutler.news;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentLifeculTureBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.LifeCultureAdapter;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class LifeCultureVM implements ViewModel {
    /**
     * Page state values set here: 2 after a successful first page, 3 for an empty result reported
     * as an error, 4 for any other error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Starts true because the constructor fetches at once; every result or error sets it back to
     * false.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    private LifeCultureFragment mFragment;
    private FragmentLifeculTureBinding mBinding;
    private String type;
    /**
     * Paging cursor: the topic id of the last item received, kept as a string and parsed on
     * load-more.
     */
    private String topic_id = "";
    private LifeCultureAdapter lifeCultureAdapter;

    public LifeCultureVM(LifeCultureFragment lifeCultureFragment, FragmentLifeculTureBinding mBinding, String type) {
        this.mFragment = lifeCultureFragment;
        this.mBinding = mBinding;
        this.type = type;
        lifeCultureAdapter = new LifeCultureAdapter(mFragment.mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(lifeCultureAdapter);

        getData();
    }

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        getData();
    });

    private void getData() {
        // Passing 0 asks for the first page; results are delivered on the main thread because they
        // update views and the adapter.
        ButlerDataSource.getInstance().getPublicNotification(type, 0)
                .compose(mFragment.<List<PublicNotificationModeList>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PublicNotificationModeList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // A message containing "暂无数据" selects the empty state (3); any other error
                        // selects the error state (4). A null message selects the error state.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(List<PublicNotificationModeList> publicNotificationModeLists) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        pageStatus.set(2);
                        if (publicNotificationModeLists != null) {
                            // The first page replaces the adapter's contents instead of appending,
                            // so a refresh drops items loaded by earlier paging.
                            lifeCultureAdapter.replaceAll(publicNotificationModeLists);
                            lifeCultureAdapter.notifyDataSetChanged();
                            if (!publicNotificationModeLists.isEmpty()) {
                                // The cursor is reset from this page; an empty list leaves the old
                                // cursor in place.
                                topic_id = publicNotificationModeLists.get(publicNotificationModeLists.size() - 1).getTopic_id();
                            }
                            for (final PublicNotificationModeList publicNotificationModeList : publicNotificationModeLists) {
                                // The loop variable is final, so each listener opens the detail
                                // for its own item.
                                publicNotificationModeList.setOnItemClickListener(new CustomOnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object obj) {
                                        mFragment.addFragment(LifeCultureDetailFragment.newInstance(publicNotificationModeList));
                                    }
                                });
                            }
                        }
                    }
                });
    }

    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isLoadingmore.set(true);
        // Before any item has loaded, topic_id is "" and there is nothing to page from.
        if (topic_id == null || topic_id.isEmpty()) {
            isLoadingmore.set(false);
            return;
        }
        // topic_id must be numeric text; e.g. if the last item has id "57", the next request is
        // getPublicNotification(type, 57).
        initDataLoad(Integer.parseInt(topic_id));
    });


    /**
     * Both retry commands behave exactly like pull-to-refresh.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        getData();
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        getData();
    });

    private void initDataLoad(int stopic_id) {
        ButlerDataSource.getInstance().getPublicNotification(type, stopic_id)
                .compose(mFragment.<List<PublicNotificationModeList>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PublicNotificationModeList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoadingmore.set(false);
                        // Paging errors only show a toast; pageStatus is unchanged, so the loaded
                        // items stay in place.
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<PublicNotificationModeList> listBasePropertyMod) {
                        isLoadingmore.set(false);
                        // An empty page leaves the cursor and adapter unchanged, so the next
                        // load-more repeats the same request.
                        if (listBasePropertyMod.size() > 0) {
                            topic_id = listBasePropertyMod.get(listBasePropertyMod.size() - 1).getTopic_id();
                            for (final PublicNotificationModeList publicNotificationModeList : listBasePropertyMod) {
                                if (publicNotificationModeList.getTopic_images().size() > 0) {
                                    // Only this path sets img_url, taking the item's first image
                                    // as its preview.
                                    publicNotificationModeList.setImg_url(publicNotificationModeList.getTopic_images().get(0));
                                }
                                lifeCultureAdapter.add(publicNotificationModeList);
                                publicNotificationModeList.setOnItemClickListener(new CustomOnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object obj) {
                                        mFragment.addFragment(LifeCultureDetailFragment.newInstance(publicNotificationModeList));
                                    }
                                });
                            }
                            // A single refresh after the loop covers every item appended with add.
                            lifeCultureAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
