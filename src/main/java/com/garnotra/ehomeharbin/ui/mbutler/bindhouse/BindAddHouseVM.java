/*
 * Loads the user's house list once, when the view model is built, and exposes it as a bindable
 * list whose rows use the item_bind_house layout. BindAddHouseFragment owns the binding and passes
 * itself in. The request can then compose the fragment's lifecycle transformer, and row clicks can
 * push the next screen. Clicking a row opens BindAddHouseholdFragment for that row's house id.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bindhouse;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.BindHouseInfo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentBindAddHouseBinding;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class BindAddHouseVM implements ViewModel {
    private FragmentBindAddHouseBinding mBinding;
    private BindAddHouseFragment mFragment;
    public ObservableList<BindHouseInfo> itemViewModel = new ObservableArrayList<>();
    /**
     * Each row's BindHouseInfo is bound to the bindhouse variable of item_bind_house.
     */
    public ItemView itemView = ItemView.of(BR.bindhouse, R.layout.item_bind_house);

    public BindAddHouseVM(BindAddHouseFragment fragment, FragmentBindAddHouseBinding binding) {
        this.mBinding = binding;
        this.mFragment = fragment;
        initDate();
    }

    private void initDate() {
        // Results move to the main thread before onNext because the bound list view observes
        // itemViewModel.
        ButlerDataSource.getInstance().getHouseList()
                .compose(mFragment.<List<BindHouseInfo>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BindHouseInfo>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<BindHouseInfo> bindHouseInfos) {
                        // Every onNext appends and nothing clears old rows first, so a second
                        // emission would keep earlier rows; an empty list adds no rows and sets no
                        // listeners.
                        itemViewModel.addAll(bindHouseInfos);
                        for (final BindHouseInfo bindhouse : bindHouseInfos) {
                            // The listener captures the row object, so the position argument is
                            // ignored and each row opens its own house id.
                            bindhouse.setOnClickListener(new CustomOnItemClickListener() {
                                @Override
                                public void onItemClick(Object position) {
                                    mFragment.addFragment(BindAddHouseholdFragment.newInstance(bindhouse.getHouse_id()));
                                }
                            });
                        }
                    }
                });
    }


}
