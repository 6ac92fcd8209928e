/*
 * A static explanation page. It inflates a plain layout with no data binding or view model, and
 * the only code-driven content is the toolbar title, taken from a string resource.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bindhouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 关于绑定房屋:说明页
 */
public class AboutBindHouseFragment extends BaseFragment {

    public static AboutBindHouseFragment newInstance() {
        return new AboutBindHouseFragment();
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container supplies only layout parameters; the returned
        // view is not yet added to it.
        return inflater.inflate(R.layout.fragment_about_bind_house, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.butler_about_bind_house);
    }
}
