/*
 * Loads the butler phone list once, when the view model is built, and exposes it as an observable
 * list that data binding renders with item_phone_list, along with a page status. Each PhoneRing
 * gets a click listener that calls its ambassador telephone number directly.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.net.Uri;
import android.widget.Toast;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.PhoneRing;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentPhoneListBinding;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class PhoneVM implements ViewModel {

    /**
     * BR.phoneRing is the binding variable id given to ItemView for R.layout.item_phone_list.
     */
    public final ItemView itemView = ItemView.of(BR.phoneRing, R.layout.item_phone_list);
    /**
     * Each successful response clears this list and then adds the new rings, so it holds only the
     * latest response.
     */
    public final ObservableList<PhoneRing> itemViewModel = new ObservableArrayList<>();
    /**
     * 2 after any successful response, even an empty one; 3 or 4 on error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    private FragmentPhoneListBinding mBinding;
    private PhoneFragment mFragment;


    public PhoneVM(PhoneFragment houseFragment, FragmentPhoneListBinding binding) {
        mFragment = houseFragment ;
        mBinding = binding ;

        getData();
    }

    private void getData() {
        // Observed on the main thread because the bound list and status change in the callbacks;
        // bindToLifecycle ends the request with the fragment's lifecycle.
        ButlerDataSource.getInstance().getPhone().observeOn(AndroidSchedulers.mainThread()).compose(mFragment.<List<PhoneRing>>bindToLifecycle()).subscribe(new Subscriber<List<PhoneRing>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A message containing the no-data marker gives 3; any other error, including one
                // with a null message, gives 4.
                if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                    pageStatus.set(3);
                } else {
                    pageStatus.set(4);
                }
            }

            @Override
            public void onNext(List<PhoneRing> listphone) {
                pageStatus.set(2);
                itemViewModel.clear();
                itemViewModel.addAll(listphone);

                // Listeners go on the same PhoneRing objects that were just added to
                // itemViewModel.
                for (PhoneRing phoneRing : listphone) {

                    phoneRing.setOnItemClickListener(new CustomOnItemClickListener() {
                        @Override
                        public void onItemClick(Object object) {

                            String tel = phoneRing.getAmbassador_telephone();
                            // ACTION_CALL places the call without a dialer confirmation step and
                            // needs the CALL_PHONE permission; if starting it throws, for example
                            // because that permission is missing or no app handles it, a toast
                            // reports the failure instead.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                            try {
                                mFragment.startActivity(intent);
                            } catch (Exception e) {
                                Toast.makeText(mFragment.getActivity(), R.string.butler_adaper_phonelistadapter_callfail, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }

            }

        });
    }
}
