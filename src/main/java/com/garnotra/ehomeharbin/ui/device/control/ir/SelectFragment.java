/*
 * Shows the brands of one remote-control appliance type, lets the user jump through them by
 * initial letter, filters them by a typed keyword, and opens a control fragment for the chosen
 * brand. onViewCreated reads the arguments and maps etype to an appliance type through
 * ControlerUtil. It then loads the brand list once into both the adapter and brandByTypes, and
 * wires the side letter bar. brandByTypes is the unfiltered list shared by the letter jump and
 * SearchVModel, which swaps the adapter's contents between it and filtered subsets. mBinding is
 * assigned in initBinding and every later step reads it.
 */
package com.garnotra.ehomeharbin.ui.device.control.ir;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.ixtetro.client.IRemoteClient;
import com.ixtetro.client.impl.RemoteClient;
import com.ixtetro.remote.entity.Brand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.NewBrand;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSelectBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.BrandAdapter;
import com.garnotra.ehomeharbin.ui.device.add.ir.SearchVM;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class SelectFragment extends BaseFragment {

    private int appliance_type = 0;// 遥控器种类
    private int etype = 0;
    FragmentDeviceSelectBinding mBinding;
    /**
     * Full brand list for the current type. It stays empty when the appliance type is 0, so the
     * letter jump then does nothing and every search returns an empty list.
     */
    private List<Brand> brandByTypes = new ArrayList<>();
    protected String boxSn;
    protected String deviceName;
    BrandAdapter brandAdapter;

    /**
     * Packs the arguments under the keys that onViewCreated reads back; all three are needed
     * before the view is created.
     */
    public static SelectFragment newInstance(int etype, String boxsn, String deviceName) {
        Bundle args = new Bundle();
        args.putInt("etype", etype);
        args.putString("boxsn", boxsn);
        args.putString("devicename", deviceName);

        SelectFragment fragment = new SelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etype = getArguments().getInt("etype", 0);
        boxSn = getArguments().getString("boxsn");
        deviceName = getArguments().getString("devicename");

        // A result of 0 makes getBrand skip loading, leaving the list without a layout manager or
        // adapter.
        appliance_type = ControlerUtil.getApplianceType(etype);

        getBrand(appliance_type);

        initView();
    }

    private void initView() {
        mBinding.sideLetterBar.setOverlay(mBinding.tvLetterOverlay);
        mBinding.sideLetterBar.setOnLetterChangedListener(letter -> {
            changeListPosition(letter);
        });
    }

    /**
     * Scans brandByTypes in order and scrolls the first brand whose upper-cased pinyin starts with
     * the letter to the top. "#" always scrolls to index 0, and a letter with no match leaves the
     * list where it is. Positions are taken from the full list even while a search is shown.
     */
    public void changeListPosition(String letter) {
        Logger.d("调整字母");
        if (!letter.equals("#")) {
            for (int i = 0; i < brandByTypes.size(); i++) {
                // For example, letter "B" matches pinyin "beiji" once upper-cased to "BEIJI", so
                // that brand's index becomes the scroll target.
                if (brandByTypes.get(i).getPinyin().toUpperCase().startsWith(letter)) {
                    ((LinearLayoutManager) mBinding.recycler.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        } else if (letter.equals("#")) {
            ((LinearLayoutManager) mBinding.recycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            return;
        }
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_select, container, false);
        mBinding.setSearchVModel(new SearchVModel());
        mBinding.setSelect(this);
        return mBinding.getRoot();
    }

    /**
     * Loads the brands synchronously from the remote client, builds the adapter with the click
     * target set to this fragment, and configures the recycler with a 2-pixel grey divider.
     */
    private void getBrand(int type) {
        if (type != 0) {
            IRemoteClient client = new RemoteClient(mActivity);
            List<Brand> brandByType = client.getBrandByType(type, null);
            brandAdapter = new BrandAdapter(brandByType, this);
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).color(ContextCompat.getColor(mActivity, R.color.gray_border)).size(2).build());
            mBinding.recycler.setAdapter(brandAdapter);
            // The elements are also kept in brandByTypes so that the full list stays available for
            // letter jumps and for restoring the adapter after a search.
            brandByTypes.addAll(brandByType);
        }
    }

    /**
     * Chooses the control screen by etype: 7 opens AirControlFragment; 6, 8, 10, 17, 18, 20 and 21
     * open DeviceIrProFragment; any other value only shows an "unsupported infrared type" toast.
     */
    public void addFragment(Brand contact) {
        hideKeyboard();
        switch (etype) {
            case 7:
                addFragment(AirControlFragment.newInstance(appliance_type, etype, contact, boxSn, deviceName, 1));
                break;
            case 6:
            case 8:
            case 10:
            case 17:
            case 18:
            case 20:
            case 21:
                addFragment(DeviceIrProFragment.newInstance(appliance_type, etype, contact, boxSn, deviceName, 1));
                break;
            default:
                ToastUtil.INSTANCE.toast("不支持红外类型");
                break;
        }

    }

    /**
     * View model bound as searchVModel; the keyword field, hint field and text-change hooks come
     * from SearchVM.
     */
    public class SearchVModel extends SearchVM {
        public final ObservableList<NewBrand> itemSearchModels = new ObservableArrayList<>();

        public SearchVModel() {
            searchEtHint.set("搜索品牌");
        }

        @Bindable
        public int getSearchKeywordLength() {
            // A null or empty keyword reports length 0.
            if (!TextUtils.isEmpty(searchKeyword.get())) {
                return searchKeyword.get().length();
            }
            return 0;
        }

        @Bindable
        public boolean isEmptySearchResultVisiable() {
            // True only while a keyword is typed and itemSearchModels holds no entries.
            return !TextUtils.isEmpty(searchKeyword.get()) && itemSearchModels.size() == 0;
        }

        @Override
        protected void onClearSearchKeywordClick() {
            Logger.d("点击清除搜索");
            // Notifies both bindable getters so the bound views re-read the keyword length and the
            // empty-result flag after clearing.
            notifyPropertyChanged(BR.searchKeywordLength);
            notifyPropertyChanged(BR.emptySearchResultVisiable);
            brandAdapter.replaceAll(brandByTypes);
        }

        @Override
        protected void afterSearchKeywordTextChanged(String searchKeyword) {
            Logger.d("点击搜索");

            notifyPropertyChanged(BR.searchKeywordLength);
            notifyPropertyChanged(BR.emptySearchResultVisiable);

            // Maps each brand to itself or null, drops the nulls and collects the rest into one
            // list for the adapter. With no scheduler set, this runs on the calling thread before
            // the method returns. An empty keyword restores the full list instead.
            if (!TextUtils.isEmpty(searchKeyword)) {
                Observable
                        .just(brandByTypes)
                        .flatMap(list -> Observable.from(list))
                        .map(brand -> getSearchKeywordBrand(brand, searchKeyword))
                        .filter(brand -> brand != null)
                        .toList()
                        .subscribe(new Action1<List<Brand>>() {
                            @Override
                            public void call(List<Brand> brands) {
                                brandAdapter.replaceAll(brands);
                            }
                        });
            } else {
                brandAdapter.replaceAll(brandByTypes);
            }
        }

        /**
         * Case-sensitive substring match on the Chinese or English name; for example, keyword "ab"
         * matches an English name "Tabc" but not "TABC".
         */
        private Brand getSearchKeywordBrand(Brand brand, String searchKeyword) {
            return (!TextUtils.isEmpty(brand.getBrand_cn()) && brand.getBrand_cn().contains(searchKeyword))
                    || (!TextUtils.isEmpty(brand.getBrand_en()) && brand.getBrand_en().contains(searchKeyword)) ? brand : null;
        }
    }
}
