/*
 * Waits for the doorbell to report in after scanning the Wi-Fi code, and plays six frame
 * animations while it waits. During binding it subscribes to DoorEvent on RxBus, tied to the
 * fragment lifecycle. When a door_info_update event arrives, it stops the animations and parses
 * the event data as DoorBellQR. It then moves on either to the naming step or to the result screen
 * with code 4408. The animations start in onViewCreated and are stopped and restarted with onPause
 * and onResume.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.add;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellQR;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddFiveBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;

/**
 * 功能描述：门铃配对第五步 查找设备
 */
public class DoorFiveStepFragment extends BaseFragment {
    FragmentDoorbellAddFiveBinding mBidning;
    /**
     * The backgrounds of the six ring views are cached in onViewCreated. start() and stop() assume
     * all six are set, so neither may run before onViewCreated.
     */
    AnimationDrawable animationDrawableOne;
    AnimationDrawable animationDrawableTwo;
    AnimationDrawable animationDrawableThree;
    AnimationDrawable animationDrawableFour;
    AnimationDrawable animationDrawableFive;
    AnimationDrawable animationDrawableSix;

    public static DoorFiveStepFragment newInstance() {
        Bundle args = new Bundle();
        DoorFiveStepFragment fragment = new DoorFiveStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_five, container, false);
        // Subscribed while binding, before the view exists. bindToLifecycle ends the subscription
        // with the fragment, so events no longer reach a dead screen.
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(this.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorBellAddEvent) {
                        // Other DoorEvent flags used in this flow, such as door_add and
                        // door_list_update, are ignored here.
                        if ("door_info_update".equals(doorBellAddEvent.flag)) {
                            //取消闪动背景
                            stop();
                            // data is raw JSON. It is forwarded unchanged to DoorPerfectFragment,
                            // which parses it again.
                            DoorBellQR qrResultInfo = new Gson().fromJson(doorBellAddEvent.data, DoorBellQR.class);
                            // A null extra leads to naming the device. If extra is present, the
                            // device is treated as already bound by someone else.
                            if(qrResultInfo.getExtra()==null){
                                addFragment(DoorPerfectFragment.newInstance(doorBellAddEvent.data));
                            }else {
                                // In DoorCompleteFragment, 4408 maps to the "device bound by
                                // another user" message.
                                addFragment(DoorCompleteFragment.newInstance("4408"));
                            }
                        }
                    }
                });

        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
        // The cast requires each ring view's layout background to be a frame animation drawable,
        // otherwise a ClassCastException is thrown.
        animationDrawableOne = (AnimationDrawable) mBidning.ringFiveOne.getBackground();
        animationDrawableTwo = (AnimationDrawable) mBidning.ringFiveTwo.getBackground();
        animationDrawableThree = (AnimationDrawable) mBidning.ringFiveThree.getBackground();
        animationDrawableFour = (AnimationDrawable) mBidning.ringFiveFour.getBackground();
        animationDrawableFive = (AnimationDrawable) mBidning.ringFiveFive.getBackground();
        animationDrawableSix = (AnimationDrawable) mBidning.ringFiveSix.getBackground();
        // Started here, and again in onResume, which runs after onViewCreated.
        start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the animations while the screen is paused, and onResume starts them again.
        this.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.start();
    }

    /**
     * Starts all six ring animations together.
     */
    public void start() {
        animationDrawableOne.start();
        animationDrawableTwo.start();
        animationDrawableThree.start();
        animationDrawableFour.start();
        animationDrawableFive.start();
        animationDrawableSix.start();
    }

    /**
     * Stops all six ring animations. It is also called once the device reply arrives.
     */
    public void stop() {
        animationDrawableOne.stop();
        animationDrawableTwo.stop();
        animationDrawableThree.stop();
        animationDrawableFour.stop();
        animationDrawableFive.stop();
        animationDrawableSix.stop();
    }
}
