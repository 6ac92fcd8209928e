/*
 * Backs the contact picker for inviting friends into a group. The refresh, load-more and retry
 * commands all reload the whole friend list through getDatas. That method stamps each user with an
 * initial letter, sorts the users with PinyinComparators and wraps each one in a header item for
 * the adapter's contactsItems. items is shared with ContactsAdapter and is what createGroup sends:
 * its users' ids go to joinGroup together with group_id. viewStyle carries the refresh, load-more
 * and page status flags that the layout binds to.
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
import com.garnotra.ehomeharbin.databinding.FragmentJoinGroupChooseContactsBinding;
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
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class JoinGroupChooseContactsVm {
    private static final String TAG = "CreateGroupChooseContactsVm";
    private BaseFragment mFragment;
    private FragmentJoinGroupChooseContactsBinding mBinding;
    private ContactsAdapter mAdapter;

    private String group_id;

    public JoinGroupChooseContactsVm(BaseFragment fragment, FragmentJoinGroupChooseContactsBinding mBinding,String group_id) {
        this.mFragment = fragment;
        this.mBinding = mBinding;
        this.group_id = group_id;

        // Field initializers run before this constructor body even though they are declared below
        // it, so contactsItems and items are already non-null when handed to the adapter; getDatas
        // later refills these same list objects and notifies mAdapter.
        mAdapter = new ContactsAdapter(contactsItems,mFragment,items);
        this.mBinding.recyclerview.setAdapter(mAdapter);
    }

    public ObservableList<User> items = new ObservableArrayList<>();
    public ArrayList<MultiItemEntity> contactsItems = new ArrayList<>();

    public ItemView itemView = ItemView.of( BR.user, R.layout.item_avatar);

    /**
     * All four reload commands end in the same full fetch and differ only in the flag they raise,
     * and only isRefreshing decides in onNext whether items is cleared; since isRefreshing starts
     * out true, the first completed load clears items whichever command started it.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(new Action0() {
        @Override public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(new Action0() {
        @Override public void call() {
            viewStyle.isLoadingmore.set(true);
            getDatas();
        }
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(new Action0() {
        @Override public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(new Action0() {
        @Override public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });

    public final ReplyItemCommand<Integer,View> onItemClickCommand = new ReplyItemCommand<>((Integer position,View view) ->{
    });
    public final ReplyItemCommand<Integer,View> onItemChildClickCommand = new ReplyItemCommand<>((Integer position,View view) ->{

    });
    public final ReplyCommand onNewFriendClickCommand = new ReplyCommand(new Action0() {
        @Override public void call() {

        }
    });
    public final ReplyCommand onGroupClickCommand = new ReplyCommand(new Action0() {
        @Override public void call() {

        }
    });

    public final ReplyCommand createGroupCommand = new ReplyCommand(new Action0() {
        @Override public void call() {
            // With an empty selection the command does nothing, so no request is sent and no
            // message is shown.
            if (items.size()>0){
                createGroup();
            }
        }
    });


    public class ViewStyle {

        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        /**
         * pageStatus starts at 1; getDatas sets 2 when rows were loaded, 3 for an empty list or
         * the no-data error, and 4 for any other error.
         */
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }

    public final ViewStyle viewStyle = new ViewStyle();

    /**
     * There is no paging parameter, so load-more refetches the same full list as refresh.
     */
    private void getDatas() {
       ButlerDataSource.getInstance().getFriendList()
                .compose(mFragment.bindToLifecycle())
                .flatMap(new Func1<List<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(List<User> users) {
                        return Observable.from(users);
                    }
                })
                .map(user -> formatFirstLetter(user))
                .toList()
                .map((List<User> users) -> {
                    // Sorting needs the whole list, so the stream is collected with toList first
                    // and split back into single users afterwards.
                    Collections.sort(users,PinyinComparators.getInstance());
                    return users;
                })
                .flatMap(new Func1<List<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(List<User> users) {
                        return Observable.from(users);
                    }
                })
                .map((User user) -> {
                    // Each user gets its own Level0Item header holding a single Level1Item, so two
                    // friends filed under "A" yield two "A" headers, one per user, in sorted
                    // order.
                    Level0Item level0Item = new Level0Item(user.getLetters());
                    level0Item.addSubItem(new Level1Item(user));
                    return level0Item;
                })
                .toList()
                .subscribe(new NextErrorSubscriber<List<Level0Item>>() {
                    @Override
                    public void onNext(List<Level0Item> users) {
                        // The rows are always replaced by the whole friend list; only a refresh
                        // also drops the current selection in items.
                        if (viewStyle.isRefreshing.get()){
                            items.clear();
                        }
                            contactsItems.clear();
                            contactsItems.addAll(users);
                            mAdapter.notifyDataSetChanged();
                            // Example: three friends give contactsItems of size 3 and status 2; an
                            // empty response gives 3.
                            viewStyle.pageStatus.set(contactsItems.size() > 0 ? 2 : 3);

                        }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error whose message equals the no-data text is shown as the empty
                        // state 3, the same as an empty list; any other failure gives 4.
                        if ("暂无数据".equals(e.getMessage()))
                            viewStyle.pageStatus.set(3);
                        else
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

    /**
     * Collects the ids of every user in items into one list and sends a single joinGroup request
     * for group_id, showing a progress dialog with the inviting text while it runs.
     */
    private void createGroup() {
        Observable.from(items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map((User user) -> user.getUserid())
                .toList()
                .flatMap(new Func1<List<String>, Observable<Abs>>() {
                    @Override
                    public Observable<Abs> call(List<String> strings) {
                        // With two selected users this is one request carrying a list of two ids,
                        // not two requests.
                        return ButlerDataSource.getInstance().joinGroup(group_id,strings);
                    }
                })
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextErrorListener<Abs>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(Abs abs, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("邀请成功");
                        // On success the change is broadcast on RxBus as a DataUpdateEvent tagged
                        // "changeGroup" and the picker then closes; on error the message is only
                        // toasted and the picker stays open.
                        RxBus.getDefault().post(new DataUpdateEvent("changeGroup"));
                        mFragment.removeFragment();
                    }
                }, mFragment.getActivity(),false,"正在邀请"));

    }


    /**
     * 根据用户的nickName（为空时用realname）的拼音首字母设置分组字母
     *
     */
    final User formatFirstLetter(@NonNull final User user) {
        // The nickname is used when non-null, otherwise the realname; an empty name is grouped
        // under "#".
        String selling = CharacterParser.getInstance().getSelling(user.getNickname()!=null ? user.getNickname() : user.getRealname());
        // Only the first pinyin character counts: a selling of "zhang" gives "Z", and an empty
        // selling gives "#".
        String sortString = selling.length() > 0 ? selling.substring(0, 1).toUpperCase() : "#";

        // Anything outside A to Z, such as a selling that starts with the digit "7", is grouped
        // under "#", so every user ends up with a single capital letter or "#".
        if (sortString.matches("[A-Z]")) {
            user.setLetters(sortString.toUpperCase());
        } else {
            user.setLetters("#");
        }

        // The same User instance is changed and returned, which lets the map step in getDatas pass
        // it straight on.
        return user;
    }

}
