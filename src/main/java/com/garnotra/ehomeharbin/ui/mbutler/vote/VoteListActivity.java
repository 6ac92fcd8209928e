/*
 * Hosts the vote list screen by returning a new VoteListFragment as the activity's root fragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler.vote;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class VoteListActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new VoteListFragment() ;
    }
}
