/*
 * Screen for changing the user's gender. It inflates the layout and builds UserSexCheckVM from the
 * "sex" argument, then titles the toolbar. It also adds a save menu whose item hands off to the
 * view model, which sends the change and closes this fragment on success.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentGenderCheckBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class UserSexCheckFragment extends BaseFragment {
    private static final String TAG = UserSexCheckFragment.class.getSimpleName();
    private  UserSexCheckVM userSexCheckVM;
    /**
     * Argument key for the current gender; when absent the default 0 matches neither option the
     * view model sets (1 or 2).
     */
    public static final String EXTRA_SEX = "sex";

    @Override
    protected View initBinding(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGenderCheckBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_gender_check, container, false);
        // getArguments() must not be null, so the fragment has to be created with an arguments
        // Bundle.
        userSexCheckVM = new UserSexCheckVM(this, getArguments().getInt(EXTRA_SEX, 0));
        mBinding.setViewModel(userSexCheckVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "修改性别");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        // Adds the save action; its click is routed through the listener below.
        toolbar.inflateMenu(R.menu.menu_fragment_save);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_save:
                        confirm();
                        break;
                }
                // Returns true for every item, so all menu clicks are consumed here, including
                // ones other than save.
                return true;
            }
        });
    }

    /**
     * 确认信息
     */
    private void confirm() {
        // All submission logic lives in the view model.
        userSexCheckVM.confirm();
    }
}
