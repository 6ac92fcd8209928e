/*
 * Inflates the same city-selection layout as SelectAddressFragment but binds no data or listeners
 * to it. Its factory, neIntance, ignores both arguments and returns null.
 */
package com.garnotra.ehomeharbin.ui.control.city;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentSelecteCityBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class SelectVillageFragment extends BaseFragment {

        @Override
        protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The binding is held only in this local variable, so no view in it can be reached
            // after inflation.
            FragmentSelecteCityBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_selecte_city, container, false);
            return mBinding.getRoot();
        }

        public static BaseFragment neIntance(int btcid,int region) {

            return null;
        }

}
