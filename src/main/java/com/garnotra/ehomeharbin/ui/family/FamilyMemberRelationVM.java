/*
 * Loads the list of relation choices and exposes it with a page status for the layout. initData
 * runs from the constructor and from both retry commands. On subscribe it sets loading, then 3 for
 * an empty list or a "暂无数据" error, 2 when items arrive, and 4 for any other error. When relaName
 * is set, items whose title equals it are flagged selected and each item gets the fragment
 * reference.
 */
package com.garnotra.ehomeharbin.ui.family;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.FamilyMemberRelation;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;

import java.util.List;

public class FamilyMemberRelationVM implements ViewModel {

    /**
     * The whole list is replaced on each successful load.
     */
    public final ObservableList<FamilyMemberRelation> itemViewModel = new ObservableArrayList<>();
    // BR.familyMemberRelation is the generated binding variable id of the item layout
    public final ItemView itemView = ItemView.of(BR.familyMemberRelation, R.layout.item_family_member_relation);

    /**
     * Both retry commands call the same initData, so a retry from either the empty state or the
     * error state starts a full reload.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData());

    // 1: loading, 2: content, 3: empty, 4: error
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    private final UserRepo mUserRepo = Injection.provideUserRepo();

    private FamilyMemberRelationFragment mFragment;

    private String relaName;

    public FamilyMemberRelationVM(FamilyMemberRelationFragment familyMemberRelationFragment, String relaName) {
        mFragment = familyMemberRelationFragment;
        this.relaName = relaName;
        initData();
    }

    private void initData() {
        // doOnSubscribe sets status 1 before the request is made, so every retry shows the loading
        // state again.
        mUserRepo.getFamilyMemberRelation().doOnSubscribe(() -> pageStatus.set(1))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<FamilyMemberRelation>>() {
                    @Override
                    public void onNext(List<FamilyMemberRelation> familyMemberRelations) {
                        Logger.d("获取家庭成员列表成功");
                        // The list is cleared first so that a reload never appends to old items.
                        itemViewModel.clear();
                        if (familyMemberRelations.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);

                            // With a null relaName the loop is skipped entirely, so neither
                            // selected nor baseFragment is set on any item.
                            if (relaName != null) {
                                for (FamilyMemberRelation familyMemberRelation : familyMemberRelations
                                        ) {
                                    // The match is an exact equals on the title. For example, with
                                    // three items where only the second title equals relaName, the
                                    // flags come out false, true, false, and duplicate titles
                                    // would all be selected.
                                    if (relaName.equals(familyMemberRelation.getTitle())) {
                                        Logger.d("当前选中的为：%s", relaName);
                                        familyMemberRelation.selected.set(true);
                                    } else {
                                        familyMemberRelation.selected.set(false);
                                    }
                                    // Every item gets the fragment reference, whether or not it
                                    // matched.
                                    familyMemberRelation.baseFragment = mFragment;
                                }
                            }
                            itemViewModel.addAll(familyMemberRelations);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A null message falls through to status 4, and only messages containing
                        // "暂无数据" count as empty.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            // The list is cleared here so old items do not remain behind the empty
                            // state.
                            itemViewModel.clear();
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }
                });
    }
}
