/*
 * Backs the new-friend list screen. It loads pending friend requests from ButlerDataSource into an
 * observable list for data binding, and exposes commands for refresh, load-more, retry, item
 * clicks and agreeing to a request. The refresh, load-more and retry commands all call getDatas.
 * Its result handling reads the ViewStyle flags to choose between replacing and appending items,
 * and writes pageStatus for the page state. A command sets its flag before the request, and the
 * flags are cleared when the request ends. Agreeing to a request updates that user's isAgree field
 * in place and broadcasts a DataUpdateEvent.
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
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentNewFriendBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public class NewFriendVm {

    private static final String TAG = "NewFriendVm";

    /**
     * Supplies the lifecycle transformer for every request and the activity that the progress
     * dialog needs.
     */
    private BaseFragment mFragment;
    private FragmentNewFriendBinding mBinding;

    public NewFriendVm(BaseFragment fragment, FragmentNewFriendBinding mBinding) {
        this.mFragment = fragment;
        this.mBinding = mBinding;
    }

    /**
     *  列表的数据
     */
    public ObservableList<User> items = new ObservableArrayList<>();

    // BR.contact is the binding variable id of the list item
    public ItemView itemView = ItemView.of(BR.contact, R.layout.item_new_friend);

    /************************************下拉刷新、加载更多、空数据、网络出错点击、item点击事件*************************************/

    public final ReplyCommand onRefreshCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // getDatas clears the list only while isRefreshing or isLoadingmore is true, so this
            // flag must be set before the call or a refresh would append to the old items.
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // isRefreshing is not set here. The whole list comes back, so isLoadingmore makes the
            // result replace the existing items.
            viewStyle.isLoadingmore.set(true);
            getDatas();
        }
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Puts the page back to its initial status 1 before reloading. Neither refresh flag is
            // set, so the fetched users are appended to whatever items remain.
            viewStyle.pageStatus.set(1);
            getDatas();
        }
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Behaves like the empty-state retry: status goes back to 1, then a load runs whose
            // result is appended.
            viewStyle.pageStatus.set(1);
            getDatas();
        }
    });
    public final ReplyItemCommand<Integer, View> onItemClickCommand = new ReplyItemCommand<>((i, view) -> {
        // Only logs the clicked position; it opens nothing.
        Log.d(TAG, "onItemClickCommand:" + i);
    });
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>((i, v) -> {
        // When this command fires for the item at position i, it attaches a listener to that
        // item's agree button. The request is sent only on a later tap of the button, for the user
        // at i in items.
        v.findViewById(R.id.agree_textview).setOnClickListener(view -> {
            agreeFriendRequest(items.get(i));
        });
    });

    /********************************************************************************************************************/

    /**
     * 刷新、加载更多、隐藏、显示、错误重试
     */
    public final ViewStyle viewStyle = new ViewStyle();

    public class ViewStyle {
        /**
         * Starts true, so a load that runs before any command clears items first.
         */
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        /**
         * Starts at 1. getDatas sets 2 when items are non-empty, 3 for no data, and 4 for any
         * other error.
         */
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }

    /**
     * Each load fetches the whole request list, not a page. Load-more replaces the current items
     * with it.
     */
    private void getDatas() {
        // The request is tied to the fragment's lifecycle through bindToLifecycle.
        ButlerDataSource.getInstance().getFriendRequests()
                .compose(mFragment.bindToLifecycle())
                .flatMap(new Func1<List<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(List<User> users) {
                        // The list is split into single users so each can be adjusted, then toList
                        // gathers them back. onNext therefore runs once per load with the whole
                        // list, which is empty when the server returns none.
                        return Observable.from(users);
                    }
                })
                .map(new Func1<User, User>() {
                    @Override
                    public User call(User user) {
                        // Copies the server's friendship flag into the observable isAgree field
                        // that the row can bind to; agreeFriendRequest later sets the same field.
                        user.isAgree.set(user.getIs_friendship());
                        return user;
                    }
                })
                .toList()
                .subscribe(new NextErrorSubscriber<List<User>>() {
                    @Override
                    public void onNext(List<User> data) {
                        // The flags are read here, before onCompleted clears them. For example, a
                        // refresh that returns 3 users over 5 old ones leaves exactly those 3 in
                        // items and sets pageStatus to 2.
                        if (viewStyle.isRefreshing.get() || viewStyle.isLoadingmore.get()) {
                            items.clear();
                        }
                        items.addAll(data);
                        viewStyle.pageStatus.set(items.size() > 0 ? 2 : 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error carrying the no-data message is shown as the empty state 3
                        // rather than the error state 4.
                        if ("暂无数据".equals(e.getMessage())) {
                            viewStyle.pageStatus.set(3);
                        } else {
                            viewStyle.pageStatus.set(4);
                        }
                        // The flags are reset here too, because onCompleted is not called after
                        // onError.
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

    private void agreeFriendRequest(User user) {
        ButlerDataSource.getInstance().agreeFriendRequest(user.getUserid())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>((Abs abs, LoadingProgressDialog pd) -> {
                    // Marks the row as agreed so the bound view updates, then posts a changenick
                    // DataUpdateEvent on RxBus for subscribers elsewhere.
                    user.isAgree.set(true);
                    RxBus.getDefault().post(new DataUpdateEvent("changenick"));
                }, mFragment.getActivity(), false, "正在请求..."));
    }

}
