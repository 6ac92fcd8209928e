/*
 * Fetches the rooms of one house, named by the house id the fragment passes in, and exposes them
 * as a bindable list shown with the item_bind_house_hold layout. The request starts in the
 * constructor, composes the fragment's lifecycle transformer and delivers on the main thread.
 * There, each returned room is added to the list and given a click listener. Clicking a room
 * pushes VerifyHouseFragment with that room's id and property name.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bindhouse;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.BindRoomInfo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentBindAddHouseholdBinding;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class BindAddHouseholdVM implements ViewModel {
    private FragmentBindAddHouseholdBinding mBinding;
    private BindAddHouseholdFragment mFragment;
    public ObservableList<BindRoomInfo> itemViewModel = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.bindRoomInfo, R.layout.item_bind_house_hold);
    private String houseId;

    public BindAddHouseholdVM(BindAddHouseholdFragment fragment, FragmentBindAddHouseholdBinding binding, String houseid) {
        this.mBinding = binding;
        this.mFragment = fragment;
        // houseId must be assigned before initDate runs, since the request reads it; with these
        // lines swapped the query would get null.
        this.houseId = houseid;
        initDate();
    }

    private void initDate() {
        ButlerDataSource.getInstance().getRoomList(houseId)
                .compose(mFragment.<List<BindRoomInfo>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BindRoomInfo>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<BindRoomInfo> bindHouseInfos) {
                        // Rows are appended in arrival order; an empty result leaves the list
                        // unchanged.
                        itemViewModel.addAll(bindHouseInfos);
                        for (final BindRoomInfo bindhouse : bindHouseInfos) {
                            bindhouse.setOnClickListener(new CustomOnItemClickListener() {
                                @Override
                                public void onItemClick(Object position) {
                                    // The room's property name travels on as the name argument,
                                    // which VerifyHouseFragment stores under its ROOMNAME key.
                                    mFragment.addFragment(VerifyHouseFragment.
                                            newInstance(bindhouse.getRoom_id(), bindhouse.getRoom_property_name()));
                                }
                            });
                        }
                    }
                });
    }
}
