/*
 * Appends a tab for each bound text in array order; existing tabs stay, so every rebinding adds
 * another set.
 */
package com.garnotra.ehomeharbin.support.bindingadapter.tablayout;

import android.databinding.BindingAdapter;
import android.support.design.widget.TabLayout;

public class ViewBindingAdapter {

    @BindingAdapter("tabs")
    public static void addTab(TabLayout tabLayout, CharSequence[] tabTexts) {

        for (int i = 0; i < tabTexts.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTexts[i]));
        }
    }
}
