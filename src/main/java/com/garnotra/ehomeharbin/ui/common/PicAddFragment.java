/*
 * Fragment that shows the picked-image grid driven by PicAddVM. It creates the view model when the
 * layout is bound, passing the maximum count and the system-image flag from its arguments. It then
 * feeds the paths returned from the image picker back into the view model. The list it exposes is
 * the view model's item list, which includes the add placeholder while that is present.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.ImageInfo;
import com.garnotra.ehomeharbin.databinding.FragmentPicAddBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.ArrayList;

public class PicAddFragment extends BaseFragment {
    private PicAddVM picAddVM;
    private int maxNum;

    public static PicAddFragment newInstance(int maxNum, boolean enableSysImg) {
        Bundle bundle = new Bundle();
        bundle.putInt("maxNum", maxNum);
        bundle.putBoolean("enable_system_img", enableSysImg);
        PicAddFragment picAddFragment = new PicAddFragment();
        picAddFragment.setArguments(bundle);
        return picAddFragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPicAddBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pic_add, container, false);
        // picAddVM exists only after binding, so getImgList and onActivityResult depend on this
        // having run.
        picAddVM = new PicAddVM(this,getArguments().getInt("maxNum"),getArguments().getBoolean("enable_system_img"));
        mBinding.setViewImgModel(picAddVM);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null) {
            switch (requestCode) {
                // Request code 100 is the one PicAddVM passes to startActivityForResult when it
                // opens the picker; a result that carries no intent is skipped by the null check
                // above.
                case 100:
                    ArrayList<String> selectedPaths = data.getStringArrayListExtra("select_img_from_glance");
                    Logger.i("onActivityResult: 获取背景图片成功,%s" + selectedPaths);
                    picAddVM.addData(selectedPaths);
                    break;
            }
        }
    }

    public ObservableList<ImageInfo> getImgList(){
        return picAddVM.itemImgViewModel;
    }
}
