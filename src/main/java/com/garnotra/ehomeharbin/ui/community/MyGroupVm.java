/*
 * Backs the my-groups screen: it fetches the user's groups, gives each one a click command that
 * opens its group chat, and keeps two lists. The items list is what the screen shows, and
 * origalitems is the unfiltered copy that search filters from. Refresh, load-more, retry and a
 * quitGroup bus event all lead into getDatas, whose subscriber fills both lists and sets the
 * refreshing, loading and pageStatus flags in viewStyle. Search never refetches; it rebuilds items
 * from origalitems.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.Group;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentMyGroupsBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;

import io.rong.imkit.RongIM;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class MyGroupVm {
    private static final String TAG = MyGroupVm.class.getSimpleName();
    public ObservableList<Group> items = new ObservableArrayList<>();
    /**
     * Unfiltered copy of the last fetched groups; search reads from it, so a filter can be undone
     * without a network call.
     */
    public ObservableList<Group> origalitems = new ObservableArrayList<>();
    /**
     * The variable id BR.group is passed to ItemView together with the row layout; keep it matching that
     * layout's binding variable.
     */
    public ItemView itemView = ItemView.of(BR.group, R.layout.item_community_group);
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // Setting isRefreshing before the fetch makes onNext replace both lists instead of
            // appending to them.
            viewStyle.isRefreshing.set(true);
            items.clear();
            getDatas();
        }
    });
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // Load-more empties both lists and refetches the whole group list, because getDatas
            // takes no page parameter.
            viewStyle.isLoadingmore.set(true);
            items.clear();
            origalitems.clear();
            getDatas();
        }
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // Resets to status 1 before retrying; onNext later sets 2 or 3, and onError sets 3 or
            // 4.
            viewStyle.pageStatus.set(1);
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.pageStatus.set(1);
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });
    // Filters the loaded groups by name; an empty query restores the full list
    public ReplyCommand<String> onSearchInputCommand = new ReplyCommand(input -> {
        // Matching is a case-sensitive substring test on the group name. For example, groups Alpha
        // and Beta with input "ta" leave only Beta in items, while empty input copies origalitems
        // back unchanged.
        Observable.from(origalitems)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(group -> group.getGroup_name().contains((String) input))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    items.clear();
                    items.addAll(((String) input).isEmpty() ? origalitems : groups);
                });
    });
    public final ViewStyle viewStyle = new ViewStyle();
    private BaseFragment mFragment;
    private FragmentMyGroupsBinding mBinding;

    public MyGroupVm(BaseFragment fragment, FragmentMyGroupsBinding mBinding) {
        this.mFragment = fragment;
        this.mBinding = mBinding;
        rxBus();
    }

    private void getDatas() {
        // Fetches the list and ties it to the fragment's lifecycle. It then flattens the list to
        // single groups so each gets a click command, and gathers them back into one list for the
        // subscriber.
        ButlerDataSource.getInstance().getMyGroups()
                .compose(mFragment.bindToLifecycle())
                .flatMap(new Func1<List<Group>, Observable<Group>>() {
                    @Override
                    public Observable<Group> call(List<Group> groups) {
                        return Observable.from(groups);
                    }
                })
                .map(group -> group
                        .setClickCommand(new ReplyCommand<>(new Action0() {
                            @Override
                            public void call() {
                                // Opens the group's chat in the fragment's activity, with the
                                // group id as target and the group name as title.
                                RongIM.getInstance().startGroupChat(mFragment.getActivity(), group.getGroup_id() , group.getGroup_name());
                            }
                        }))
                )
                .toList()
                .subscribe(new NextErrorSubscriber<List<Group>>() {
                    @Override
                    public void onNext(List<Group> addressMods) {
                        // Only a refresh or retry replaces the lists; otherwise the fetched groups
                        // are appended to whatever is already there.
                        if (viewStyle.isRefreshing.get()) {
                            items.clear();
                            origalitems.clear();
                        }
                        items.addAll(addressMods);
                        origalitems.addAll(addressMods);
                        // Status 2 when at least one group is shown, 3 when the result is empty.
                        viewStyle.pageStatus.set(items.size() > 0 ? 2 : 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error whose message equals this text is shown as the empty state; any
                        // other error gets the error state.
                        if ("暂无数据".equals(e.getMessage()))
                            viewStyle.pageStatus.set( 3);//无数据
                        else {
                            viewStyle.pageStatus.set( 4);//加载出错
                        }
                        // The flags are reset here because onCompleted is not called after an
                        // error.
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both indicators are cleared on completion; onError clears them as well.
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }
                });
    }

    private void rxBus() {
        // Keeps only events with the quitGroup key, bound to the fragment's lifecycle. Each event
        // empties both lists before reloading, because isRefreshing is usually false by then and
        // onNext would otherwise append.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals("quitGroup"))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        items.clear();
                        origalitems.clear();
                        getDatas();
                    }
                });

    }

    /**
     * Observable flags that the layout binds to; isRefreshing starts true and pageStatus starts at
     * 1, the same state the retry commands restore.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }
}
