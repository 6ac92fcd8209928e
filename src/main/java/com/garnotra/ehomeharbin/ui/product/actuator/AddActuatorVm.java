/*
 * Runs the search step of adding an actuator under a controller device. searchDevice disables the
 * search button and resets the reply counter. It then publishes a search request over the socket
 * service and starts a spinning scan image. Replies arrive as SearchActuatorEvent on the RxBus,
 * through one subscription made in the constructor, bound to the fragment's lifecycle and observed
 * on the main thread. Each reply advances step, and the third stops the spinner, re-enables the
 * button and opens the naming fragment; the counter, step and animation are shared between both
 * paths.
 */
package com.garnotra.ehomeharbin.ui.product.actuator;

import android.databinding.ObservableField;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentAddActuatorBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.SearchActuatorEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class AddActuatorVm {
    private static final String TAG = "AddActuatorVm";
    private BaseFragment mFragment;
    private FragmentAddActuatorBinding mBinding;
    public ObservableField<ControllerDevice> controllerDevice = new ObservableField<>();

    //0：未搜索  1：第一次  2：第二次  3：第三次  （第三次跳到命名页面）
    public ObservableField<Integer> step = new ObservableField<>(0);  //添加执行器的第几步

    /**
     * Bound to the search button; each run starts a new search.
     */
    public final ReplyCommand onSearchCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            searchDevice();
        }
    });

    public final ViewStyle viewStyle = new ViewStyle();

    /*执行器类型*/
    private int tipstype;

    /**
     * Subscribes before any search starts, so no reply is missed. tipstype is kept for the search
     * request and the naming page; 132 and 168 swap in their own image and instructions, and any
     * other value keeps what the layout sets.
     */
    public AddActuatorVm(BaseFragment fragment, FragmentAddActuatorBinding binding, ControllerDevice sensor, int tipstype) {
        mFragment = fragment;
        mBinding = binding;
        this.tipstype=tipstype;
        controllerDevice.set(sensor);
        viewStyle.startScanAnim.set(false);
        registRxbus();
        if(tipstype== 132){ // 四路执行器
            binding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(R.drawable.danlzx_img));
            binding.addActuatorText.setText("请连续点击四路执行器的“学习|确定”键,当信号灯全亮停止。(3-5次即可)");
        }else if(tipstype==168){ // 调光灯泡
            binding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(R.drawable.zld_img));
            binding.addActuatorText.setText("请反复对调光灯泡进行通电和断电操作，当信号灯全亮停止。(3-5次即可)");
        }
    }

    /*注册接受广播*/
    private RotateAnimation animation;
    /**
     * Counts the replies to the current search and feeds the step indicator; each search starts
     * it again from 0.
     */
    private int i = 0;

    private void registRxbus() {
        RxBus.getDefault()
                .toObserverable(SearchActuatorEvent.class)
                .compose(mFragment.<SearchActuatorEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<SearchActuatorEvent>() {
                    @Override
                    public void onNext(SearchActuatorEvent rxEvent) {
                        if (rxEvent != null) {
                            Logger.d(rxEvent);
                            // Only non-null events count, and step mirrors the counter: after the
                            // third reply i is 3 and step is 3.
                            i++;
                            step.set(i);
                        }
                        Logger.d(step.get());
                        // Exact match, so navigation happens on the third reply only; a fourth
                        // reply in the same search sets step to 4 and does nothing more.
                        if (step.get() == 3) {
                            viewStyle.startScanAnim.set(false);
                            animation.cancel();
                            mBinding.search.setEnabled(true);
                            mFragment.addFragment(AddActuatorNameFragment.newInstance(rxEvent,tipstype));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Puts the indicator back to "not searched" and stops the spinner; the
                        // counter itself is reset by the next searchDevice.
                        step.set(0);
                        viewStyle.startScanAnim.set(false);
                        animation.cancel();
                    }
                });
    }

    public void searchDevice() {
        // The search button stays disabled until three replies end this search.
        mBinding.search.setEnabled(false);
        i = 0;
        // The user id is held as a string and must parse as an integer for the request.
        int uid = Integer.parseInt(Injection.provideUserRepo().getUid());
        viewStyle.startScanAnim.set(true);
        // Addresses the chosen controller by its eqmsn and carries the actuator type.
        SocketService.getInstance().pubSearchCon(controllerDevice.get().getEqmsn(), uid, 1,"",tipstype);
        mBinding.scanImageview.setImageResource(R.drawable.scanning_btn);

        // Turns from 359 to 0 degrees about the image centre, one reverse turn every 500 ms,
        // repeating at constant speed until the subscriber cancels it.
        animation = new RotateAnimation(359, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        mBinding.scanImageview.setAnimation(animation);
        animation.startNow();
    }

    /**
     * Observable flags read by the layout; this class writes only startScanAnim, true while a
     * search runs and false when it ends or fails.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Boolean> startScanAnim = new ObservableField<>(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }
}
