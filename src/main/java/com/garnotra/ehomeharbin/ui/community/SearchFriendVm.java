/*
 * View model for a friend-search screen. Each text change from onSearchInputCommand empties items,
 * stores the query in phone, resets the viewStyle flags and, for non-empty text, calls
 * searchContacts, whose result replaces items. Rows are bound through itemView.
 * onItemChildClickCommand puts a tap listener on each row that opens UserInfoFragment for that
 * row's user with origin tag "SearchFriendVm". The clear and cancel commands reset the query and
 * list, or finish the hosting activity.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentSearchFriendBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class SearchFriendVm {
    public static final String TAG = "SearchFriendVm";
    /**
     * Used for navigation (addFragment) and for reaching the activity that onCancelCommand
     * finishes.
     */
    private BaseFragment mFragment;
    private FragmentSearchFriendBinding mBinding;

    /**
     * Rows on screen; emptied on every input change and on clear, and replaced in full by each
     * successful search.
     */
    public ObservableList<User> items = new ObservableArrayList<>();
    /**
     * Current query; searchContacts reads it, so it is set before the request is made.
     */
    public ObservableField<String> phone = new ObservableField<>();

    /**
     * The item layout is bound through variable id BR.contact, so the item layout has to declare a
     * variable with that id.
     */
    public ItemView itemView = ItemView.of(BR.contact, R.layout.item_search_friend);

    /**
     * Only logs the position; opening a profile is wired in onItemChildClickCommand instead.
     */
    public final ReplyItemCommand<Integer, View> onItemClickCommand = new ReplyItemCommand<>(
            (position, view) -> Log.d(TAG, "onItemClickCommand:" + position));

    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>(
            (position, view) -> {
                Log.d(TAG, "onItemChildClickCommand:" + position);
                // Runs when a row is bound: the listener on root_form opens the profile of the
                // user at that position when the row is tapped.
                view.findViewById(R.id.root_form).setOnClickListener(
                        v -> mFragment
                                .addFragment(UserInfoFragment.newInstance(items.get(position), "SearchFriendVm")));
            });

    /**
     * Resets only the query and the list; the viewStyle flags keep their current values.
     */
    public final ReplyCommand onClearCommand = new ReplyCommand(() -> {
        phone.set("");
        items.clear();
    });

    public final ReplyCommand onCancelCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Finishes the whole hosting activity rather than popping this fragment.
            mFragment.getActivity().finish();
        }
    });

    public final ReplyCommand<String> onSearchInputCommand = new ReplyCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            // Cleared before any request, so results for an older query never stay visible while
            // the new text is pending.
            items.clear();
            phone.set(s);
            // Example: input "" hides the clear button and sends no request; input "138" shows it
            // and triggers a search.
            viewStyle.isShowClear.set(!s.isEmpty());
            // The result list stays hidden until a response arrives and onNext decides whether to
            // show it.
            viewStyle.isShowCantacts.set(false);
            viewStyle.isEditFocusable.set(true);
            if (!s.isEmpty()) {
                searchContacts();
            }
        }
    });

    public final ViewStyle viewStyle = new ViewStyle();

    public class ViewStyle {
        public final ObservableField<Boolean> isShowClear = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowCantacts = new ObservableField<>(false);
        public final ObservableField<Boolean> isEditFocusable = new ObservableField<>(
                true);
    }

    public SearchFriendVm(BaseFragment fragment, FragmentSearchFriendBinding binding) {
        this.mFragment = fragment;
        mBinding = binding;
    }


    /**
     * Each non-empty keystroke sends its own request; every response clears and refills items, so
     * whichever response arrives last decides what is shown.
     */
    private void searchContacts() {
        ButlerDataSource.getInstance().getSearchFriends(phone.get())
                .subscribe(new NextErrorSubscriber<List<User>>() {
                    @Override
                    public void onNext(List<User> users) {
                        // Cleared again because a response to an earlier keystroke may already
                        // have filled the list.
                        items.clear();
                        items.addAll(users);
                        // Example: 0 users keeps the list hidden, 3 users shows it.
                        viewStyle.isShowCantacts.set(items.size() > 0);
                        // The next input change sets focusability back to true.
                        viewStyle.isEditFocusable.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the base handling; items and flags keep their current
                        // values.
                        super.onError(e);
                    }
                });

    }
}
