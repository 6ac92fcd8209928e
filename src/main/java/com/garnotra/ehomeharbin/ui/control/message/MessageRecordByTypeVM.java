/*
 * Loads a paged list of records for one date, alarm type and type id from DeviceRepo and shows it
 * through a MessageAdapter in the bound RecyclerView. The constructor wires the adapter and starts
 * the first full load. Refresh and both retry commands repeat that load from cursor "0", while
 * load-more passes the id of the last row received. Each response clears both spinner flags, and
 * pageStatus moves between numbered states that the layout binds to.
 */
package com.garnotra.ehomeharbin.ui.control.message;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.MessageNewCount;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.databinding.FragmentMessageRecordByTypeBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.MessageAdapter;

import rx.Subscriber;

public class MessageRecordByTypeVM implements ViewModel {
    public ObservableField<String> count = new ObservableField<>();
    private MessageRecordByTypeFragment mFragment;
    private FragmentMessageRecordByTypeBinding mBinding;
    private MessageAdapter messageAdapter;
    public String date;
    private int alarmType;
    private String typeId;
    /**
     * Load-more cursor: the id of the last row of the latest non-empty page. It stays null until
     * such a page arrives.
     */
    private String alarmid;
    private DeviceRepo deviceRepo;
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    /**
     * Retries restart from cursor "0" as a full load, so a successful answer replaces the adapter
     * contents.
     */
    public ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getData(0, "0", false));

    public ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getData(0, "0", false));
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        getData(0, "0", false);
    });

    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isLoadingmore.set(false);
        getData(0, alarmid, true);
    });

    /**
     * The fields are assigned before the closing getData call because the request reads date,
     * alarmType and typeId. pageStatus starts at 1 until the first answer sets it.
     */
    public MessageRecordByTypeVM(MessageRecordByTypeFragment mFragment, FragmentMessageRecordByTypeBinding mBinding, String times,String typeId, int alarmType) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        deviceRepo = Injection.provideDeviceRepo();
        initAdapter();
        this.alarmType = alarmType;
        date = times;
        this.typeId = typeId;
        pageStatus.set(1);
        getData(0, "0", false);
    }

    // Pull-to-refresh is only enabled while the list is scrolled to the top
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Example: if the first visible row's top is at -40 px, the list is scrolled and refresh
        // is disabled. With no children the value is 0, so refresh is enabled.
        int topRowVerticalPosition =
                (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    private void initAdapter() {
        messageAdapter = new MessageAdapter(mFragment.mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(messageAdapter);
    }

    private void notifyDataSetChanged() {
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Every caller here passes direction 0. isLoadMore decides whether rows replace or append, and
     * whether an empty or failed answer changes pageStatus.
     */
    private void getData(int direction, String alarmId, boolean isLoadMore) {
        deviceRepo.getNewAlarmlistByType(date, alarmType, typeId, direction, alarmId)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<MessageNewCount>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoadingmore.set(false);
                        isRefreshing.set(false);
                        // A failed load-more keeps the shown list and status; only a full load
                        // switches pageStatus to 4. The network toast appears in both cases.
                        if (!isLoadMore) {
                            pageStatus.set(4);
                        }
                        ToastUtil.INSTANCE.netError();
                    }

                    @Override
                    public void onNext(MessageNewCount messageCount) {
                        isLoadingmore.set(false);
                        isRefreshing.set(false);
                        // A null response only clears the spinners and leaves the list and status
                        // untouched.
                        if (messageCount != null) {
                            if (messageCount.getList().size() != 0) {
                                alarmid = messageCount.getList().get(messageCount.getList().size() - 1).getAlarmid();
                                for (int i = 0; i < messageCount.getList().size(); i++) {
                                    MessageNewCount.ListBean messageDetails = messageCount.getList().get(i);
                                    // Example: with 3 rows the first is marked 1, the last 2 and
                                    // the middle stays unmarked. With 1 row only the mark 1 is
                                    // set, because the else-if is skipped. Each load-more page
                                    // gets its own marks.
                                    if (i == 0) {
                                        messageDetails.setIsVisible(1);
                                    } else if (i == (messageCount.getList().size() - 1)) {
                                        messageDetails.setIsVisible(2);
                                    }
                                }
                                // A full load replaces the rows shown before; load-more adds the
                                // page after them.
                                if (isLoadMore) {
                                    messageAdapter.addAll(messageCount.getList());
                                } else {
                                    messageAdapter.replaceAll(messageCount.getList());
                                }
                                notifyDataSetChanged();
                                // pageStatus goes to 2 after any non-empty page, whether it was a
                                // full load or a load-more.
                                pageStatus.set(2);
                            } else {
                                // An empty load-more page leaves the status and alarmid unchanged,
                                // so the next load-more asks for the same cursor again.
                                if (!isLoadMore) {
                                    pageStatus.set(3);
                                }
                            }
                        }
                    }
                });
    }
}
