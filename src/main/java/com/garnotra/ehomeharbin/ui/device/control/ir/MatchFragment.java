/*
 * Hosts a child area that switches between SelectFragment and SeachFragment, both built from the
 * same etype, box serial and device name taken from the arguments. SelectFragment is shown first.
 * The two commands, or a TJEvent carrying the "hawk_tj_check" flag, swap the child and set
 * isSelectVisiable to match.
 */
package com.garnotra.ehomeharbin.ui.device.control.ir;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceMatchBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.TJEvent;

public class MatchFragment extends BaseFragment {
    /**
     * onViewCreated reads this back from the arguments, falling back to 0 when the key is absent.
     */
    private int etype = 0;
    private String boxSn;
    private String deviceName;
    /**
     * Bound in the layout; it is true while SelectFragment is the child and false while
     * SeachFragment is.
     */
    public ObservableField<Boolean> isSelectVisiable = new ObservableField<>(true);
    public ReplyCommand selectCommand = new ReplyCommand(() -> {
        isSelectVisiable.set(true);
        replaceFragment(SelectFragment.newInstance(etype, boxSn, deviceName));
    });
    public ReplyCommand searchCommand = new ReplyCommand(() -> {
        isSelectVisiable.set(false);
        replaceFragment(SeachFragment.newInstance(etype, boxSn, deviceName));
    });
    FragmentDeviceMatchBinding mBinding;

    /**
     * These keys ("etype", "boxsn", "devicename") must match the ones onViewCreated reads.
     */
    public static MatchFragment newInstance(int etype, String boxsn, String deviceName) {
        Bundle args = new Bundle();
        args.putInt("etype", etype);
        args.putString("boxsn", boxsn);
        args.putString("devicename", deviceName);
        MatchFragment fragment = new MatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "设备匹配");
        deviceName = getArguments().getString("devicename");
        etype = getArguments().getInt("etype", 0);
        boxSn = getArguments().getString("boxsn");
        replaceFragment(SelectFragment.newInstance(etype, boxSn, deviceName));
        RxBus.getDefault()
                .toObserverable(TJEvent.class)
                .compose(this.<TJEvent>bindToLifecycle())
                .filter(tjEvent -> tjEvent.flag.equals("hawk_tj_check"))
                .subscribe(tjEvent -> {
                    isSelectVisiable.set(false);
                    replaceFragment(SeachFragment.newInstance(etype, boxSn, deviceName));
                });
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_match, container, false);
        mBinding.setMatch(this);
        return mBinding.getRoot();
    }

    private void replaceFragment(BaseFragment baseFragment) {
        // commitAllowingStateLoss lets the swap go through even after state has been saved, at the
        // cost that the change may not survive a state restore.
        getChildFragmentManager().beginTransaction().replace(R.id.ll_content, baseFragment).commitAllowingStateLoss();
    }
}
