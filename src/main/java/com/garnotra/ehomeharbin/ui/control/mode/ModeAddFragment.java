/*
 * Shows the screen for adding or editing one scene mode, whose state and commit logic live in
 * ModeAddVM. Fragment arguments carry a type (1 for add, 2 for edit) and a mode id, and the
 * fragment reads both when it builds the binding. The type picks the toolbar title and decides
 * whether a save menu is shown; saving calls ModeAddVM.commit. When a background image picker
 * returns with request code 100, the chosen path is written into the view model's image field.
 */
package com.garnotra.ehomeharbin.ui.control.mode;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentModeAddBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.view.SpaceItemDecoration;

import java.util.ArrayList;

public class ModeAddFragment extends BaseFragment {

    private static final String EXTRA_MODE_ID = "modeId";
    public static final String EXTRA_TYPE = "type";
    private ModeAddVM modeAddVM;
    private int type;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentModeAddBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_mode_add, container, false);
        // Read before the view model is built so that onViewCreated and initMenuToolbar can branch
        // on it; type 1 means add, type 2 means edit.
        type = getArguments().getInt(EXTRA_TYPE);
        modeAddVM = new ModeAddVM(this, type, getArguments().getInt(EXTRA_MODE_ID));
        mBinding.setViewModel(modeAddVM);
        // The device list gets a 5-unit spacing decoration between items.
        mBinding.rvDevice.addItemDecoration(new SpaceItemDecoration(5));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), type == 1 ? "添加情景模式" : "编辑情景模式");
    }


    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        // Only edit mode (type 2) gets the save menu, so in add mode commit is never reached from
        // this toolbar.
        if (type == 2) {
            toolbar.inflateMenu(R.menu.menu_fragment_save);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.menu_save:
                            modeAddVM.commit();
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no Intent comes back, the image stays as it was.
        if (data != null) {
            // 100: result of picking a background image
            if (requestCode == 100) {
                ArrayList<String> stringExtra = data.getStringArrayListExtra("select_img_from_glance");
                Logger.i("onActivityResult: 获取背景图片成功,%s"+stringExtra);
                // Only the first path in the returned list is used as the background image.
                modeAddVM.image.set(stringExtra.get(0));
            }
        }
    }

    /**
     * ModeFragment calls this with (1, 0) to add a new mode, so the id is only meaningful in edit
     * mode.
     */
    public static BaseFragment newIntance(int type, int id) {
        ModeAddFragment fragment = new ModeAddFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putInt(EXTRA_MODE_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
