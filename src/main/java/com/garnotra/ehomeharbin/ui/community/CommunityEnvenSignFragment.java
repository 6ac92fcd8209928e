/*
 * An event sign-up screen. newInstance packs the event id, the exceptions string, a type code, a
 * photo list and an ActivitySignInfo into the arguments. initBinding unpacks them into a
 * CommunityEventSignVM, which becomes the layout's view model. onViewCreated sets the title. When
 * type is 2, initMenuToolbar adds a sign-up menu item whose click calls the view model's setEdit.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ActivitySignInfo;
import com.garnotra.ehomeharbin.databinding.FragmentCommunitySingUpBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.ArrayList;

public class CommunityEnvenSignFragment extends BaseFragment {

    private CommunityEventSignVM communityEventSignVM;

    /**
     * ActivitySignInfo travels as a Serializable under "owner", and the photos as a string
     * ArrayList. Every key must match the reads in initBinding and initMenuToolbar.
     */
    public static CommunityEnvenSignFragment newInstance(int event_id, String exceptions, int type, ArrayList<String> photoList, ActivitySignInfo activitySignInfo) {
        Bundle args = new Bundle();
        args.putInt("EXTRA_ACTIVITY_ID", event_id);
        args.putString("EXTRA_EXCEPTIONS", exceptions);
        args.putSerializable("owner",activitySignInfo);
        args.putInt("type", type);
        args.putStringArrayList("EXTRA_ACTIVITY_PHOTOS", photoList);
        CommunityEnvenSignFragment fragment = new CommunityEnvenSignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunitySingUpBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_sing_up,
                container, false);
        ActivitySignInfo activitySignInfo = (ActivitySignInfo) getArguments().getSerializable("owner");
        // The view model is built here, before onViewCreated, and is kept in a field because the
        // menu listener needs it later.
        communityEventSignVM = new CommunityEventSignVM(this, mBinding, getArguments().getInt("EXTRA_ACTIVITY_ID")
                , getArguments().getString("EXTRA_EXCEPTIONS")
                , getArguments().getInt("type")
                , getArguments().getStringArrayList("EXTRA_ACTIVITY_PHOTOS")
                , activitySignInfo);
        mBinding.setViewModel(communityEventSignVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.community_enven_sign);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        // The menu appears only when type is 2. For any other type the toolbar has no sign-up
        // item, and setEdit cannot be reached from the menu.
        if (getArguments().getInt("type") == 2) {
            toolbar.inflateMenu(R.menu.menu_sign_up);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.menu_sign_up:
                            communityEventSignVM.setEdit();
                            break;
                        default:
                            break;
                    }
                    // The listener returns true for every item, including unknown ids.
                    return true;
                }
            });
        }
    }
}
