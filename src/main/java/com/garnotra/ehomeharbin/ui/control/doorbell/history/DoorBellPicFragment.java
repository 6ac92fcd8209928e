/*
 * Hosts the doorbell history picture screen. It inflates a data-bound layout, attaches a
 * DoorBellPicVM built from the passed DoorManage, and adds a toolbar item that toggles edit mode.
 * newInstance places the DoorManage in the arguments as a Serializable under "doorbell_info", and
 * initBinding reads it back under the same key. The toggle keeps the menu title, the rlDelete
 * panel and the view model's isEdit flag in step.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.history;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellPicBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DoorBellPicFragment extends BaseFragment {

    FragmentDoorbellPicBinding mBidning;

    public static DoorBellPicFragment newInstance(DoorManage doorManage) {
        Bundle args = new Bundle();
        args.putSerializable("doorbell_info", doorManage);
        DoorBellPicFragment fragment = new DoorBellPicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_pic, container, false);
        // getArguments is not null-checked, so the fragment must be created through newInstance.
        // Otherwise this line fails before the view model exists.
        DoorManage doorManage = (DoorManage) getArguments().getSerializable("doorbell_info");
        mBidning.setDoorBellPicVM(new DoorBellPicVM(getActivity(), mBidning, doorManage));
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after initBinding has produced the view, setting the history title on the toolbar
        // the base class supplies.
        initToolbar(getToolbar(), R.string.doorbell_history);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_doorbell_update);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_doorbell_update: {
                    String text = menuItem.getTitle().toString();
                    // The menu title itself holds the mode. If it reads the doorbelll_update
                    // string, the screen enters edit mode, shows rlDelete and switches the title
                    // to complete. Any other title leaves edit mode and restores the title, so two
                    // taps return to the start.
                    if (text.equals(getResources().getString(R.string.doorbelll_update))) {
                        menuItem.setTitle(getResources().getString(R.string.complete));
                        mBidning.rlDelete.setVisibility(View.VISIBLE);
                        mBidning.getDoorBellPicVM().isEdit(true);
                    } else {
                        menuItem.setTitle(getResources().getString(R.string.doorbelll_update));
                        mBidning.getDoorBellPicVM().isEdit(false);
                        mBidning.rlDelete.setVisibility(View.GONE);
                    }
                }
                break;
            }
            // Returning true marks every menu click as handled, including ids other than
            // menu_doorbell_update.
            return true;
        });
    }
}
