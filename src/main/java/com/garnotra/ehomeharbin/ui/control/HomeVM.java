/*
 * Drives the home screen's bindable text, security flag and environment pager from the device
 * repository and the RxBus. The constructor builds the pager adapter, requests the home info, then
 * subscribes to environment and message-icon events, all bound to the fragment's lifecycle. When
 * home info arrives, setHomeInfo stores the box serial, rebuilds the adapter with the new
 * environment data, fills the status and notice fields and caches an EnvEvent in Hawk. Later
 * EnvEvents for the same box serial replace the environment data and rebuild the adapter on the
 * main thread, keeping the current page where possible.
 */
package com.garnotra.ehomeharbin.ui.control;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.HomeEnvInfo;
import com.garnotra.ehomeharbin.data.bean.HomeInfo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentHomeBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.EnvEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.HomeMsgIconUpdateEvent;
import com.garnotra.ehomeharbin.ui.common.adapter.HomeDataPagerAdapter;
import com.garnotra.ehomeharbin.ui.control.security.HomeSecurityActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class HomeVM implements ViewModel {

    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableField<String> noticeAQI = new ObservableField<>();
    public final ObservableField<String> notice = new ObservableField<>();
    public final ObservableField<Boolean> isSecurityOpen = new ObservableField<>();
    private HomeDataPagerAdapter adapter;
    private ViewPager mViewpager;
    /**
     * Starts as an empty HomeEnvInfo so the adapter built in the constructor has data before any
     * response arrives.
     */
    private HomeEnvInfo evninfo = new HomeEnvInfo();
    /**
     * Replaced by the home info's box serial; updateHomeEnv drops any EnvEvent whose box serial
     * differs from it.
     */
    private String boxSn = "";
    private HomeFragment mFragment;
    private DeviceRepo deviceRepo;
    private HomeInfo mHomeInfo;

    /**
     * Opens the security screen with the loaded home info parcelled under "homeinfo"; a click
     * before the first response does nothing.
     */
    public ReplyCommand onSecurityClick = new ReplyCommand<>(() -> {
        Logger.d("点击安保模式");
        if(mHomeInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("homeinfo", mHomeInfo);
            Intent intent = new Intent(mFragment.getActivity(), HomeSecurityActivity.class);
            intent.putExtras(bundle);
            mFragment.startActivity(intent);
        }
    });

    public HomeVM(HomeFragment mFragment, FragmentHomeBinding mBinding) {
        this.mFragment = mFragment;
        mViewpager = mBinding.viewPager;
        // Shows security as on until a response sets it from the safe flag.
        isSecurityOpen.set(true);
        deviceRepo = Injection.provideDeviceRepo();
        // The adapter is created before addData so the pager has one immediately; setHomeInfo
        // later replaces it.
        initAdapter();
        addData();
        regeistRxBus();
    }

    /**
     * Each call builds a fresh adapter from the current evninfo, so it runs again every time
     * evninfo is replaced.
     */
    private void initAdapter() {
        adapter = new HomeDataPagerAdapter(mFragment.getChildFragmentManager(), evninfo);
        mViewpager.setAdapter(adapter);
    }

    /**
     * add source data.
     */
    public void addData() {
        // bindToLifecycle stops delivery once the fragment's lifecycle ends, so callbacks never
        // touch a finished fragment.
        deviceRepo.getHomeInfo().compose(mFragment.bindToLifecycle()).subscribe(new Subscriber<HomeInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HomeInfo homeInfo) {
                setHomeInfo(homeInfo);
            }
        });
    }

    /**
     * Re-requests home info but updates only the stored info, box serial and security flag,
     * leaving the pager and notices unchanged.
     */
    public void setSecurity(){
        deviceRepo.getHomeInfo().compose(mFragment.bindToLifecycle()).subscribe(new Subscriber<HomeInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HomeInfo homeInfo) {
                if(homeInfo != null) {
                    mHomeInfo = homeInfo;
                    boxSn = homeInfo.getBoxsn();
                    // The flag is true only when the safe value is exactly "1".
                    isSecurityOpen.set(homeInfo.getSafe().equals("1"));
                }
            }
        });
    }

    private void setHomeInfo(HomeInfo homeInfo) {
        mHomeInfo = homeInfo;
        evninfo = homeInfo.getEvninfo();
        boxSn = homeInfo.getBoxsn();
        initAdapter();
        isSecurityOpen.set(homeInfo.getSafe().equals("1"));
        // The status shows the first mode's title; an empty mode list leaves the previous status.
        if (homeInfo.getModelist().size() > 0)
            status.set(homeInfo.getModelist().get(0).getTitle());
        // Notices are set only for exactly two messages: the first goes to noticeAQI, the second
        // to notice, each as title, full-width colon, message.
        if (homeInfo.getShowMsg().size() == 2) {
            noticeAQI.set(homeInfo.getShowMsg().get(0).getTitle() +"："+ homeInfo.getShowMsg().get(0).getMessage());
            notice.set(homeInfo.getShowMsg().get(1).getTitle()+"："+ homeInfo.getShowMsg().get(1).getMessage());
        }
        // Reads showMsg entries 0 and 1, so the cache is stored only when at least two messages
        // arrive.
        if (homeInfo.getShowMsg().size() >= 2)
            Hawk.put("hawk_home_env", new EnvEvent(String.valueOf(homeInfo.getEvninfo().getPm25()), homeInfo.getShowMsg().get(0).getMessage(), homeInfo.getShowMsg().get(1).getMessage()));
    }

    /**
     * registe rxbus.
     */
    private void regeistRxBus() {
        // EnvEvents update the notices and environment pages through updateHomeEnv.
        RxBus.getDefault().toObserverable(EnvEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<EnvEvent>() {
                    @Override
                    public void onNext(EnvEvent envEvent) {
                        updateHomeEnv(envEvent);
                    }
                });
        // A message-icon event only asks the fragment to refresh its icon.
        RxBus.getDefault().toObserverable(HomeMsgIconUpdateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<HomeMsgIconUpdateEvent>() {
                    @Override
                    public void onNext(HomeMsgIconUpdateEvent homeMsgIconUpdateEvent) {
                        mFragment.refreshMsgIcon();
                    }
                });
    }

    /**
     * update homeData
     * @param envEvent envEvent
     */
    private void updateHomeEnv(EnvEvent envEvent) {
        if (!boxSn.equals(envEvent.getBoxsn())) return;
        String str = "室内空气质量：" + (TextUtils.isEmpty(envEvent.getShow1()) ? "无" : envEvent.getShow1());
        noticeAQI.set(str);
        notice.set("室内舒适度：" + (TextUtils.isEmpty(envEvent.getShow2()) ? "无" : envEvent.getShow2()));
        HomeEnvInfo evninfo = new HomeEnvInfo();
        // An empty PM value becomes 0; otherwise it is parsed, so "35" gives 35.0.
        evninfo.setPm25(TextUtils.isEmpty(envEvent.getPm()) ? 0 : Float.parseFloat(envEvent.getPm()));
        evninfo.setHumi(envEvent.getHumi());
        evninfo.setVoc(envEvent.getVoc());
        evninfo.setTemp(envEvent.getTemp());
        this.evninfo = evninfo;
        // The adapter rebuild is posted to the Android main thread, so the ViewPager is touched on
        // the UI thread whichever thread delivered the event.
        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                // The page index is read before initAdapter, because the new adapter replaces the
                // old one and the pager's position has to be restored afterwards.
                int cPos = mViewpager.getCurrentItem();
                initAdapter();
                // The restored page is capped at 3, so page 5 becomes 3 while page 2 stays 2.
                cPos = cPos >= 3 ? 3 : cPos;
                mViewpager.setCurrentItem(cPos);
            }
        });
    }

}
