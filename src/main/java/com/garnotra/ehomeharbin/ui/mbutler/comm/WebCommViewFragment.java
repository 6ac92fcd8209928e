/*
 * Loads the URL given to newInstance in a WebView with JavaScript enabled. A WebChromeClient
 * copies load progress onto a progress bar that hides itself at 100. The fragment reuses the
 * activity_webview layout and binds no view model.
 */
package com.garnotra.ehomeharbin.ui.mbutler.comm;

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
 * 网页链接(便民服务、我的订单):在页内打开 EXTRA_URL,加载时显示进度条
 */
public class WebCommViewFragment extends BaseFragment {

    public static WebCommViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("EXTRA_URL", url);
        WebCommViewFragment fragment = new WebCommViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityWebviewBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_webview, container, false);
        // JavaScript is off by default in a WebView, and this turns it on for every page loaded
        // here.
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient means links followed inside the page load in this WebView
        // instead of being handed to another app.
        mBinding.webview.setWebViewClient(new WebViewClient());
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. For example, 45 shows the bar at 45 and 100 hides
                // it with GONE. A later navigation that reports less than 100 makes it visible
                // again.
                mBinding.progressBar.setProgress(newProgress);
                mBinding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        // The clients are attached before loadUrl, so progress of the first load is already
        // reported. The key must match newInstance, and getArguments() is null if the fragment was
        // not built through it.
        mBinding.webview.loadUrl(getArguments().getString("EXTRA_URL"));
        return mBinding.getRoot();
    }
}
