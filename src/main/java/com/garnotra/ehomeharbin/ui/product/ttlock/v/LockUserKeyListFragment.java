/*
 * Lists the lock's keys in a plain RecyclerView built in code. keys is the one list shared with
 * the adapter, so load replaces its contents in place and then notifies the adapter. The list
 * loads once when the view is built and again on each KeyState posted on the RxBus, for as long as
 * the lifecycle binding keeps the subscriptions alive.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.KeyEvent;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.KeyState;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.adapter.CommonAdapter;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The users pager's 用户 page: the e-keys sent for the current lock (MyApplicationLike.curKey), a row
 * a receiver with the day the key was sent and its period. A tap posts KeyEvent (the user manager
 * opens the key's editor); a KeyState (a key frozen, deleted or given another period) reloads.
 */
public class LockUserKeyListFragment extends BaseFragment {
    /**
     * Format pattern for the send date and for both ends of the period.
     */
    private static final String DATE = "yyyy-MM-dd HH:mm";
    /**
     * Handed to the adapter by reference, so it must be changed in place and never reassigned, or
     * the adapter goes on showing the old list.
     */
    private final List<UserKey.ListBean> keys = new ArrayList<>();
    private CommonAdapter<UserKey.ListBean> adapter;

    public static LockUserKeyListFragment newInstance() {
        LockUserKeyListFragment fragment = new LockUserKeyListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<UserKey.ListBean>(getActivity(), keys, R.layout.item_user_manage) {
            @Override
            public void init(CommonViewHolder holder, UserKey.ListBean key, int position) {
                // A key whose start and end are both 0 shows as permanent. Any other pair shows as
                // start-end, so a key with only one end set still prints both dates.
                holder.setText(R.id.name_textview, key.getUsername())
                        .setText(R.id.time_textview, TimeUtil.parseDate(key.getDate(), DATE))
                        .setText(R.id.loop_type_textview, key.getStartDate() == 0 && key.getEndDate() == 0 ? "永久"
                                : TimeUtil.parseDate(key.getStartDate(), DATE) + "-" + TimeUtil.parseDate(key.getEndDate(), DATE));
            }
        };
        // The position is read at tap time, so the event carries the key that is in that row now.
        adapter.setOnItemClickLinster((view, position) -> RxBus.getDefault().post(new KeyEvent(keys.get(position))));
        list.setAdapter(adapter);
        // Subscribed once per created view; compose(bindToLifecycle()) ends the subscription with
        // the fragment's lifecycle, as it does for each load.
        RxBus.getDefault().toObserverable(KeyState.class).compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<KeyState>() {
                    @Override
                    public void onNext(KeyState keyState) {
                        load();
                    }
                });
        load();
        return list;
    }

    private void load() {
        // Asks for page 1 of the current lock's key list; MyApplicationLike.curKey must be set
        // before this view is built.
        Injection.provideKjxRepo().getListKey(MyApplicationLike.curKey.getLockid(), 1).compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<UserKey>() {
                    @Override
                    public void onNext(UserKey page) {
                        // Clearing before adding makes each load show exactly the page just
                        // received, with no rows left over from an earlier load.
                        keys.clear();
                        keys.addAll(page.getList());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
