/*
 * Profile screen that binds a UserInfoUpdateVM to its layout, sets the toolbar title, and routes
 * results from the date and image pickers back to that view model. A birthday result goes to
 * setBirthday whenever a data Intent comes back. An image result goes to editAvatar only with
 * RESULT_OK, and only the first selected path is used.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoUpdateBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.ArrayList;

public class UserInfoUpdateFragment extends BaseFragment {

    private static final String TAG = "UserInfoUpdateFragment";

    /**
     * Request codes compared in onActivityResult; whatever starts the pickers must use these same
     * values.
     */
    public static final int REQUEST_SELECT_BIRTHDAY = 100;
    public static final int REQUEST_SELECT_IMAGE = 102;

    private UserInfoUpdateVM viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserinfoUpdateBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_userinfo_update, container, false);
        viewModel = new UserInfoUpdateVM(this);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "个人资料");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a data Intent neither branch runs, so a result with no data changes nothing.
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_SELECT_BIRTHDAY:
                viewModel.setBirthday(data.getStringExtra("select_ymd"));
                break;
            case REQUEST_SELECT_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> selectedImages = data.getStringArrayListExtra("select_img_from_glance");
                    Logger.i("onActivityResult: 获取背景图片成功,%s" + selectedImages);
                    // When several images are selected, the others are ignored.
                    viewModel.editAvatar(selectedImages.get(0));
                }
                break;
        }
    }


}
