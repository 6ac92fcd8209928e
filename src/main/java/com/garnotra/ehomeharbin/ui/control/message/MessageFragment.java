/*
 * Shows the 消息 screen. initBinding binds a MessageVM built from this fragment and the binding,
 * onViewCreated titles the toolbar, and initMenuToolbar inflates the record menu. The menu item
 * reaches the view model through the static MessageVM.messageVM rather than through a reference
 * held here. That static must therefore point at a live MessageVM before the item is tapped.
 */
package com.garnotra.ehomeharbin.ui.control.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentMessageBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 消息: alarm and record messages by day, the root of MessageActivity.
 */
public class MessageFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMessageBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        mBinding.setViewModel(new MessageVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "消息");
    }

    /** 统计 opens the day's statistics for the date and tab shown (MessageVM.addFragment). */
    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_message_record);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_record:
                    // Setting MessageVM.messageVM is left to MessageVM; this fragment keeps no
                    // reference to the view model it created in initBinding.
                    MessageVM.messageVM.addFragment();
                    break;
            }
            // Returning true marks every click as handled, including item ids the switch does not
            // list.
            return true;
        });
    }
}
