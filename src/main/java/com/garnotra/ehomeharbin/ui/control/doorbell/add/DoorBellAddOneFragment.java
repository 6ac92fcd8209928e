/*
 * Shows the first pairing screen, an instruction page bound to its layout through data binding.
 * Its next command adds the two-step fragment through the base class's addFragment.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddOneBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 功能描述：门铃配对第一步 提示说明
 */
public class DoorBellAddOneFragment extends BaseFragment {
    /**
     * Attaches an empty argument bundle, because this step needs no input.
     */
    public static DoorBellAddOneFragment newInstance() {
        Bundle args = new Bundle();
        DoorBellAddOneFragment fragment = new DoorBellAddOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //通过onNextClick对象，来处理点击事件
    public ReplyCommand onNextClick = new ReplyCommand(() -> {
        // Runs when the bound layout fires onNextClick. The next step is added through the base
        // class's addFragment rather than by replacing this screen.
        addFragment(DoorTwoStepFragment.newInstance());
    });

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDoorbellAddOneBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_one, container, false);
        // The layout variable doorOneStep is this fragment, so the layout's expressions can reach
        // onNextClick directly.
        mBidning.setDoorOneStep(this);
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each step sets the same pairing title on the toolbar.
        initToolbar(getToolbar(), R.string.doorbell_pipei);
    }
}
