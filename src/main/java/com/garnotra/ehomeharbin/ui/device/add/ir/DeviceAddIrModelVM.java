/*
 * Backs a searchable list of infrared remote models. The constructor tags every given NewBrand
 * with the hosting fragment and isModel, keeps them as the master list, and shows them all. Each
 * keyword change rebuilds the shown list from that master list by substring match, then signals
 * searchResultNull so the empty-state binding refreshes.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.orhanobut.logger.Logger;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.NewBrand;

import java.util.ArrayList;

public class DeviceAddIrModelVM extends SearchVM implements ViewModel {

    /**
     * List bound to the screen. After a search it holds a subset of mModels, sharing the same
     * NewBrand objects.
     */
    public final ObservableList<NewBrand> itemViewModels = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.brand, R.layout.item_ir_brand_model);

    /**
     * Master copy of all models. Searches always filter from here, so narrowing and then widening
     * a keyword brings earlier matches back.
     */
    private ArrayList<NewBrand> mModels = new ArrayList<>();

    public DeviceAddIrModelVM(DeviceAddIrModelFragment mFragment, ArrayList<NewBrand> irbrands) {

        searchEtHint.set("请输入具体型号");

        for (NewBrand irbrand : irbrands) {
            irbrand.baseFragment = mFragment;
            irbrand.isModel = true;
            mModels.add(irbrand);
        }

        itemViewModels.addAll(irbrands);

        notifyPropertyChanged(BR.searchResultNull);

    }

    @Bindable
    public boolean isSearchResultNull() {
        // True whenever nothing is shown, including when the constructor received an empty list.
        return itemViewModels.size() == 0;
    }

    @Override
    protected void onClearSearchKeywordClick() {
        Logger.d("点击清除搜索");
    }

    @Override
    protected void afterSearchKeywordTextChanged(String searchKeyword) {
        // A null or empty keyword restores the full list instead of filtering.
        if (TextUtils.isEmpty(searchKeyword)) {
            itemViewModels.clear();
            itemViewModels.addAll(mModels);
            notifyPropertyChanged(BR.searchResultNull);
        } else {
            // The keyword and each field are lowercased, so matching ignores letter case.
            searchKeyword = searchKeyword.toLowerCase();
            ArrayList<NewBrand> searchIrs = new ArrayList<>();
            for (NewBrand irbrand : mModels) {
                // A model matches if any of model_cn, band_en or pinyin contains the keyword, and
                // empty fields are skipped so toLowerCase is never called on null. Example: the
                // keyword "KF" becomes "kf" and matches a model_cn of "KFR-35GW".
                if ((!TextUtils.isEmpty(irbrand.getModel_cn()) && irbrand.getModel_cn().toLowerCase().contains(searchKeyword)) ||
                        (!TextUtils.isEmpty(irbrand.getBand_en()) && irbrand.getBand_en().toLowerCase().contains(searchKeyword)) ||
                        (!TextUtils.isEmpty(irbrand.getPinyin()) && irbrand.getPinyin().toLowerCase().contains(searchKeyword)))
                    searchIrs.add(irbrand);
            }
            itemViewModels.clear();
            itemViewModels.addAll(searchIrs);
            notifyPropertyChanged(BR.searchResultNull);
        }
    }

}
