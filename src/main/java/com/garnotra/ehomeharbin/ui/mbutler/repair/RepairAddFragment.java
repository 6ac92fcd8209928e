/*
 * Shows the repair or complaint submission form. newInstance stores the type under "TYPE", and
 * initBinding hands that type to RepairAddVM. onViewCreated picks the toolbar title from it and
 * attaches a PicAddFragment child for photos. The view model reads the picked images back through
 * getImgList when submitting. The menu opens RepairFragment with the same type.
 */
package com.garnotra.ehomeharbin.ui.mbutler.repair;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.ImageInfo;
import com.garnotra.ehomeharbin.databinding.FragmentRepairAddBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.common.PicAddFragment;

/**
 * 提交申请
 */

public class RepairAddFragment extends BaseFragment {
    private FragmentRepairAddBinding mBinding;
    private RepairAddVM repairAddVM;
    private PicAddFragment mPicFragment;

    public static RepairAddFragment newInstance(String typeid) {
        Bundle args = new Bundle();
        args.putString("TYPE", typeid);
        RepairAddFragment fragment = new RepairAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_repair_add, container, false);
        repairAddVM = new RepairAddVM(this, mBinding, getArguments().getString("TYPE"));
        mBinding.setViewModel(repairAddVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only "3" and "4" set a title; any other value skips initToolbar here.
        switch (getArguments().getString("TYPE")){
            case "3":
                initToolbar(getToolbar(), "报事报修");
                break;
            case "4":
                initToolbar(getToolbar(),"投诉建议");
                break;
        }
        // On recreation the child fragment manager may already hold the picker, so it is reused
        // instead of adding a second one into fl_pic_add.
        mPicFragment = (PicAddFragment) getChildFragmentManager().findFragmentById(R.id.fl_pic_add);
        if (mPicFragment == null) {
            mPicFragment = PicAddFragment.newInstance(8, false);
            getChildFragmentManager().beginTransaction().add(R.id.fl_pic_add, mPicFragment).commit();
        }
    }

    /**
     * Delegates to the child picker, which is assigned only in onViewCreated, so this must not be
     * called before that point.
     */
    public ObservableList<ImageInfo> getImgList() {
        return mPicFragment.getImgList();
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_fragment_repair);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_to_list:
                        addFragment(RepairFragment.newInstance(getArguments().getString("TYPE")));
                        // The keyboard is hidden after the list fragment is added, so any open
                        // form input does not stay on top of it.
                        hideKeyboard();
                        break;
                }
                // Returns true for every item, so all menu clicks are reported as handled.
                return true;
            }
        });
    }

}
