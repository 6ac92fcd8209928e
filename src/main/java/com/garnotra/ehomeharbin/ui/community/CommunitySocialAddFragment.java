/*
 * Screen for composing a community post. It inflates a data-bound layout whose view model handles
 * submission, and it embeds an image-picker child fragment. It also keeps a remaining-character
 * counter in step with the text box. The view model reads the picked images back through
 * getImgList, so that call only works after onViewCreated has set the child fragment.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.ImageInfo;
import com.garnotra.ehomeharbin.databinding.FragmentCommunitySocialAddBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.common.PicAddFragment;

public class CommunitySocialAddFragment extends BaseFragment {
    private FragmentCommunitySocialAddBinding mBinding;
    private PicAddFragment picAddFragment;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_social_add,
                container, false);
        mBinding.setViewModel(new CommunitySocialAddVM(this));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "发布社圈");

        // The child is looked up first so that a fragment the manager has already restored, for
        // example after a rotation, is reused. Otherwise a second picker would be added to the
        // same container.
        picAddFragment = (PicAddFragment) getChildFragmentManager().findFragmentById(R.id.fl_pic_add);
        if (picAddFragment == null) {
            // A new picker is created with the arguments 9 and false only when none exists yet.
            picAddFragment = PicAddFragment.newInstance(9, false);
            getChildFragmentManager().beginTransaction().add(R.id.fl_pic_add, picAddFragment).commit();
        }

        mBinding.addSocialContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is recomputed on each change as 140 minus the current length, so 25
                // typed characters show 115/140.
                mBinding.addSocialText.setText(140 - s.length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Hands the child fragment's live image list to the view model; picAddFragment stays null
     * until onViewCreated runs.
     */
    ObservableList<ImageInfo> getImgList() {
        return picAddFragment.getImgList();
    }
}
