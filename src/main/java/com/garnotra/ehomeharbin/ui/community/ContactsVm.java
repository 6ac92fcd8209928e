/*
 * Backs a contacts list screen bound through data binding. It fetches the friend list from
 * ButlerDataSource, keeps the full result in origalitems and the rows on screen in items, and
 * drives the refresh, load-more and page-status flags in ViewStyle. Refresh, retry, load-more and
 * bus events all lead into getDatas, whose subscriber reads isRefreshing to decide whether to
 * clear both lists first. Search filters origalitems into items, and the row and header commands
 * open other activities from the fragment's activity.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.content.Intent;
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
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentContactsBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 联系人列表
 */
public class ContactsVm {

    public static final String TAG = "ContactsVm";
    private BaseFragment mFragment;
    private FragmentContactsBinding mBinding;

    /**
     * Rows shown by the list; search and fetches replace its contents, while origalitems keeps the
     * last full fetch as the source for search.
     */
    public ObservableList<User> items = new ObservableArrayList<>();
    public ObservableList<User> origalitems = new ObservableArrayList<>();
    /**
     * Binds each row's User to the layout variable BR.contact in item_community_contact.
     */
    public ItemView itemView = ItemView.of(BR.contact, R.layout.item_community_contact);

    /**
     * The viewStyle field is initialized before this body runs, so the bus subscriptions made by
     * rxBus can already read it.
     */
    public ContactsVm(BaseFragment fragment, FragmentContactsBinding binding) {
        mFragment = fragment;
        mBinding = binding;
        rxBus();
    }

    /**
     * Clears only items up front so the list empties at once; origalitems is cleared later in
     * onNext, because isRefreshing is true by then.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        this.viewStyle.isRefreshing.set(true);
        items.clear();
        getDatas();
    });

    /**
     * Clears items and origalitems before the fetch, so onNext refills both without duplicates.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        this.viewStyle.isLoadingmore.set(true);
        items.clear();
        origalitems.clear();
        getDatas();
    });

    /**
     * Nothing is cleared here; setting isRefreshing makes onNext clear both lists before adding,
     * so no duplicates appear.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        this.viewStyle.isRefreshing.set(true);
        getDatas();
    });

    /**
     * Same path as the empty retry: isRefreshing set to true lets onNext replace both lists.
     */
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        this.viewStyle.isRefreshing.set(true);
        getDatas();
    });

    /**
     * The command fires when a row is bound; it attaches the listener that opens UserInfoActivity
     * when root_form is tapped.
     */
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>((position, childView) -> {
        // position is captured when the row is bound, but items.get(position) runs at tap time, so
        // it returns whichever user sits at that index after a later search or refetch.
        childView.findViewById(R.id.root_form).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mFragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("USER", items.get(position));
                intent.putExtra("FROM", "ContactsVm");
                mFragment.getActivity().startActivity(intent);
            }
        });
    });

    public final ReplyCommand onNewFriendClickCommand = new ReplyCommand(() -> {
        mFragment.getActivity().startActivity(new Intent(mFragment.getActivity(), NewFriendActivity.class));
    });

    public final ReplyCommand onGroupClickCommand = new ReplyCommand(() -> {
        mFragment.getActivity().startActivity(new Intent(mFragment.getActivity(), MyGroupsActivity.class));
    });

    // 按昵称过滤联系人，关键字为空时显示全部
    public ReplyCommand<String> onSearchInputCommand = new ReplyCommand<String>(keyword -> {
        // The filter is case-sensitive and a null nickname never matches. With an empty keyword
        // every named user passes, but origalitems is used directly instead.
        Observable.from(origalitems).subscribeOn(AndroidSchedulers.mainThread())
                .filter(user -> {
                    return user.getNickname() != null && user.getNickname().contains(keyword);
                }).toList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    // Both branches replace items wholesale, so repeated keystrokes never stack
                    // results.
                    items.clear();
                    items.addAll(keyword.isEmpty() ? origalitems : groups);
                });
    });

    private void getDatas() {
        // The fetch is bound to the fragment lifecycle through bindToLifecycle, so its callbacks
        // stop once that lifecycle ends.
        ButlerDataSource.getInstance()
                .getFriendList()
                .compose(mFragment.<List<User>>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<User>>() {
                    @Override
                    public void onNext(List<User> users) {
                        // isRefreshing starts as true, so the first fetch also takes this branch;
                        // load-more leaves it false and depends on its own clears made before the
                        // fetch.
                        if (viewStyle.isRefreshing.get()) {
                            items.clear();
                            origalitems.clear();
                        }
                        items.addAll(users);
                        origalitems.addAll(users);
                        // pageStatus becomes 2 when at least one user is listed and 3 when none
                        // is; for example, an empty result gives 3.
                        viewStyle.pageStatus.set(items.size() > 0 ? 2 : 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // pageStatus 4 marks the error; both indicators are reset here as well,
                        // because an Rx error ends the stream without calling onCompleted.
                        viewStyle.pageStatus.set(4);
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }
                });
    }

    private void rxBus() {
        RxBus.getDefault().toObserverable(RxEvent.class).compose(mFragment.<RxEvent>bindToLifecycle()).subscribe(new NextErrorSubscriber<RxEvent>() {
            @Override
            public void onNext(RxEvent rxEvent) {
                // Clears both lists before refreshing; onNext would clear them anyway, so this
                // only empties the screen sooner.
                if (rxEvent.getTag().equals("REFRESH_CONTACTS_LIST")) {
                    items.clear();
                    origalitems.clear();
                    onRefreshCommand.execute();
                }
            }
        });

        // Only a DataUpdateEvent with the key changenick triggers a refetch, and setting
        // isRefreshing makes onNext replace both lists.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals("changenick"))
                .compose(mFragment.<DataUpdateEvent>bindToLifecycle()).subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
            @Override
            public void onNext(DataUpdateEvent dataUpdateEvent) {
                viewStyle.isRefreshing.set(true);
                getDatas();
            }
        });
    }

    public final ViewStyle viewStyle = new ViewStyle();

    /**
     * pageStatus starts at 1 and keeps that value until the first fetch sets it to 2, 3 or 4.
     */
    public class ViewStyle {
        /**
         * 下拉刷新 进度条显示
         */
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        /**
         * 上拉加载更多 进度条显示
         */
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        /**
         * 页面显示状态
         */
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }
}
