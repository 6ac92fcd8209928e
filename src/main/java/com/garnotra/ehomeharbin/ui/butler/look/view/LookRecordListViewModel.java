/*
 * Loads the records for one card id and fills the list: the single response is reduced to its
 * emergency list, each record's sub-items are rebuilt from that record's own list, and the records
 * are gathered back into one list that replaces or extends the shown items. The refresh flag,
 * load-more flag and page status kept by the base list class are handed to the subscriber, which
 * updates them. Item taps are only logged.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import android.util.Log;
import android.view.View;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.HttpSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentLookRecordBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseListViewModel;
import com.garnotra.ehomeharbin.ui.butler.look.http.datasource.LookRemoteDataSource;
import com.garnotra.ehomeharbin.ui.butler.look.model.LookDetail;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class LookRecordListViewModel extends BaseListViewModel {
    private static final String TAG = "LookRecordListViewModel";

    /**
     * Card whose records are requested; it is set once at construction and sent with every fetch.
     */
    private String mCardId;
    private FragmentLookRecordBinding mBinding;
    private BaseFragment mFragment;

    public LookRecordListViewModel(BaseFragment fragment, FragmentLookRecordBinding binding, String cardId) {
        // BR.model is the data-binding variable id of the list item
        super(BR.model, R.layout.item_look_record);
        mFragment = fragment;
        mBinding = binding;
        mCardId = cardId;
    }

    @Override
    protected void getData() {
        // The chain is bound to the fragment's lifecycle before any mapping, so results stop
        // arriving once that lifecycle ends.
        LookRemoteDataSource.INSTANCE.getLookRecords(mCardId)
                .compose(mFragment.<LookDetail>bindToLifecycle())
                .map(new Func1<LookDetail, List<LookDetail.Record>>() {
                    @Override
                    public List<LookDetail.Record> call(LookDetail lookDetail) {
                        return lookDetail.getEmergency_lists();
                    }
                }).flatMap(new Func1<List<LookDetail.Record>, Observable<LookDetail.Record>>() {
            @Override
            public Observable<LookDetail.Record> call(List<LookDetail.Record> records) {
                return Observable.from(records);
            }
        }).map(new Func1<LookDetail.Record, LookDetail.Record>() {
            @Override
            public LookDetail.Record call(LookDetail.Record record) {
                // Clearing first makes subItems match getList() exactly, instead of adding to
                // entries the record already held.
                record.subItems.clear();
                record.subItems.addAll(record.getList());
                return record;
            }
        })
                .toList()
                .subscribe(new HttpSubscriber<List<LookDetail.Record>>(isRefreshing, isLoadingMore, pageStatus) {
                    @Override
                    public void onNext(List<LookDetail.Record> models) {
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

    @Override
    protected void onItemClick(int position, View itemView) {
        Log.d(TAG, "onItemClick() called with: " + "position = [" + position + "], itemView = [" + itemView + "]");
    }
}
