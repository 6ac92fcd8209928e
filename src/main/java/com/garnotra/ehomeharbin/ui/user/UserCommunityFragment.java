/*
 * Shows a user's community page. newInstance packs the user, the IM app id and the friend flag
 * into the fragment arguments. initBinding reads them back to build a UserCommunityVM, which is
 * bound to the inflated layout.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.databinding.ActivityUserCommunityBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class UserCommunityFragment extends BaseFragment {
    public static final String EXTRA_USER_INFO = "userInfo";
    public static final String EXTRA_ISFRIENF = "isfriend";
    public static final String EXTRA_RYAPPID = "ryappid";
    public static UserCommunityFragment newInstance(UserInfo userInfo, String ryappid, String isfriend) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_USER_INFO,userInfo);
        bundle.putString(EXTRA_RYAPPID,ryappid);
        bundle.putString(EXTRA_ISFRIENF,isfriend);
        UserCommunityFragment userCommunityFragment = new UserCommunityFragment();
        // Keeping the values in the arguments rather than in fields lets them be read again when
        // the framework recreates the fragment.
        userCommunityFragment.setArguments(bundle);
        return userCommunityFragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityUserCommunityBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_user_community, container, false);
        UserInfo userInfo = (UserInfo) getArguments().getParcelable(EXTRA_USER_INFO);
        // getArguments is assumed non-null, so the fragment must come from newInstance; the view
        // model starts its first load inside its constructor, before the binding receives it.
        UserCommunityVM mViewModel = new UserCommunityVM(this,mBinding,userInfo,getArguments().getString(EXTRA_RYAPPID),getArguments().getString(EXTRA_ISFRIENF));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }
}
