/*
 * Supplies the three community tabs by position: 0 is the feed, 1 the contacts, and any other
 * position the chats. getItem builds a new fragment on each call, and FragmentPagerAdapter asks
 * only when it holds no fragment for that position.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garnotra.ehomeharbin.ui.community.CommunitySocialFragment;
import com.garnotra.ehomeharbin.ui.community.ContactsFragment;
import com.garnotra.ehomeharbin.ui.community.ConversationContainerFragment;

/**
 * The community pager's pages, in the order of its tabs: the feed, the contacts, then the chats.
 */
public class CommunityPagerAdapter extends FragmentPagerAdapter {

    public CommunityPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new CommunitySocialFragment();
            case 1:
                return new ContactsFragment();
            // The default case serves position 2; the fixed count keeps positions at 0 to 2.
            default:
                return new ConversationContainerFragment();
        }
    }

    @Override
    public int getCount() {
        // The count must match the cases in getItem.
        return 3;
    }
}
