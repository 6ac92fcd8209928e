/*
 * Shows the user-management screen for a device as a pager with its tabs hidden, filled by
 * LockUserPagerAdapter, and turns edit requests posted on RxBus into new fragments. onViewCreated
 * reads the device, sets the toolbar title, builds the pager, subscribes to events, and hides the
 * tab layout last. A KeyEvent opens LockEditKeyFragment for the event's user key, and a PwdEvent
 * opens LockEditPwdFragment for its password. deleteAllKeys asks the repository to delete all keys
 * of the current lock and posts a KeyState event when it succeeds.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentBasePagerBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.common.adapter.LockUserPagerAdapter;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.KeyEvent;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.KeyState;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.PwdEvent;

public class LockUserManagerPagerFragment extends BaseFragment {
    private static final String TAG = "LockUserManagerPagerFragment";
    private FragmentBasePagerBinding mBinding;
    private LockUserPagerAdapter adapter;
    private DeviceManage device;

    /**
     * Stores no device, so the pager adapter is built with a null device.
     */
    public static LockUserManagerPagerFragment newInstance() {

        Bundle args = new Bundle();

        LockUserManagerPagerFragment fragment = new LockUserManagerPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static LockUserManagerPagerFragment newInstance(DeviceManage device) {

        Bundle args = new Bundle();
        args.putParcelable("device", device);
        LockUserManagerPagerFragment fragment = new LockUserManagerPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_pager, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come before initAdapter, which passes this field to the adapter.
        device = getArguments().getParcelable("device");
        initToolbar();
        initAdapter();
        initListener();
        // The tab layout is hidden after setupWithViewPager has linked it, so the pages still work
        // while no tab strip shows.
        mBinding.tabLayout.setVisibility(View.GONE);
    }

    private void initListener() {

        // Both subscriptions go through bindToLifecycle, so they end with this fragment's
        // lifecycle and later events open no edit screen. Only onNext is overridden, so errors go
        // to NextErrorSubscriber's own handling.
        RxBus.getDefault().toObserverable(KeyEvent.class).compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<KeyEvent>() {
                    @Override
                    public void onNext(KeyEvent keyEvent) {
                        addFragment(LockEditKeyFragment.newInstance(keyEvent.getUserkey()));
                    }
                });

        RxBus.getDefault().toObserverable(PwdEvent.class).compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<PwdEvent>() {
                    @Override
                    public void onNext(PwdEvent pwdEvent) {
                        addFragment(LockEditPwdFragment.newInstance(pwdEvent.getPwd()));
                    }
                });
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "用户管理");
    }

    private void deleteAllKeys() {
        // The lock id comes from MyApplicationLike.curKey, not from this fragment's device, so the
        // call acts on whichever key is current app-wide. ProgressSubscriber gets the activity and
        // a message, and it hands its LoadingProgressDialog to both callbacks.
        Injection.provideKjxRepo().deleteAllKey(MyApplicationLike.curKey.getLockid())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Abt>() {
                    @Override
                    public void onNext(Abt abt, LoadingProgressDialog pd) {
                        // An errcode of 0 is the only success case, and only that case posts
                        // KeyState(0) for subscribers elsewhere. Any other code shows the failure
                        // toast.
                        if (abt.getErrcode() == 0) {
                            ToastUtil.INSTANCE.toast("删除成功!");
                            RxBus.getDefault().post(new KeyState(0));
                        } else {
                            ToastUtil.INSTANCE.toast("删除失败!");
                        }
                        // The dialog is dismissed after either toast here and again in onError, so
                        // no outcome leaves it open.
                        pd.dismiss();
                    }

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("删除失败!");
                        pd.dismiss();
                    }
                }, getActivity(), false, "正在删除..."));
    }

    private void initAdapter() {
        // The adapter gets the activity, the child fragment manager and the device, so its pages
        // live inside this fragment.
        adapter = new LockUserPagerAdapter(getActivity(), getChildFragmentManager(), device);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }
}
