/*
 * Hosts the nickname edit screen: it reads the current nickname from its arguments, hands it to
 * UserNickEditVM, and binds the layout to that view model. A save item in the toolbar menu hides
 * the keyboard and then asks the view model to submit the edit.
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
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoNickEditBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class UserNickEditFragment extends BaseFragment {
    public static final String EXTRA_NICKNAME = "nickName";

    private UserNickEditVM userNickEditVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserinfoNickEditBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_userinfo_nick_edit, container, false);
        // The arguments bundle must be set before the view is built, or getArguments() returns
        // null here; a missing EXTRA_NICKNAME key yields a null starting nickname.
        userNickEditVM = new UserNickEditVM(this, getArguments().getString(EXTRA_NICKNAME));
        mBinding.setViewModel(userNickEditVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar(getToolbar(), "修改昵称");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);

        toolbar.inflateMenu(R.menu.menu_fragment_save);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_save:
                        confirm();
                        break;
                    default:
                        break;
                }
                // Returns true for every item, so each menu click is handled here and goes no
                // further.
                return true;
            }
        });
    }

    private void confirm() {
        // The keyboard is hidden first because a successful save removes this fragment.
        hideKeyboard();
        userNickEditVM.confirm();
    }
}
