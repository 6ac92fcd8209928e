/*
 * Profile screen shell. newInstance packs a User and an origin tag into the arguments. initBinding
 * passes both to a UserInfoVm, which fetches the profile and owns every command, and binds it to
 * the layout. The fragment itself only inflates the view and sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.databinding.FragmentUserInfoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * UserInfoFragment 个人信息界面
 */

public class UserInfoFragment extends BaseFragment {

    private static final String TAG = "UserInfoFragment";
    /**
     * Also used by UserInfoActivity as the intent extra keys, so both classes must agree on these
     * strings.
     */
    public static final String USER = "USER";
    public static final String FROM = "FROM";
    private FragmentUserInfoBinding mBinding;

    public static UserInfoFragment newInstance(User user, String fromWhere) {
        Bundle args = new Bundle();
        args.putParcelable(USER, user);
        args.putString(FROM, fromWhere);
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
        // Neither argument may be null: UserInfoVm calls getUserid on the user and equals on the
        // origin string in its constructor.
        UserInfoVm viewModel = new UserInfoVm(this, mBinding, getArguments().getParcelable(USER),
                getArguments().getString(FROM));

        mBinding.setViewModel(viewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();

    }


    private void initToolbar() {
        // Sets the toolbar title once the view exists.
        initToolbar(getToolbar(), "资料");
    }


}
