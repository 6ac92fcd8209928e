/*
 * Hosts the doorbell person list screen. It inflates a data-bound layout, attaches a
 * DoorBellPersonVM that receives this fragment, the DoorManage and the binding, and adds a toolbar
 * item that toggles edit mode. The DoorManage arrives through newInstance under "doorbell_info".
 * initMenuToolbar keeps the toolbar so that complate can later reset the edit controls from
 * outside the menu handler.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellPersonBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DoorBellPersonFragment extends BaseFragment {


    FragmentDoorBellPersonBinding mBidning;
    /**
     * Assigned only in initMenuToolbar and read by complate, so complate needs that method to have
     * run first.
     */
    Toolbar mToolbar;

    public static DoorBellPersonFragment newInstance(DoorManage doorManage) {
        Bundle args = new Bundle();
        args.putSerializable("doorbell_info",doorManage);
        DoorBellPersonFragment fragment = new DoorBellPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBidning=DataBindingUtil.inflate(inflater,R.layout.fragment_door_bell_person,container,false);
        // No null check on the arguments, so the fragment must come from newInstance.
        DoorManage doorManage = (DoorManage) getArguments().getSerializable("doorbell_info");
        // The view model gets the fragment itself, not just a context, along with the DoorManage
        // and the binding.
        mBidning.setDoorBellPersonVM(new DoorBellPersonVM(this,doorManage,mBidning));

        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_person);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        this.mToolbar=toolbar;
        toolbar.inflateMenu(R.menu.menu_doorbell_update);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_doorbell_update: {
                    String text = menuItem.getTitle().toString();
                    // The current title decides the mode. The doorbelll_update text switches to
                    // complete, shows rlDelete and sets isEdit(true). Any other text restores
                    // doorbelll_update, sets isEdit(false) and hides rlDelete.
                    if (text.equals(getResources().getString(R.string.doorbelll_update))) {
                        menuItem.setTitle(getResources().getString(R.string.complete));
                        mBidning.rlDelete.setVisibility(View.VISIBLE);
                        mBidning.getDoorBellPersonVM().isEdit(true);
                    } else {
                        menuItem.setTitle(getResources().getString(R.string.doorbelll_update));
                        mBidning.getDoorBellPersonVM().isEdit(false);
                        mBidning.rlDelete.setVisibility(View.GONE);

                    }
                }
                break;
            }
            // Every menu click is reported as handled, whatever its id.
            return true;
        });
    }

    /**
     * Returns the toolbar and the delete panel to their non-edit look without going through the
     * menu click. It restores the menu title, hides rlDelete, and resets the select-all icon and
     * its label text.
     */
    public void complate() {
        // Looks up the item by id in the stored toolbar's menu. That item exists only once
        // initMenuToolbar has inflated menu_doorbell_update.
        MenuItem menuItem=mToolbar.getMenu().findItem(R.id.menu_doorbell_update);
        menuItem.setTitle(getResources().getString(R.string.doorbelll_update));
        mBidning.rlDelete.setVisibility(View.GONE);
        mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choicenoumal);
        mBidning.tvSeleteAllText.setText("全选");

    }
}
