/*
 * Drives a message screen that shows per-day counts in a line chart and a list of entries below
 * it, switching between two list modes and supporting refresh and paging. Each tap, retry, chart
 * click or refresh calls getNewAlarmlist on the device repository. The result redraws the chart
 * through setLineData, and the list is filled through the adapter. The date, the current mode
 * (isVisiable) and the cursor messageid are shared by all loaders. Requests are tied to the
 * fragment's lifecycle.
 */
package com.garnotra.ehomeharbin.ui.control.message;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.AlarmList;
import com.garnotra.ehomeharbin.data.bean.MessageNewCount;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.databinding.FragmentMessageBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.DrawLineChartView;
import com.garnotra.ehomeharbin.ui.common.adapter.MessageAdapter;

import java.util.ArrayList;

import rx.Subscriber;

public class MessageVM implements ViewModel {
    /**
     * Assigned in the constructor, so it holds the most recently created instance.
     */
    public static MessageVM messageVM;
    public ObservableField<String> count = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>("");
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Selects the mode: true sends isalarm 1 and false sends isalarm 0 on every request from this
     * class.
     */
    public ObservableField<Boolean> isVisiable = new ObservableField<>(true);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<Boolean>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<Boolean>(false);
    private DeviceRepo deviceRepo;
    private FragmentMessageBinding mBinding;
    private MessageAdapter messageAdapter;
    private MessageFragment messageFragment;
    /**
     * The alarmid of the last list entry from the most recent non-empty response;
     * onLoadMoreCommand sends it so the repository can page from there.
     */
    private String messageid;
    public ReplyCommand help = new ReplyCommand(() -> {
        messageFragment.addFragment(MessageHelpFragment.newInstance());
    });
    /**
     * Scrolling to the top before reloading keeps the new first page in view, because getCount
     * replaces the whole list.
     */
    public ReplyCommand alarm = new ReplyCommand(() -> {
        mBinding.recyclerView.scrollToPosition(0);
        isVisiable.set(true);
        getCount(date.get(), 1, 1);
    });
    public ReplyCommand record = new ReplyCommand(() -> {
        mBinding.recyclerView.scrollToPosition(0);
        isVisiable.set(false);
        getCount(date.get(), 0, 1);
    });
    /**
     * Both retry commands repeat the first-page load for the current date and the current mode.
     */
    public ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        getCount(date.get(), isVisiable.get() ? 1 : 0, 1);
    });
    public ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        getCount(date.get(), isVisiable.get() ? 1 : 0, 1);
    });
    /**
     * Uses getCountRefrensh rather than getCount so pageStatus is not set to 1 on subscribe, and
     * the swipe indicator is cleared when the call ends.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        getCountRefrensh(date.get(), isVisiable.get() ? 1 : 0, 1);

    });
    /**
     * Appends the next page after messageid; before any non-empty load, messageid is still null.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isLoadingmore.set(true);
        getCountWithDialog(date.get(), isVisiable.get() ? 1 : 0, 1, messageid);
    });
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand(scrollDataWrapper -> {
        int top = 0;
        // With no attached children, top stays 0 and refresh stays enabled; otherwise
        // pull-to-refresh is allowed only while the first attached child is not scrolled above the
        // top edge.
        if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
            top = mBinding.recyclerView.getChildAt(0).getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(top >= 0);
    });

    /**
     * Wires the adapter and layout manager before the first request so the response has a list to
     * fill.
     */
    public MessageVM(MessageFragment messageFragment, FragmentMessageBinding mBinding) {
        messageVM = this;
        this.messageFragment = messageFragment;
        this.mBinding = mBinding;
        this.deviceRepo = Injection.provideDeviceRepo();
        isVisiable.set(true);
        messageAdapter = new MessageAdapter(messageFragment.mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(messageFragment.mActivity));
        mBinding.recyclerView.setAdapter(messageAdapter);
        // A click on a chart point switches date to that point's day and reloads the first page in
        // the current mode.
        mBinding.chartView.setOnDateClickListener(new DrawLineChartView.OnDateClickListener() {
            @Override
            public void onClick(AlarmList message) {
                Logger.e(message.toString());
                date.set(message.getDate());
                getCount(date.get(), isVisiable.get() ? 1 : 0, 1);
            }
        });
        // The first load sends the initial empty date; setLineData then fills date from the last
        // chart point.
        getCount(date.get(), 1, 1);
    }

    private void notifyDataSetChanged() {
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Sets pageStatus to 1 on subscribe, 2 when entries arrive, 3 for an empty list or the marker
     * error text, and 4 with a network toast for any other error.
     */
    private void getCount(String times, int isalarm, int iscount) {
        deviceRepo.getNewAlarmlist(times, isalarm, iscount).compose(messageFragment.bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(1)).subscribe(new Subscriber<MessageNewCount>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A null message is checked first, so errors without text fall to the value-4
                // branch.
                if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                    pageStatus.set(3);
                } else {
                    pageStatus.set(4);
                    ToastUtil.INSTANCE.netError();
                }

            }

            @Override
            public void onNext(MessageNewCount messageCount) {
                if (messageCount != null) {
                    setLineData(messageCount);
                    if (messageCount.getList().size() != 0) {
                        // Marks the first entry with 1 and the last with 2. For three entries,
                        // index 0 gets 1, index 2 gets 2 and index 1 is untouched. A single entry
                        // gets only 1, because the if branch wins.
                        for (int i = 0; i < messageCount.getList().size(); i++) {
                            MessageNewCount.ListBean messageDetails = messageCount.getList().get(i);
                            if (i == 0) {
                                messageDetails.setIsVisible(1);
                            } else if (i == (messageCount.getList().size() - 1)) {
                                messageDetails.setIsVisible(2);
                            }
                        }
                        messageAdapter.replaceAll(messageCount.getList());
                        notifyDataSetChanged();
                        pageStatus.set(2);
                        // Stores the cursor for paging only after the list has been replaced.
                        messageid = messageCount.getList().get(messageCount.getList().size() - 1).getAlarmid();
                    } else {
                        pageStatus.set(3);
                    }

                }
                // A non-empty requested date overwrites any date chosen by setLineData; an empty
                // one keeps it.
                if (!TextUtils.isEmpty(times)) {
                    date.set(times);
                }
            }
        });
    }

    /**
     * Same list handling as getCount, but it also clears both loading flags on success or failure.
     * It never writes date.
     */
    private void getCountRefrensh(String times, int isalarm, int iscount) {
        deviceRepo.getNewAlarmlist(times, isalarm, iscount).compose(messageFragment.bindToLifecycle())
                .subscribe(new Subscriber<MessageNewCount>() {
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
                            ToastUtil.INSTANCE.netError();
                        }

                    }

                    @Override
                    public void onNext(MessageNewCount messageCount) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        if (messageCount != null) {
                            setLineData(messageCount);
                            if (messageCount.getList().size() != 0) {
                                // The cursor is updated before the entries are marked, so the
                                // marking loop does not affect it.
                                messageid = messageCount.getList().get(messageCount.getList().size() - 1).getAlarmid();
                                for (int i = 0; i < messageCount.getList().size(); i++) {
                                    MessageNewCount.ListBean messageDetails = messageCount.getList().get(i);
                                    if (i == 0) {
                                        messageDetails.setIsVisible(1);
                                    } else if (i == (messageCount.getList().size() - 1)) {
                                        messageDetails.setIsVisible(2);
                                    }
                                }
                                messageAdapter.replaceAll(messageCount.getList());
                                notifyDataSetChanged();
                                pageStatus.set(2);
                            } else {
                                pageStatus.set(3);
                            }
                        }
                    }
                });
    }

    /**
     * Load-more path: appends with addAll, does not set first and last markers, does not touch
     * pageStatus, and shows a network toast on any error.
     */
    private void getCountWithDialog(String times, int isalarm, int iscount, String alarmid) {
        deviceRepo.getNewAlarmlist(times, isalarm, iscount, alarmid).compose(messageFragment.bindToLifecycle())
                .subscribe(new Subscriber<MessageNewCount>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoadingmore.set(false);
                        ToastUtil.INSTANCE.netError();
                    }

                    @Override
                    public void onNext(MessageNewCount messageCount) {
                        isLoadingmore.set(false);
                        if (messageCount != null) {
                            setLineData(messageCount);
                            // An empty page leaves messageid and the list unchanged, so the next
                            // load-more asks for the same cursor again.
                            if (messageCount.getList().size() != 0) {
                                messageid = messageCount.getList().get(messageCount.getList().size() - 1).getAlarmid();
                                messageAdapter.addAll(messageCount.getList());
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Converts each total entry into an AlarmList of times, days and counts in response order. If
     * date is empty, it takes the times of the last entry; for totals A, B, C, date becomes C.
     */
    private void setLineData(MessageNewCount messageCount) {
        ArrayList<AlarmList> alarmLists = new ArrayList<>();
        for (int i = 0; i < messageCount.getTotal().size(); i++) {
            MessageNewCount.TotalBean totalBean = messageCount.getTotal().get(i);
            if (i == (messageCount.getTotal().size() - 1) && TextUtils.isEmpty(date.get())) {
                date.set(totalBean.getTimes());
            }
            AlarmList alarmList = new AlarmList(totalBean.getTimes(), totalBean.getDays(), totalBean.getCounts());
            alarmLists.add(alarmList);
        }

        // invalidate forces the custom chart to redraw with the new points.
        mBinding.chartView.setData(alarmLists);
        mBinding.chartView.invalidate();
    }

    /**
     * Opens the record screen for the current date and mode; date starts as an empty string, so
     * this runs unless date has been set to null.
     */
    public void addFragment() {
        if (date.get() != null) {
            messageFragment.addFragment(MessageRecordFragment.newInstance(date.get(), isVisiable.get()));
        }
    }
}
