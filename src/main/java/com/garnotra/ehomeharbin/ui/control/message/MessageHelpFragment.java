/*
 * Shows the 帮助 help page. newInstance takes no arguments, and initBinding hands the fragment
 * itself to the layout as its messageHelp variable, so the layout binds straight to this fragment
 * and no view model is involved.
 */
package com.garnotra.ehomeharbin.ui.control.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentMessageHelpBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * The help page of the message screen.
 */
public class MessageHelpFragment extends BaseFragment {

    public static MessageHelpFragment newInstance() {
        return new MessageHelpFragment();
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMessageHelpBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_help, container, false);
        // Every field or method the layout refers to through messageHelp must exist on this
        // fragment.
        mBinding.setMessageHelp(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "帮助");
    }
}
