package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLinkBinding;
import com.garnotra.ehomeharbin.support.adapter.ConversationListAdapterEx;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * The chat page of the community pager: the IM kit's conversation list, its rows filled by
 * ConversationListAdapterEx, in the page's frame. While it is shown, {@link #fragment} holds it,
 * so the IM callbacks can open screens on its activity.
 */
public class ConversationContainerFragment extends BaseFragment {
    public static BaseFragment fragment;

    @Override
    public void onDestroy() {
        if (fragment == this) {
            fragment = null;
        }
        super.onDestroy();
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLinkBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_link, container, false);
        mBinding.setLink(this);
        fragment = this;
        ConversationListFragment list = new ConversationListFragment();
        list.setAdapter(new ConversationListAdapterEx(getContext()));
        list.setUri(Uri.parse("rong://" + getContext().getPackageName()).buildUpon().appendPath("conversationlist")
                .appendQueryParameter("private", "false").appendQueryParameter("group", "false")
                .appendQueryParameter("system", "true").build());
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_form, list).commit();
        return mBinding.getRoot();
    }
}
