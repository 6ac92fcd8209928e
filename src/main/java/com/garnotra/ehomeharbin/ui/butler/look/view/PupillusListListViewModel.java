/*
 * Lists the user's cards and opens the care settings for a tapped one. getData fetches the list,
 * passes each card through checkStarted, collects the results back into one list and hands it to
 * an HttpSubscriber built with the refreshing, loading and page-status fields. The constructor
 * subscribes to RxBus for the fragment's lifecycle, and a SETTING_LOOK_SUC event, posted by
 * LookSettingViewModel after a save, runs onRefreshCommand to reload the list.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import android.view.View;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.HttpSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentPupillusListBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseListViewModel;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.ui.butler.look.http.datasource.LookRemoteDataSource;
import com.garnotra.ehomeharbin.ui.butler.look.model.Pupillus;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 学生列表
 */

public class PupillusListListViewModel extends BaseListViewModel {
    private static final String TAG = "PupillusListListViewModel";
    private BaseFragment mFragment;
    private FragmentPupillusListBinding mBinding;


    @Override
    protected void onItemClick(int position, View itemView) {
        itemView.findViewById(R.id.root_form).setOnClickListener((view) -> {
            // The tapped Pupillus object itself is handed to the settings screen, which reads its
            // fields.
            mFragment.addFragment(LookSettingFragment.newInstance(((Pupillus) items.get(position))));
        });
    }

    public PupillusListListViewModel(BaseFragment fragment, FragmentPupillusListBinding mBinding) {
        super(BR.contact, R.layout.item_look_pupillus);
        this.mFragment = fragment;
        this.mBinding = mBinding;
        initRegisterRxBus();
    }


    @Override
    protected void getData() {
        LookRemoteDataSource.INSTANCE.getPupillusList()
                .compose(mFragment.bindToLifecycle())
                .flatMap(new Func1<List<Pupillus>, Observable<Pupillus>>() {
                    @Override
                    public Observable<Pupillus> call(List<Pupillus> pupilluses) {
                        // The list is split into single cards so that map runs once per card;
                        // toList gathers them again in the same order, and an empty answer still
                        // yields an empty list.
                        return Observable.from(pupilluses);
                    }
                })
                .map(o -> o.checkStarted())
                .toList()
                .subscribe(new HttpSubscriber<List<Pupillus>>(isRefreshing, isLoadingMore, pageStatus) {
                    @Override
                    public void onNext(List<Pupillus> models) {
                        // The base subscriber handles the result before items change, while the
                        // refreshing and loading flags are still read below.
                        super.onNext(models);
                        // The request takes no page, so each answer is the whole list: a refresh
                        // and a load-more both replace it.
                        if (isRefreshing.get() || isLoadingMore.get()) {
                            items.clear();
                        }
                        items.addAll(models);
                    }
                });
    }

    private void initRegisterRxBus() {
        RxBus.getDefault()
                .toObserverable(RxEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        // Only SETTING_LOOK_SUC triggers a reload; any other tag, including
                        // CHOOCE_WEEK_SUC, is ignored.
                        if (rxEvent.getTag().equals("SETTING_LOOK_SUC")) {
                            onRefreshCommand.execute();
                        }
                    }
                });
    }

}
