/*
 * Lets the user search infrared remote libraries on two tabs, then download a chosen remote and
 * register it as a device. onViewCreated reads the type code, box serial and device name from the
 * arguments, builds both page fragments and listens for SearchEvent on the bus; each event opens a
 * download dialog whose click starts downloadReomte. A successful download is added to
 * RemoteManager and passed to saveRomote, which submits its keys through DeviceRepo. The shared
 * progressSubscriber shows progress, opens DeviceAddFttSucFragment on success and finishes the
 * activity on error.
 */
package com.garnotra.ehomeharbin.ui.device.control.ir;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.ixtetro.client.IRemoteClient;
import com.ixtetro.client.impl.RemoteClient;
import com.ixtetro.remote.entity.Remote;
import com.ixtetro.remote.impl.RemoteManager;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceMatchSeachBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.SearchEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttSucFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeachFragment extends BaseFragment {
    FragmentDeviceMatchSeachBinding mBinding;

    /**
     * Derived from etype by ControlerUtil in onViewCreated; it stays 0 until then.
     */
    private int appliance_type = 0;
    private int etype = 0;
    protected String deviceName;
    protected String boxSn;

    /**
     * The search keyword, read when both pages are created and again on each replyCommand run.
     */
    public ObservableField<String> keyText = new ObservableField<>("");
    RemoteManager manager = new RemoteManager();


    /**
     * The keys "etype", "boxsn" and "devicename" must match the ones onViewCreated reads back.
     */
    public static SeachFragment newInstance(int etype, String boxsn, String deviceName) {
        Bundle args = new Bundle();
        args.putInt("etype", etype);
        args.putString("boxsn", boxsn);
        args.putString("devicename", deviceName);
        SeachFragment fragment = new SeachFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_match_seach, container, false);
        mBinding.setSeach(this);
        return mBinding.getRoot();
    }

    /**
     * One slot per tab, returned by the adapter's getItem, so both must be filled before the
     * adapter is set; the length matches the two titles.
     */
    private ViewPagerFragment[] fragments = new ViewPagerFragment[2];

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be set before any download finishes, because saveRomote calls it.
        mDeviceRepo = Injection.provideDeviceRepo();

        deviceName = getArguments().getString("devicename");

        etype = getArguments().getInt("etype", 0);
        appliance_type = ControlerUtil.getApplianceType(etype);
        boxSn=getArguments().getString("boxsn");
        // keyText is still "" here unless it was set earlier, so both pages start with an empty
        // keyword and differ only in their index.
        fragments[0] = ViewPagerFragment.newInstance(0, appliance_type, keyText.get());
        fragments[1] = ViewPagerFragment.newInstance(1, appliance_type, keyText.get());
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        mBinding.ViewPager.setAdapter(adapter);
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mBinding.ViewPager.setPageMargin(pageMargin);
        mBinding.tabs.setViewPager(mBinding.ViewPager);
        mBinding.ViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.ViewPager.setCurrentItem(0);

        // Created once and shared: downloadReomte starts and ends it, and saveRomote subscribes it
        // to the upload.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
            @Override
            public void onError(Throwable e, LoadingProgressDialog pd) {
                ToastUtil.INSTANCE.toast("添加失败");
                Logger.e(e.getMessage());
                // A failed upload closes the whole screen, not just this fragment.
                mActivity.finish();
            }

            @Override
            public void onNext(Object o, LoadingProgressDialog pd) {
                addFragment(new DeviceAddFttSucFragment());
            }
        }, mActivity, false, "正在提交...");

        // bindToLifecycle ends this subscription with the fragment, so events after it is gone
        // open no dialog. Each event opens a dialog for its remote, and a click downloads by that
        // remote's id.
        RxBus.getDefault().toObserverable(SearchEvent.class).compose(bindToLifecycle()).subscribe(searchEvent -> ControlerUtil.createDownLoadDialog(mActivity, searchEvent.remote, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadReomte(searchEvent.remote.getId());
            }
        }));
    }

    /**
     * Depends on onViewCreated having filled both slots; if it runs before that, fragments[0] is
     * still null. Both pages search with the same keyword.
     */
    public ReplyCommand replyCommand = new ReplyCommand(() -> {
        hideKeyboard();
        fragments[0].searchTextWithKeyword(0, keyText.get());
        fragments[1].searchTextWithKeyword(0, keyText.get());
    });

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Sets the tab count to 2 through getCount, so adding a tab means growing both this array
         * and fragments.
         */
        String[] strings = {"官方库", "用户库"};

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }


        @Override
        public int getCount() {
            return strings.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }


    private DeviceRepo mDeviceRepo;
    protected ProgressSubscriber progressSubscriber;

    /**
     * onStart shows progress before the asynchronous download begins.
     */
    private void downloadReomte(String id) {
        progressSubscriber.onStart();
        IRemoteClient client = new RemoteClient(mActivity);
        client.download_remote(id, new IRemoteClient.CallBackOnRemoteDownloaded() {
            @Override
            public void onRemoteDownloaded(int errcode, Remote remote) {
                // On a nonzero errcode only onCompleted runs, so the progress stops without onNext
                // or onError and the screen stays open.
                if (errcode != 0) {
                    ToastUtil.INSTANCE.toast("下载遥控器失败");
                    progressSubscriber.onCompleted();
                } else {
                    // The remote is stored locally before the upload, so it stays stored even if
                    // the upload fails.
                    manager.addRemote(remote);
                    saveRomote(remote);
                }
            }
        });
    }

    /**
     * Each key goes through handleKey, and toList emits them as one list, which is logged as JSON
     * and sent in one addDeviceTianjia call. The brand id is sent as a string, and the brand name
     * uses brand_cn unless it is empty. For example, if brand_cn is "", brand_en is sent. The work
     * runs on the io scheduler and the result arrives on the main thread for the subscriber.
     */
    void saveRomote(Remote remote) {
        Logger.e("保存面板");
        Observable.from(remote.getKeys())
                .map(key -> ControlerUtil.handleKey(mActivity, remote, key)).toList()
                .doOnNext(deviceKeys -> Logger.e("====" + new Gson().toJson(deviceKeys)))
                .flatMap(deviceKeys -> mDeviceRepo.addDeviceTianjia(deviceName, remote.getId(), boxSn, etype, "" + remote.getBrand().getId(), TextUtils.isEmpty(remote.getBrand().getBrand_cn()) ? remote.getBrand().getBrand_en() : remote.getBrand().getBrand_cn(), deviceKeys))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(progressSubscriber);
    }
}
