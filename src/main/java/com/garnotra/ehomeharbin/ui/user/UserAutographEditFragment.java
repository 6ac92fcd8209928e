/*
 * Edits the signature text. The current value arrives in the arguments under EXTRA_AUTOGRAPH and
 * seeds a UserAutographEditVM. A save item added to the toolbar menu hides the keyboard and passes
 * the save to that view model.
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
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoAutographEditBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 修改个性签名
 */

public class UserAutographEditFragment extends BaseFragment {

    public static final String EXTRA_AUTOGRAPH = "autograph";
    private UserAutographEditVM userAutographEditVM;

    public UserAutographEditFragment() {
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserinfoAutographEditBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_userinfo_autograph_edit, container, false);
        // getArguments must return non-null, so callers have to set arguments before showing this
        // fragment; a missing key passes null to the view model.
        userAutographEditVM = new UserAutographEditVM(this, getArguments().getString(EXTRA_AUTOGRAPH));
        mBinding.setViewModel(userAutographEditVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "修改个性签名");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_fragment_save);
        // Every menu item click is reported as handled, but only menu_save does anything.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_save:
                        confirm();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Relies on initBinding having created the view model before the save item is tapped.
     */
    private void confirm() {
        hideKeyboard();
        userAutographEditVM.confirm();
    }
}
