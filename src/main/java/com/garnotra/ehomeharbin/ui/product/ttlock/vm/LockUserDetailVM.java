/*
 * Drives a lock's keyboard-password list screen: it loads pages of passwords for the current lock
 * from a remote repository into a RecyclerView and lets the user refresh, load more, tap a row or
 * long-press it to delete. The constructor wires the adapter first, then starts the first load,
 * then subscribes to RxBus events, so later callbacks always find the adapter in place. Paging
 * state (isRefresh, pageNo) is shared by the four ReplyCommands and initData. A Bluetooth deletion
 * is started from the long-press dialog through the shared application session, and its outcome
 * comes back as an RxBus event that removes the row, shows a toast, reloads and closes the
 * progress dialog.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentLockUserManagerDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Pwd;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.KeyState;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.PwdEvent;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.adapter.CommonAdapter;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LockUserDetailVM implements ViewModel {
    private static final String TAG = "LockUserDetailVM";
    public static final String EVENT_EDIT_KEY = "EVENT_EDIT_KEY";
    public static final String EVENT_EDIT_PWD = "EVENT_EDIT_PWD";
    private BaseFragment mContext;
    private FragmentLockUserManagerDetailBinding mBinding;
    /**
     * When this is 0, no password adapter is built and initData makes no request, so the list
     * stays empty.
     */
    private int mPosition;
    private DeviceManageDetail mDeviceManageDetail;
    private CommonAdapter<Pwd.ListBean> mPasswordAdapter;
    private CommonAdapter<ShareMember> mShareMembersAdapter;
    /**
     * True means the next initData call reloads page 1 and replaces the list; false means it asks
     * for the next page and appends.
     */
    private Boolean isRefresh = true;
    private int pageNo = 1;
    /**
     * Row last tapped or confirmed for deletion; the delete-success handler removes the row at
     * this index.
     */
    private int mClickItemPosition;
    /**
     * Created anew for each confirmed delete and dismissed only by the delete-result event
     * handler.
     */
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * Pull-to-refresh, empty-state retry and error retry all do the same thing: go back to page 1
     * and reload.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        Log.d(TAG, "onRefreshCommand called");
        isRefresh = true;
        initData();
    });

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        isRefresh = true;
        initData();
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        isRefresh = true;
        initData();
    });

    /**
     * Load-more sets isRefresh to false so initData bumps pageNo and appends rather than clearing.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isRefresh = false;
        initData();
    });
    private List<Pwd.ListBean> mPassWords = new ArrayList<>();
    private List<ShareMember> shareMembers = new ArrayList<>();

    /**
     * Returns the live list held by this view model, so callers see later changes to it.
     */
    public List<ShareMember> getShareMembers() {
        return shareMembers;
    }


    /**
     * 处理与界面交互的各种状态
     */
    public class ViewStyle {
        /**
         * 用于刷新控件
         */
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
        /**
         * 用于改变页面状态
         */
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
    }

    public final ViewStyle viewStyle = new ViewStyle();

    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    /**
     * BR.shareMember is the binding variable id used to bind each share-member row layout.
     */
    public final ItemView itemShareView = ItemView.of(BR.shareMember, R.layout.item_device_share_manage);
    /**
     * Allows pull-to-refresh only while the first attached child's top is at or below the list's
     * top edge; for example a top of -40 after scrolling disables it, and 0 enables it again.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // A missing or empty RecyclerView counts as top 0, which leaves refresh enabled.
        int firstChildTop = mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0 ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.refreshLayout.setEnabled(firstChildTop >= 0);
    });
    private final DeviceManage device;
    private DeviceRepo deviceRepo;

    /**
     * position decides whether the password list exists; device supplies the lock id that
     * deletePassword uses.
     */
    public LockUserDetailVM(BaseFragment context, FragmentLockUserManagerDetailBinding binding, int position, DeviceManage device) {
        this.mContext = context;
        this.mBinding = binding;
        this.mPosition = position;
        this.device = device;
        deviceRepo = Injection.provideDeviceRepo();
        initAdapter();
        initData();
        initObserable();
    }


    /**
     * Deletes a password through the remote repository instead of over Bluetooth, using the lock
     * id from the device passed to the constructor and the id of the row at position.
     */
    private void deletePassword(Integer position, View v) {
        Injection.provideKjxRepo()
                .deleteKeyboardPwd(device.getRemark().getLockid(), mPassWords.get(position).getKeyboardPwdId())
                .subscribe(new ProgressSubscriber<Abt>(new SubscriberOnNextErrorListener<Abt>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        pd.dismiss();
                        ToastUtil.INSTANCE.toast("删除失败!");
                    }

                    @Override
                    public void onNext(Abt abt, LoadingProgressDialog pd) {
                        pd.dismiss();
                        // An error code of 0 counts as success and reloads page 1; any other code,
                        // or a failed request, only shows the failure toast.
                        if (abt.getErrcode() == 0) {
                            ToastUtil.INSTANCE.toast("删除成功!");
                            onRefreshCommand.execute();
                        } else {
                            ToastUtil.INSTANCE.toast("删除失败!");
                        }
                    }
                }, mContext.getActivity(), "正在加载..."));

    }

    private void initObserable() {
        // Any KeyState event turns on the spinner and reloads with whatever paging mode isRefresh
        // currently holds; the subscription is tied to the fragment's lifecycle.
        RxBus.getDefault().toObserverable(KeyState.class).compose(mContext.<KeyState>bindToLifecycle()).subscribe(new NextErrorSubscriber<KeyState>() {
            @Override
            public void onNext(KeyState keyState) {
                Log.d(TAG, "onNext() called with: keyState = [" + keyState + "]");
                viewStyle.isRefreshing.set(true);
                initData();
            }
        });


        //删除成功事件
        RxBus.getDefault()
                .toObserverable(RxEvent.class)
                .compose(mContext.<RxEvent>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        // This subscriber and the next one both listen for the same tag, so one
                        // event runs both handlers; this one takes the deleted row off the list.
                        if (rxEvent.getTag().equals("LOCK_KEY_BROAD_DELETE_SUCCESS")
                                && mClickItemPosition < mPassWords.size()) {
                            // The bounds check keeps a stale index from throwing; with an empty
                            // list nothing is removed.
                            mPassWords.remove(mClickItemPosition);
                            mPasswordAdapter.notifyItemRemoved(mClickItemPosition);
                        }
                    }
                });

        //删除ttlock密码回调
        RxBus.getDefault()
                .toObserverable(RxEvent.class)
                .compose(mContext.<RxEvent>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        if (rxEvent.getTag().equals("LOCK_KEY_BROAD_DELETE_SUCCESS")) {
                            // The message is cast to boolean, so this tag must always carry a
                            // Boolean payload.
                            boolean success = (boolean) rxEvent.getMessage();
                            if (success) {
                                ToastUtil.INSTANCE.toast("删除成功");
                            } else {
                                ToastUtil.INSTANCE.toast("删除失败");
                            }
                            // The list is reloaded from page 1 whether or not the delete
                            // succeeded, then the progress dialog from the long-press flow is
                            // closed if one was shown.
                            onRefreshCommand.execute();
                            if (loadingProgressDialog != null) {
                                loadingProgressDialog.dismiss();
                            }
                        }
                    }
                });


    }

    private void initAdapter() {
        // The layout manager is set even when mPosition is 0, although no adapter is attached in
        // that case.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext.getActivity(), LinearLayoutManager.VERTICAL, false));
        if (mPosition != 0) {
            // Each row shows the password, its send time, and a label built from its type.
            mPasswordAdapter = new CommonAdapter<Pwd.ListBean>(mContext.getActivity(), mPassWords, R.layout.item_user_manage) {
                @Override
                public void init(CommonViewHolder holder, Pwd.ListBean bean, int position) {
                    holder.setText(R.id.name_textview,
                            String.valueOf(bean.getKeyboardPwd()))
                            .setText(R.id.time_textview, TimeUtil.parseDate(bean.getSendDate(), "yyyy-MM-dd HH:mm:ss"));

                    // Types without a case leave both label and content empty, so that text view
                    // shows blank.
                    TextView loopTypeTextview = (TextView) holder.getView(R.id.loop_type_textview);
                    String lable = "";
                    String content = "";
                    switch (bean.getKeyboardPwdType()) {
                        case 1:
                            lable = "单次";
                            break;
                        case 2:
                            lable = "永久";
                            break;
                        case 3:
                            lable = "限时";
                            // A timed password shows full start and end date-times, while the
                            // repeating types below show only hours and minutes; for example a
                            // 08:00 start and 18:00 end appends 08:00-18:00 to the label.
                            content = TimeUtil.parseDate(bean.getStartDate(), "yyyy-MM-dd HH:mm:ss") + "-" + TimeUtil.parseDate(bean.getEndDate(), "yyyy-MM-dd HH:mm:ss");
                            break;
                        case 5:
                            lable = "周末循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" + TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 6:
                            lable = "每日循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" + TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 7:
                            lable = "工作日循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" + TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 8:
                            lable = "周一循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" + TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 9:
                            lable = "周二循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" + TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 10:
                            lable = "周三循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" + TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 11:
                            lable = "周四循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" + TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 12:
                            lable = "周五循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" + TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 13:
                            lable = "周六循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" + TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 14:
                            lable = "周日循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" + TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                    }
                    // Label and time range are joined with no separator.
                    loopTypeTextview.setText(lable + content);
                }
            };
            // Long-press opens a non-cancelable dialog that asks the user to confirm and to keep
            // the phone near the lock.
            mPasswordAdapter.setOnItemLongClickLinster((view, position) -> {
                new AlertDialog.Builder(mContext.getActivity())
                        .setTitle("是否确定删除该密码")
                        .setMessage("请确认手机当前和门锁处于近距离范围内？")
                        .setNegativeButton("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                    // The index is saved before the Bluetooth step so the result
                                    // handler knows which row to remove.
                                    mClickItemPosition = position;
                                    loadingProgressDialog = new LoadingProgressDialog(mContext.getActivity());
                                    loadingProgressDialog.setMessage("正在删除");
                                    loadingProgressDialog.show();
                                    // Starts a Bluetooth connection to the current key's lock and
                                    // fills the shared session with the password, its id, the
                                    // delete-one operation and the lock MAC; the result is then
                                    // expected as an RxEvent tagged LOCK_KEY_BROAD_DELETE_SUCCESS.
                                    MyApplicationLike.mTTLockAPI.connect(MyApplicationLike.curKey.getLockMac());
                                    MyApplicationLike.mBleSession.setPassword(mPassWords.get(position).getKeyboardPwd());
                                    MyApplicationLike.mBleSession.setPasswordId(mPassWords.get(position).getKeyboardPwdId());
                                    MyApplicationLike.mBleSession.setOperation(Operation.SET_DELETE_ONE_KEYBOARDPASSWORD);
                                    MyApplicationLike.mBleSession.setLockmac(MyApplicationLike.curKey.getLockMac());
                                }
                        )
                        .setPositiveButton(R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setCancelable(false)
                        .create()
                        .show();


            });
            // A tap records the row and posts a PwdEvent carrying that row's bean on the RxBus for
            // other screens to handle.
            mPasswordAdapter.setOnItemClickLinster((view, position) -> {
                mClickItemPosition = position;
                RxBus.getDefault().post(new PwdEvent(mPassWords.get(position)));
            });
            mBinding.recyclerView.setAdapter(mPasswordAdapter);
        }
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // pageStatus is set to 1 before each request; the callbacks later set 2, 3 or 4 depending
        // on the result.
        viewStyle.pageStatus.set(1);
        viewStyle.isRefreshing.set(true);
        if (isRefresh) {
            pageNo = 1;
        } else {
            // Example: after two successful load-mores pageNo is 3; a refresh sets it back to 1.
            pageNo++;
        }

        if (mPosition != 0) {
            // The lock id comes from the application's current key, not from the device field that
            // deletePassword uses.
            Injection.provideKjxRepo().getListKeyBoardPwd(MyApplicationLike.curKey.getLockid(), pageNo)
                    .map(o -> ((Pwd) o).getList())
                    .subscribe(new NextErrorSubscriber<List<Pwd.ListBean>>() {
                        @Override
                        public void onNext(List<Pwd.ListBean> localKeys) {
                            // On refresh the old rows are cleared first, and pageStatus becomes 2
                            // when rows came back or 3 when the page was empty.
                            if (isRefresh) {
                                mPassWords.clear();
                                if (localKeys.size() > 0) {
                                    viewStyle.pageStatus.set(2);
                                } else {
                                    viewStyle.pageStatus.set(3);
                                }
                            } else {
                                ToastUtil.INSTANCE.toast("没有更多数据了");
                            }
                            // New rows are appended in both modes; notifyDataSetChanged redraws
                            // the whole list.
                            mPassWords.addAll(localKeys);
                            mPasswordAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            // The refresh spinner is turned off when the request completes or fails.
                            viewStyle.isRefreshing.set(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed load-more undoes the increment so the next attempt asks for
                            // the same page; for example pageNo 3 goes back to 2.
                            if (!isRefresh) {
                                pageNo--;
                            }
                            // Any failure sets pageStatus to 4 and turns off the spinner, whether
                            // it was a refresh or a load-more.
                            viewStyle.pageStatus.set(4);
                            viewStyle.isRefreshing.set(false);
                        }
                    });
        }
    }

    private OnEditKey onEditKeyListener;

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setOnEditKeyListener(OnEditKey onEditKeyListener) {
        this.onEditKeyListener = onEditKeyListener;
    }

    /**
     * Callback that receives the UserKey.ListBean entry to edit.
     */
    public interface OnEditKey {
        void OnEdit(UserKey.ListBean listBean);
    }
}
