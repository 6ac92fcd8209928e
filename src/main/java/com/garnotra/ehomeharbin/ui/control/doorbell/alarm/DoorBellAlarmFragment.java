/*
 * Shows a doorbell's alarms in a layout driven by DoorBellAlarmVM, with a toolbar item that
 * switches between viewing and edit mode. The DoorManage travels through the fragment arguments,
 * and the view model receives the fragment and the binding along with it. Edit mode is tracked
 * only by the menu item's title.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.alarm;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellAlarmBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DoorBellAlarmFragment extends BaseFragment {
    public DoorBellAlarmFragment() {
    }
    FragmentDoorBellAlarmBinding mBidning;
    Toolbar mToolbar;

    /**
     * The DoorManage is stored as a Serializable under "doorbell_info", the key that initBinding
     * reads back.
     */
    public static DoorBellAlarmFragment newInstance(DoorManage doorManage) {
        Bundle args = new Bundle();
        args.putSerializable("doorbell_info", doorManage);
        DoorBellAlarmFragment fragment = new DoorBellAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_door_bell_alarm, container, false);
        // The arguments must come from newInstance; without them getArguments() returns null and
        // this line throws.
        DoorManage doorManage = (DoorManage) getArguments().getSerializable("doorbell_info");
        mBidning.setDoorBellAlarmVM(new DoorBellAlarmVM(DoorBellAlarmFragment.this, doorManage, mBidning));
        return mBidning.getRoot();
    }


    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
        toolbar.inflateMenu(R.menu.menu_doorbell_update);
        // The title text is the only edit-mode state. When it reads the edit label, the item
        // switches to the complete label, the delete bar is shown and the view model enters edit
        // mode; any other title reverses all three.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_doorbell_update:
                    String text = menuItem.getTitle().toString();
                    if (text.equals(getResources().getString(R.string.doorbelll_update))) {
                        menuItem.setTitle(getResources().getString(R.string.complete));
                        mBidning.rlDelete.setVisibility(View.VISIBLE);
                        mBidning.getDoorBellAlarmVM().isEdit(true);
                    } else {
                        menuItem.setTitle(getResources().getString(R.string.doorbelll_update));
                        mBidning.getDoorBellAlarmVM().isEdit(false);
                        mBidning.rlDelete.setVisibility(View.GONE);
                    }
                    break;
            }
            return true;
        });
    }


    /**
     * Resets the toolbar title, delete bar, select-all icon and select-all label to the non-edit
     * look, without calling the view model. mToolbar stays null until initMenuToolbar has run, so
     * calling this earlier throws.
     */
    public void complate(){
        MenuItem item = mToolbar.getMenu().findItem(R.id.menu_doorbell_update);
            item.setTitle(getResources().getString(R.string.doorbelll_update));
            mBidning.rlDelete.setVisibility(View.GONE);
            mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choicenoumal);
            mBidning.tvSeleteAllText.setText("全选");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbellalarm);
    }
}
