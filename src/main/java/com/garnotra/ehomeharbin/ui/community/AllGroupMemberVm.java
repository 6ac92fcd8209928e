/*
 * View model for a group member list. It holds the displayed list items and an unfiltered copy
 * originalItems, both filled from the constructor's users. The search command rebuilds items from
 * originalItems. The item-child click command puts a click handler on each row's root_form that
 * opens UserInfoFragment through the hosting fragment. ViewStyle holds observable refresh,
 * load-more and page-status flags for the layout.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.databinding.FragmentAllGroupMembersBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AllGroupMemberVm {
	public ObservableList<User> items = new ObservableArrayList<>();
	public static final String TAG = "AllGroupMemberVm";

	/**
	 * Search never changes this list. It is the source for every filter, so a later, shorter query
	 * can widen the results again.
	 */
	public ObservableList<User> originalItems = new ObservableArrayList<>();
	// 为列表的子项指定的视图
	public ItemView itemView = ItemView.of(BR.contact, R.layout.item_community_group_all_member);
	private BaseFragment mFragment;
	private FragmentAllGroupMembersBinding mBinding;
	public final ViewStyle viewStyle = new ViewStyle();

	/**
	 * The handler looks up the member by row position in items, the possibly filtered list, not in
	 * originalItems. It does this at click time.
	 */
	public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>((position, itemRoot) -> {
		itemRoot.findViewById(R.id.root_form).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mFragment.addFragment(UserInfoFragment.newInstance(items.get(position), TAG));
			}
		});

	});

	public class ViewStyle {
		public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
		public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
		public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
	}

    /**
     * Filters originalItems by nickname substring; an empty query restores the full list instead
     * of the filtered result, and a member with a null nickname never matches a query.
     */
    public final ReplyCommand<String> onInputSearchCommand = new ReplyCommand<>(str -> Observable.from(originalItems).subscribeOn(AndroidSchedulers.mainThread())
            .filter(user -> user.getNickname() != null && user.getNickname().contains(str)).toList().observeOn(AndroidSchedulers.mainThread())
            .subscribe(users -> {
                // Clearing and refilling the same ObservableList, rather than replacing the field,
                // keeps the bound list observing the changes.
                items.clear();
                items.addAll(str.isEmpty() ? originalItems : users);
            }));

	public AllGroupMemberVm(BaseFragment fragment, FragmentAllGroupMembersBinding mBinding, ArrayList<User> users) {
		this.mFragment = fragment;
		this.mBinding = mBinding;

		// Both lists start with the same User objects, so items equals originalItems until the
		// first search.
		items.addAll(users);
		originalItems.addAll(users);

	}
}
