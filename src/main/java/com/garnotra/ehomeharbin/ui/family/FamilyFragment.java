/*
 * Shows the family screen. It inflates the data-binding layout, hands the binding to a FamilyVM
 * that fills it, and sets a default item animator on the list. It also adds a toolbar menu whose
 * add item opens FamilyMemberAddActivity.
 */
package com.garnotra.ehomeharbin.ui.family;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class FamilyFragment extends BaseFragment {

    private FamilyVM mFamilyVM;
    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFamilyBinding mBinding = DataBindingUtil . inflate ( inflater, R.layout.fragment_family, container, false );
        // FamilyVM is built before setViewModel and receives the binding as well as the fragment,
        // so the layout has a model to read from its first binding pass.
        mFamilyVM=new FamilyVM(this,mBinding);
        mBinding.setViewModel(mFamilyVM);
        initView(mBinding.recyclerView);
        return mBinding . getRoot ();
    }

    private void initView( RecyclerView recyclerView ) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(),R.string.nav_family);
    }

    @Override protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_family_add);
        // Only the add item is handled and consumes the click; any other item returns false and
        // falls through to default menu handling.
        toolbar.setOnMenuItemClickListener((MenuItem item) -> {
            if (item.getItemId() == R.id.menu_add) {
                startActivity(new Intent(mActivity, FamilyMemberAddActivity.class));
                return true;
            }
            return false;
        });
    }


    @Override public void onResume() {
        super.onResume();
        // Only logs on each resume; nothing is reloaded here.
        Logger.d( "onResume每调用吗？" );
    }
}
