/*
 * Drives the family member list screen: it loads members from the user repository into a bound
 * observable list and exposes a numeric page status and a refreshing flag for the layout. Loading
 * runs once at construction without forcing fresh data, again whenever a matching data-update
 * event arrives on the event bus, and with forced fresh data from the refresh command and both
 * retry commands. Each loaded member gets a click listener that opens its detail fragment, and a
 * scroll command keeps pull-to-refresh enabled only while the list is at its top.
 */
package com.garnotra.ehomeharbin.ui.family;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @ Description: 家庭成员列表页
 */

public class FamilyVM implements ViewModel {
    /**
     * Backing list for the recycler view; it is cleared and refilled on each successful load, so
     * it never mixes results from two loads.
     */
    public final ObservableList<FamilyMember> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.familyMember, R.layout.item_family_member);
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData(true));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData(true));
    /**
     * Set to 1 or 2 when a load starts, 3 for an empty result and 4 for other errors; the layout
     * reads this value.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> initData(true));

    private FragmentFamilyBinding mBinding;
    private FamilyFragment mFragment;
    private final UserRepo mUserRepo;

    public FamilyVM(FamilyFragment fragment, FragmentFamilyBinding binding) {
        Logger.d("家庭成员列表初始化");
        mUserRepo = Injection.provideUserRepo();
        mBinding = binding;
        mFragment = fragment;
        // Bound to the fragment lifecycle, so events stop reloading the list once the fragment is
        // gone; the reload does not force fresh data.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals("familyMemner"))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        initData(false);
                    }
                });
        initData(false);
    }

    /**
     * The fresh flag is passed straight to the repository; only the refresh and retry commands
     * pass true.
     */
    private void initData(boolean fresh) {
        // Runs when the request is subscribed: status 1 if nothing is shown yet, otherwise 2, so
        // existing items stay visible during a reload.
        mUserRepo.getFamilyMemberList(fresh).doOnSubscribe(() -> {
            if (itemViewModel.size() == 0) {
                pageStatus.set(1);
            } else {
                pageStatus.set(2);
            }
            isRefreshing.set(true);
        }).compose(mFragment.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<List<FamilyMember>>() {
                    @Override
                    public void onNext(List<FamilyMember> familyMembers) {
                        Logger.d("获取家庭成员列表成功");
                        // Cleared before the empty check, so an empty result also removes
                        // previously shown members.
                        itemViewModel.clear();
                        if (familyMembers.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            isRefreshing.set(false);
                            for (FamilyMember familyMember : familyMembers) {
                                // A member whose two ids match gets a suffix appended to its
                                // nickname before it is added to the list.
                                if (familyMember.getSsoid().equals(familyMember.getPssoid())) {
                                    familyMember.setNickname(familyMember.getNickname() + "（自己）");
                                }
                                familyMember.setOnItemClickListener(new CustomOnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o) {
                                        FamilyMember f = (FamilyMember) o;
                                        // Opens the detail fragment for the clicked member,
                                        // passing 2 as its second argument.
                                        mFragment.addFragment(FamilyMemberDetailFragment.newInstance(f, 2));
                                    }
                                });
                            }
                            itemViewModel.addAll(familyMembers);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        // An error message containing this text is treated like an empty list
                        // (status 3); any other error gives status 4 and leaves the current items
                        // in place.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            itemViewModel.clear();
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }
                });
    }

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Stays 0 when the list has no children, so an empty list keeps refresh enabled.
        int scrollY = 0;
        if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
            View c = mBinding.recyclerView.getChildAt(0);
            // Top of the first visible child: for example, -30 after scrolling down disables
            // refresh, and 0 at the top enables it.
            scrollY = c.getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(scrollY >= 0);
    });

}
