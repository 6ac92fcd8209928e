/*
 * Shows a web page: initBinding sets up the web view and starts loading the url argument, and
 * onViewCreated titles the toolbar from the title argument, so callers must put both keys in the
 * arguments.
 */
package com.garnotra.ehomeharbin.ui.setting.system;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.ActivityWebviewBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 网页：shows the page at EXTRA_URL under the title EXTRA_TITLE, both read from the arguments.
 */
public class WebViewFragment extends BaseFragment {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityWebviewBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_webview, container, false);
        // With a WebViewClient set, links the page follows load in this view rather than being
        // handed to another app.
        mBinding.webview.setWebViewClient(new WebViewClient());
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.progressBar.setProgress(newProgress);
                // The bar shows while the page loads and hides when loading is done; for example,
                // 40 shows it and 100 hides it.
                mBinding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // Loading starts before the view is attached; the progress callbacks above update the bar
        // as it goes.
        mBinding.webview.loadUrl(getArguments().getString(EXTRA_URL));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), getArguments().getString(EXTRA_TITLE));
    }
}
