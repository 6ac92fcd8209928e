/*
 * Picks a scene for a lock device. newInstance stores the DeviceManage as a Parcelable under
 * "device", and initBinding reads it back and builds a ChooseSceneViewModel from the fragment,
 * binding and device. The toolbar title is set once the view exists.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.databinding.FragmentChooseSceneBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * Picks the scene the lock starts when it is opened.
 */
public class ChooseSceneFragment extends BaseFragment {

    public static ChooseSceneFragment newInstance(DeviceManage deviceManage) {
        Bundle args = new Bundle();
        // Storing it with putParcelable requires DeviceManage to implement Parcelable. The key
        // literal is repeated in initBinding.
        args.putParcelable("device", deviceManage);
        ChooseSceneFragment fragment = new ChooseSceneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentChooseSceneBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_scene, container, false);
        // getParcelable's return type is inferred from the assignment. It yields null if the key
        // is missing, so the view model can receive a null device. getArguments() is null if the
        // fragment was not built by newInstance.
        DeviceManage deviceManage = getArguments().getParcelable("device");
        binding.setViewModel(new ChooseSceneViewModel(this, binding, deviceManage));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "开锁场景");
    }
}
