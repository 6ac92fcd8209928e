/*
 * Hosts the system-image list screen: it inflates its layout with data binding, attaches a
 * SelectSystemImgVM that loads and wires the images, and sets the toolbar title. The view model
 * starts the image-glance activity with REQUEST_SYSTEM_IMG through this fragment. When that
 * activity returns RESULT_OK, its intent becomes this activity's result and the activity finishes,
 * so the caller gets the picked paths.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentSelectSystemImgBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * Description:  选择系统图片
 */
public class SelectSystemImgFragment extends BaseFragment{

    /**
     * Shared with SelectSystemImgVM, which starts the glance activity with this code so
     * onActivityResult here can recognise the reply.
     */
    public static final int REQUEST_SYSTEM_IMG = 101;
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelectSystemImgBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_system_img,container,false);
        // The view model's constructor starts loading at once, using this fragment for lifecycle
        // binding.
        mBinding.setViewModel(new SelectSystemImgVM(this));
        return mBinding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "系统图片");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed pick (Activity.RESULT_OK) from the glance screen is forwarded; any other
        // result leaves this screen open.
        if (requestCode== REQUEST_SYSTEM_IMG && resultCode==Activity.RESULT_OK){
            Logger.i("onActivityResult:从Glance中取回照片路径为：%s ",data.getStringArrayListExtra("select_img_from_glance"));
            // The glance intent is passed on unchanged, so its select_img_from_glance extra
            // reaches whoever started this activity.
            getActivity().setResult(Activity.RESULT_OK,data);
            getActivity().finish();
        }
    }

}
