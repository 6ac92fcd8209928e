/*
 * Loads the friend list, gives each user a first-letter label, sorts the users and shows each one
 * under a letter header in ContactsAdapter, then sends the user ids in items to create a group.
 * Every load command sets a ViewStyle flag and calls getDatas, whose subscriber fills
 * contactsItems, sets pageStatus and resets the flags. items is shared with the adapter and read
 * by createGroup, which on success posts an RxBus event and closes the fragment.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.Level0Item;
import com.garnotra.ehomeharbin.data.bean.im.Level1Item;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentCreateGroupChooseContactsBinding;
import com.garnotra.ehomeharbin.support.adapter.ContactsAdapter;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.PinyinComparators;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import io.rong.imkit.tools.CharacterParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CreateGroupChooseContactsVm {

    private static final String TAG = "CreateGroupChooseContactsVm";


    /**
     * Same list instance the adapter gets; createGroup turns its users into member ids, and onNext
     * clears it only while isRefreshing is true.
     */
    public ObservableList<User> items = new ObservableArrayList<>();
    /**
     * Rows for the adapter; onNext refills it with clear and addAll, so the instance passed to the
     * adapter in the constructor stays the one that is changed.
     */
    public ArrayList<MultiItemEntity> contactsItems = new ArrayList<>();

    /**
     * Binds each User to item_avatar through the BR.user variable.
     */
    public ItemView itemView = ItemView.of(BR.user, R.layout.item_avatar);
    /**
     * Refresh, empty-retry and error-retry all set isRefreshing first, so the next result also
     * clears the picked users.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        this.viewStyle.isRefreshing.set(true);
        getDatas();
    });

    /**
     * Load-more leaves isRefreshing untouched, so onNext replaces the rows with the whole friend
     * list and keeps the picked users.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        this.viewStyle.isLoadingmore.set(true);
        getDatas();
    });

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        this.viewStyle.isRefreshing.set(true);
        getDatas();
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        this.viewStyle.isRefreshing.set(true);
        getDatas();
    });

    public final ReplyItemCommand<Integer, View> onItemClickCommand = new ReplyItemCommand<Integer, View>((integer, view) -> {
    });
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<Integer, View>((integer, view) -> {
    });

    public final ReplyCommand onNewFriendClickCommand = new ReplyCommand(() -> {

    });
    public final ReplyCommand onGroupClickCommand = new ReplyCommand(() -> {

    });
    /**
     * With no user in items, nothing is sent and no dialog is shown.
     */
    public final ReplyCommand createGroupCommand = new ReplyCommand(() -> {
        if (items.size() > 0) createGroup();
    });

    public final ViewStyle viewStyle = new ViewStyle();

    public class ViewStyle {
        /**
         * Starts true, so the first load clears items just as a refresh does.
         */
        public final ObservableField<Boolean> isRefreshing = new ObservableField(true);
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        /**
         * Starts at 1; onNext sets 2 when there are rows and 3 when there are none, and onError
         * sets 4.
         */
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }

    private BaseFragment mFragment;
    private FragmentCreateGroupChooseContactsBinding mBinding;

    private ContactsAdapter mAdapter;

    /**
     * Only wires the adapter to the RecyclerView; rows appear once a command calls getDatas.
     */
    public CreateGroupChooseContactsVm(BaseFragment mFragment, FragmentCreateGroupChooseContactsBinding mBinding) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        this.mAdapter = new ContactsAdapter(contactsItems, mFragment, items);
        this.mBinding.recyclerview.setAdapter(mAdapter);

    }

    /**
     * Each user gets its own Level0Item holding one Level1Item, so two friends labelled "A" give
     * two "A" headers in the sorted order.
     */
    private void getDatas() {
        // sort friends by pinyin and group each under its first letter
        ButlerDataSource.getInstance().getFriendList().compose(mFragment.bindToLifecycle())
                .flatMap(new Func1<List<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(List<User> users) {
                        return Observable.from(users);
                    }
                })
                .map(user -> formatFirstLetter(user))
                .toList()
                .map(users -> {
                    // Sorting needs the whole list, which is why the stream is collected with
                    // toList first.
                    Collections.sort(users, PinyinComparators.getInstance());
                    return users;
                })
                .flatMap(new Func1<List<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(List<User> users) {
                        return Observable.from(users);
                    }
                })
                .map(user -> {
                    Level0Item level0Item = new Level0Item(user.getLetters());
                    level0Item.addSubItem(new Level1Item(user));
                    return level0Item;
                }).toList()
                .subscribe(new NextErrorSubscriber<List<Level0Item>>() {

                    @Override
                    public void onNext(List<Level0Item> users) {
                        // The rows are always replaced; only a refresh clears the picked users,
                        // so a load-more keeps the current selection.
                        if (viewStyle.isRefreshing.get()) {
                            items.clear();
                        }
                        contactsItems.clear();
                        contactsItems.addAll(users);
                        mAdapter.notifyDataSetChanged();
                        // For example, 5 friends give pageStatus 2, and an empty friend list gives
                        // 3.
                        viewStyle.pageStatus.set(contactsItems.size() > 0 ? 2 : 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // pageStatus 4 also drives the error state that onErrorRetryCommand
                        // retries from.
                        viewStyle.pageStatus.set(4);
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both flags are reset on completion, and also in onError when a load
                        // fails.
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }
                });

    }

    private void createGroup() {
        // subscribeOn and observeOn come before map, so the id mapping and toList run on the main
        // thread.
        Observable.from(items)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(user -> {
                    return user.getUserid();

                })
                .toList()
                .flatMap(new Func1<List<String>, Observable<Abs>>() {
                    @Override
                    public Observable<Abs> call(List<String> strings) {
                        // All picked ids go in one request; three picked users give a single
                        // createGroup call with three ids.
                        return ButlerDataSource.getInstance().createGroup(strings);
                    }
                })
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Abs>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // getMessage() can return null, and then the exception itself is shown.
                        ToastUtil.INSTANCE.toast(e.getMessage() != null ? e.getMessage() : e.toString());

                    }

                    @Override
                    public void onNext(Abs abs, LoadingProgressDialog pd) {

                        ToastUtil.INSTANCE.toast("创建成功");
                        // Other RxBus subscribers get a DataUpdateEvent with the tag "quitGroup"
                        // and can reload their data.
                        RxBus.getDefault().post(new DataUpdateEvent("quitGroup"));

                        // Closing only after success leaves the screen and the current picks in
                        // place when creation fails.
                        mFragment.removeFragment();
                    }

                }, mFragment.getActivity(), false, "正在创建群组"));


    }

    /**
     * Takes the nickname, or the real name when it is null, and maps its first pinyin letter to
     * A-Z; anything else becomes "#". An empty name also becomes "#".
     */
    final User formatFirstLetter(@NonNull User user) {
        String selling = CharacterParser.getInstance().getSelling(user.getNickname() != null ? user.getNickname() : user.getRealname());
        String firstletter = selling.isEmpty() ? "#" : selling.substring(0, 1).toUpperCase();
        // For example, a selling of "alice" gives "A", while one starting with "1" gives "1",
        // which fails the match and becomes "#".
        if (firstletter.matches("[A-Z]")) {
            user.setLetters(firstletter.toUpperCase());
        } else {
            user.setLetters("#");
        }
        return user;
    }



}
