/*
 * Shows a single notice. newInstance stores the notice bean as a serializable argument.
 * initBinding reads it back, inflates the data-bound layout and hands both to NoticeDetailVM,
 * which fills the views and starts the by-id query. onViewCreated then sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList;
import com.garnotra.ehomeharbin.databinding.FragmentPublicNoticeDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class NoticeDetailFragment extends BaseFragment {

    private NoticeDetailVM noticeDetailVM;

    /**
     * 公告详情
     */
    public static NoticeDetailFragment newInstance(PublicNotificationModeList publicNotificationModeList) {
        final Bundle args = new Bundle();
        // This key must match the one read back in initBinding. Keeping the bean in the arguments
        // lets it be restored when the fragment is re-created.
        args.putSerializable("publicNotice", publicNotificationModeList);
        final NoticeDetailFragment fragment = new NoticeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPublicNoticeDetailBinding detailBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_public_notice_detail, container, false);
        // Expects the fragment to be built through newInstance; without arguments, getArguments()
        // returns null here.
        PublicNotificationModeList publicNotificationModeList = (PublicNotificationModeList) getArguments().getSerializable("publicNotice");

        // The view model fills the views in its constructor, so it needs the inflated binding and
        // the notice before being attached with setNoticeDetailVM.
        noticeDetailVM = new NoticeDetailVM(this, detailBinding, publicNotificationModeList);
        detailBinding.setNoticeDetailVM(noticeDetailVM);
        return detailBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "公告详情");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
