/*
 * Turns brightness choices for a dimmable bulb into device commands. Each of the three commands
 * writes the new level into state and then sends that level through senCommand. A pick on the
 * board view sets any given level, open sets 100 and close sets 0.
 */
package com.garnotra.ehomeharbin.ui.product.actuator;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentBulbControlBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.VibrateUtil;
import com.garnotra.ehomeharbin.support.view.avi.BulbBoardView;

import rx.functions.Action0;
import rx.functions.Action1;

public class BulbControlViewModel {

    private static final String TAG = "BulbControlViewModel";

    private BaseFragment mFragment;
    private FragmentBulbControlBinding mBinding;
    private final DeviceControl mControllerDevice;
    private final int mTipType;

    /**
     * Last brightness level sent; it starts at 0 and is observable for the bound layout.
     */
    public ObservableField<Integer> state = new ObservableField<>(0);

    public final ReplyCommand<Integer> onRefreshCommand = new ReplyCommand<>(new Action1<Integer>() {
        @Override
        public void call(Integer integer) {
            state.set(integer);
            senCommand(state.get());
        }
    });

    public final ReplyCommand onOpenCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            state.set(100);
            senCommand(state.get());
        }
    });

    public final ReplyCommand onCloseCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            state.set(0);
            senCommand(state.get());
        }
    });

    public BulbControlViewModel(BaseFragment fragment, FragmentBulbControlBinding binding, DeviceControl controllerDevice, int tipstype) {
        mFragment = fragment;
        mBinding = binding;
        mControllerDevice = controllerDevice;
        mTipType = tipstype;

        // Only logs the picked brightness; the fragment sets its own listener on this view
        // afterwards.
        mBinding.bulbboardview.setOnAirClickListener(new BulbBoardView.OnAirClickListener() {
            @Override
            public void onAirClick(String temp) {
                Logger.e("亮度：" + temp);

            }
        });
    }


    /**
     * 发送命令
     */
    private void senCommand(int value) {
        // Vibrates for 100 ms as feedback, then publishes the state command addressed by the
        // device's box serial, order and eqmsn. orderby and energy are held as strings and must
        // parse as integers; after open, the level sent is 100.
        VibrateUtil.vibrate(mFragment.mActivity, 100L);
        SocketService.getInstance().pubStateCon(mControllerDevice.getBoxsn(), Integer.parseInt(mControllerDevice.getOrderby())
                , value, 1, Integer.parseInt(mControllerDevice.getEnergy()), mControllerDevice.getEqmsn());
    }

}
