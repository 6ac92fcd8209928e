/*
 * View model for a screen that lists controller devices and lets the user pick one before opening
 * AddActuatorFragment. The constructor starts a load at once. getData fetches the devices, runs
 * them through onItemClick to attach single-selection click commands and preselect the first one,
 * then publishes them into itemModel and sets viewStyle.pageStatus. onNextCommand hands
 * currentItem and tipstype to the next fragment, so the selection comes from the most recent load
 * or click.
 */
package com.garnotra.ehomeharbin.ui.product.actuator;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentChooseControlDeviceBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.List;

public class ChooseControlVm {
    private static final String TAG = ChooseControlVm.class.getSimpleName();
    private BaseFragment mFragment;
    public ObservableList<ControllerDevice> itemModel = new ObservableArrayList<>();
    public ObservableField<ControllerDevice> currentItem = new ObservableField<>();
    public ItemView itemView = ItemView.of(BR.device, R.layout.item_choose_control_device);
    /**
     * Refresh, empty-retry and error-retry all run the same getData path.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> getData());
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> getData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> getData());
    /**
     * currentItem is still null here if no load has produced a device yet, for example when the
     * list came back empty.
     */
    public final ReplyCommand onNextCommand = new ReplyCommand(() -> mFragment.addFragment(
            AddActuatorFragment.newInstance(currentItem.get(), this.tipstype)));
    public final ViewStyle viewStyle = new ViewStyle();
    private FragmentChooseControlDeviceBinding mBinding;
    private int tipstype;

    public ChooseControlVm(BaseFragment fragment, FragmentChooseControlDeviceBinding mBinding, int tipstype) {
        this.mFragment = fragment;
        this.mBinding = mBinding;
        this.tipstype = tipstype;
        // Loading starts inside the constructor, so mFragment must be assigned before this call,
        // because getData uses it to bind to the lifecycle.
        onRefreshCommand.execute();
    }

    public void getData() {
        Injection.provideDeviceRepo().getControlDevices(3)
                .doOnSubscribe(() -> {
                    // Leaving the empty (3) or error (4) state switches back to loading (1). A
                    // refresh from loaded (2) keeps the list on screen while the spinner runs.
                    if (viewStyle.pageStatus.get() == 3 || viewStyle.pageStatus.get() == 4) {
                        viewStyle.pageStatus.set(1);
                    }
                    viewStyle.isRefreshing.set(true);
                })
                .doOnCompleted(() -> viewStyle.isRefreshing.set(false))
                .compose(mFragment.bindToLifecycle())
                .map(this::onItemClick)
                .map(o -> {
                    if (o.size() > 0) {
                        o.get(0).isChecked.set(true);
                    }
                    return o;
                })
                .subscribe(new NextErrorSubscriber<List<ControllerDevice>>() {
                    @Override
                    public void onNext(List<ControllerDevice> devices) {
                        // The existing observable list is cleared and refilled, not replaced, so
                        // views bound to itemModel keep observing the same instance.
                        itemModel.clear();
                        itemModel.addAll(devices);
                        if (itemModel.size() > 0) {
                            viewStyle.pageStatus.set(2);
                        } else {
                            viewStyle.pageStatus.set(3);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewStyle.pageStatus.set(4);
                    }
                });
    }

    @NonNull
    final List<ControllerDevice> onItemClick(final List<ControllerDevice> list) {
        if (list.size() > 0) {
            list.get(0).isChecked.set(true);
            currentItem.set(list.get(0));
        }
        for (int i = 0; i < list.size(); i++) {
            // The lambda needs an effectively final copy of the loop index.
            final int finalI = i;
            ((ControllerDevice) list.get(i)).setClickCommand(new ReplyCommand<>(() -> {
                // With three devices, clicking index 2 clears all three flags, then checks item 2
                // and stores it in currentItem, so only one stays checked.
                for (ControllerDevice controllerDevice : list) {
                    controllerDevice.isChecked.set(false);
                }
                list.get(finalI).isChecked.set(true);
                currentItem.set(list.get(finalI));
            }));
        }
        return list;
    }

    public class ViewStyle {
        /**
         * Starts as true so the spinner shows before the first request subscribes.
         */
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        // 1 loading, 2 loaded, 3 empty, 4 error
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }
}
