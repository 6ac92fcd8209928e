/*
 * Loads the unlock records for the lock of MyApplicationLike.curKey from KjxRepo and shows them in
 * a RecyclerView through a CommonAdapter. The layout reads ViewStyle, whose pageStatus is set to 1
 * before a load, 2 when records arrive, 3 on an empty result and 4 on failure. The constructor
 * runs initView before initData because the subscriber's onNext calls notifyDataSetChanged on
 * mAdapter. The refresh and retry commands all call initData again. The scroll command enables
 * pull-to-refresh only while the first row sits at the top.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentLockUnLockRecordBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Record;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.adapter.CommonAdapter;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.adapter.CommonViewHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

public class LockUnLockRecordVM implements ViewModel {
    private static final String TAG = "LockUnLockRecordVM";
    private BaseFragment mContext;
    private FragmentLockUnLockRecordBinding mBinding;

    private List<Record.ListBean> mRecords = new ArrayList<>();
    private CommonAdapter<Record.ListBean> mAdapter;

    private KjxRepo kjxRepo;

    /**
     * Unlike the retry commands, refresh leaves pageStatus unchanged, so the current content stays
     * on screen while isRefreshing shows progress.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(this::initData);
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.pageStatus.set(1);
            initData();
        }
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.pageStatus.set(1);
            initData();
        }
    });

    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {

    });
    public final ViewStyle viewStyle = new ViewStyle();

    private int pageNo = 1;

    public LockUnLockRecordVM(BaseFragment context, FragmentLockUnLockRecordBinding binding) {
        super();
        this.mContext = context;
        this.mBinding = binding;
        this.kjxRepo = Injection.provideKjxRepo();
        viewStyle.pageStatus.set(1);
        initView();
        initData();
    }

    /**
     * Requests page pageNo, which stays 1 here, and maps each response to its ListBean list.
     * isRefreshing is set true here and cleared only in onCompleted.
     */
    final void initData() {
        viewStyle.isRefreshing.set(true);
        kjxRepo.listRecords(MyApplicationLike.curKey.getLockid(), pageNo)
                .map(Record::getList)
                .subscribe(new NextErrorSubscriber<List<Record.ListBean>>() {
                    @Override
                    public void onNext(List<Record.ListBean> listBeen) {
                        // A non-empty page replaces the whole list by clearing it before addAll,
                        // so repeated refreshes never duplicate rows. An empty page leaves the
                        // previous rows in mRecords and only switches pageStatus to 3.
                        if (listBeen.size() > 0) {
                            mRecords.clear();
                            mRecords.addAll(listBeen);
                            mAdapter.notifyDataSetChanged();
                            viewStyle.pageStatus.set(2);
                        } else {
                            viewStyle.pageStatus.set(3);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base NextErrorSubscriber handling first, then sets pageStatus
                        // to 4 for the layout.
                        super.onError(e);
                        viewStyle.pageStatus.set(4);
                    }

                    @Override
                    public void onCompleted() {
                        viewStyle.isRefreshing.set(false);
                    }
                });
    }

    // Pull-to-refresh is only enabled while the list is scrolled to its top
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Uses the top edge of the first attached child. For example, a top of -12 means the row
        // is partly scrolled off, so refresh is disabled, while a top of 0 enables it. A missing
        // view or no children counts as 0, so an empty list can still be refreshed.
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ?
                0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.refreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    /*view bind*/
    private void initView() {
        mBinding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(mContext.getActivity())
                .colorResId(R.color.gray_border)
                .size(1)
                .build());
        // The adapter is given mRecords itself, so onNext changes that list in place rather than
        // replacing it. It then calls notifyDataSetChanged for the rows to pick up the change.
        mAdapter = new CommonAdapter<Record.ListBean>(mContext.getActivity(), mRecords, R.layout.item_lock_unlock_record) {
            @Override
            public void init(CommonViewHolder holder, Record.ListBean o, int position) {
                // Each row shows the username, a fixed label, and the unlock date formatted with
                // the yyyy-MM-dd HH:mm:ss pattern by TimeUtil.parseDate.
                holder.setText(R.id.name_textview, o.getUsername())
                        .setText(R.id.time_textview, "APP开锁")
                        .setText(R.id.loop_type_textview, "开锁时间: " + TimeUtil.parseDate(o.getUnlockDate(), "yyyy-MM-dd HH:mm:ss"));
            }
        };
        mAdapter.setOnItemClickLinster((view, position) -> {
        });
        mAdapter.setOnItemLongClickLinster((view, position) -> {
        });
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Holds the observables read by the layout. isLoadingmore starts false. isRefreshing and
     * pageStatus hold no value until the constructor sets pageStatus to 1 and initData sets
     * isRefreshing.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    }
}
