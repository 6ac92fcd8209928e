/*
 * Hosts ProductFragment as its root fragment and sends the back key to removeFragment instead of
 * the default back handling.
 */
package com.garnotra.ehomeharbin.ui.product;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class ProductActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new ProductFragment();
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }

}
