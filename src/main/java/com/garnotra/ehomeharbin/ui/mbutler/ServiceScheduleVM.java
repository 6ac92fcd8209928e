/*
 * Shows the user's list of service schedule entries in a RecyclerView, loading pages through
 * ButlerDataSource.queryMySendServer and exposing page status and spinner state as observable
 * fields for data binding. initData loads the first page with cursor "0" and replaces the adapter
 * contents, while initDateLoad appends the page that follows the stored cursor. Both loaders store
 * the last entry's log id in serviceid, so a load-more only continues the list after initData has
 * set it. Each ServiceInfo gets a click listener that opens RepairDetailsFragment for its report
 * id, and every request is tied to the fragment's lifecycle and delivered on the main thread.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.repair.ServiceInfo;
import com.garnotra.ehomeharbin.data.bean.community.repair.ServiceScheduleInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentServiceBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.ServiceScheduleAdapter;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;
import com.garnotra.ehomeharbin.ui.mbutler.repair.RepairDetailsFragment;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ServiceScheduleVM implements ViewModel {

    private FragmentServiceBinding mBinding;
    private ServiceScheduleFragment mFragment;
    private ServiceScheduleAdapter serviceScheduleAdapter;
    /**
     * Holds no value until the first response; this class then sets it to 2 after a non-empty
     * first page, 3 for an empty page or a "暂无数据" error, and 4 for any other error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    private final UserRepo mUserRepo = Injection.provideUserRepo();

    /**
     * The layout manager and adapter are attached before initData starts, so the first response
     * always finds an adapter to fill.
     */
    public ServiceScheduleVM(ServiceScheduleFragment fragment, FragmentServiceBinding binding) {
        this.mBinding = binding;
        this.mFragment = fragment;
        serviceScheduleAdapter = new ServiceScheduleAdapter(mFragment.mActivity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        binding.recyclerView.setAdapter(serviceScheduleAdapter);
        initData();
    }

    /**
     * A refresh reloads from cursor "0" and replaces the whole list, so it also discards pages
     * added by load-more.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData();
    });

    /**
     * Empty-page retry takes the same path as a pull-to-refresh.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData();
    });

    /**
     * Error retry also restarts from the first page.
     */
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData();
    });

    /**
     * Paging cursor, kept between loads: the log id of the last ServiceInfo in the last group of
     * the newest page.
     */
    private String serviceid;

    /**
     * Sends whatever cursor the last successful load stored.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isLoadingmore.set(true);
        initDateLoad(serviceid);
    });

    /**
     * RecyclerView滚动监听的Command
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        //设置第一个条目出现的时候，禁用掉下拉刷新控件，防止滑动冲突
        int topRowVerticalePosition =
                (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() ==
                        0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        // The refresh gesture stays enabled only while the first visible row's top is at or below
        // the list's top; for example, a top of -12 after scrolling disables it, and an empty list
        // gives 0 and keeps it enabled.
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalePosition >= 0);
    });

    private void initData() {
        ButlerDataSource.getInstance().queryMySendServer("0")
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ServiceScheduleInfo>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both spinners are cleared on failure, whichever command started the
                        // load.
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // A failure whose message contains this text is shown with the same status
                        // as an empty list, not as an error.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(List<ServiceScheduleInfo> servicepaceList) {
                        // An empty list leaves isLoadingmore untouched, but it still turns the
                        // refresh spinner off.
                        if (servicepaceList.size() > 0) {
                            pageStatus.set(2);
                            isRefreshing.set(false);
                            isLoadingmore.set(false);
                            for (int i = 0; i < servicepaceList.size(); i++) {
                                if (i == 0) {
                                    // Only the first group of a fresh load is flagged, which lets
                                    // the adapter treat the top group differently.
                                    servicepaceList.get(i).isFirst.set(true);
                                }
                                ServiceScheduleInfo serviceScheduleInfo = servicepaceList.get(i);
                                for (ServiceInfo serviceInfo : serviceScheduleInfo.getList()) {
                                    serviceInfo.setOnItemClickListener(new CustomOnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object object) {
                                            // The listener captures its own serviceInfo, so each
                                            // row opens the details page for its own report id.
                                            mFragment.addFragment(RepairDetailsFragment.newInstance(serviceInfo.getReport_id()));
                                        }
                                    });
                                }
                                // Reads the last group's final entry, which needs that group's
                                // list to be non-empty; for example, a last entry with log id "42"
                                // makes the next load-more request "42".
                                ServiceScheduleInfo item = servicepaceList.get(servicepaceList.size() - 1);
                                serviceid = item.getList().get(item.getList().size() - 1).getLog_id();
                            }
                            // The old rows are cleared before the new first page is shown, so a
                            // refresh does not keep entries from earlier pages.
                            serviceScheduleAdapter.clear();
                            serviceScheduleAdapter.replaceAll(servicepaceList);
                            notifyDataSetChanged();
                        } else {
                            isRefreshing.set(false);
                            pageStatus.set(3);
                        }
                    }
                });
    }

    /**
     * Loads the page after log_id and appends it; pageStatus is never changed here, so a failed or
     * empty extra page leaves the list that is already shown.
     */
    private void initDateLoad(String log_id) {
        ButlerDataSource.getInstance().queryMySendServer(log_id)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ServiceScheduleInfo>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoadingmore.set(false);
                        // A load-more failure only shows the error message as a toast and keeps
                        // the existing rows.
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<ServiceScheduleInfo> servicepaceList) {
                        // The spinner is cleared first, so it also stops when the page comes back
                        // empty.
                        isLoadingmore.set(false);
                        if (servicepaceList.size() > 0) {
                            ServiceScheduleInfo item = servicepaceList.get(servicepaceList.size() - 1);
                            // The cursor moves on only when the page has rows; after an empty page
                            // the next load-more asks for the same cursor again.
                            serviceid = item.getList().get(item.getList().size() - 1).getLog_id();
                            serviceScheduleAdapter.addAll(servicepaceList);
                            notifyDataSetChanged();
                            // Appended entries get the same details-opening listeners as the first
                            // page.
                            for (ServiceScheduleInfo serviceScheduleInfo : servicepaceList) {
                                for (ServiceInfo serviceInfo : serviceScheduleInfo.getList()) {
                                    serviceInfo.setOnItemClickListener(new CustomOnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object object) {
                                            mFragment.addFragment(RepairDetailsFragment.newInstance(serviceInfo.getReport_id()));
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Redraws every row, since replaceAll and addAll here are followed by no narrower change
     * notice.
     */
    private void notifyDataSetChanged() {
        serviceScheduleAdapter.notifyDataSetChanged();
    }
}
