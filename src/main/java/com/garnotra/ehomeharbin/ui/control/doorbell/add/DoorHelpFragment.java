/*
 * Shows the doorbell connection help as a fixed page: initBinding inflates the help layout and
 * onViewCreated sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * Help for connecting the doorbell, opened from the third step of adding it.
 */
public class DoorHelpFragment extends BaseFragment {

    public static DoorHelpFragment newInstance() {
        // Takes no arguments, so the page shows the same content every time.
        return new DoorHelpFragment();
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doorbell_help, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title comes from a string resource, so it follows the app's language.
        initToolbar(getToolbar(), R.string.doorbell_help);
    }
}
