/*
 * Backs the about page. The constructor fills the version label from the package info. Four bound
 * click commands each open an in-app web page by pushing a WebViewFragment, with a title and URL,
 * onto the host fragment.
 */
package com.garnotra.ehomeharbin.ui.setting.system;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.util.AppUtil;

/**
 * 关于我们activity的ViewModel
 */

public class AboutUsFragmentVM implements ViewModel {
    private static final String TAG = "AboutUsFragmentVM";
    /**
     * Set once in the constructor to the prefix text followed by the installed package's
     * versionName.
     */
    public ObservableField<String> visionName = new ObservableField<>();
    public ReplyCommand onIntroClick = new ReplyCommand(this::openFunctionIntro);
    public ReplyCommand onNoticeClick = new ReplyCommand(this::openSystemNotice);
    public ReplyCommand onProvisionClick = new ReplyCommand(this::openTerms);
    public ReplyCommand onProtocolClick = new ReplyCommand(this::openUserAgreement);
    /**
     * The host fragment, used for mActivity at construction and for addFragment on every click.
     */
    private AboutUsFragment fragment;


    public AboutUsFragmentVM(AboutUsFragment aboutUsFragment) {
        this.fragment = aboutUsFragment;
        visionName.set("当前版本号" + AppUtil.getPackageInfo(aboutUsFragment.mActivity).versionName);
    }

    final void openFunctionIntro() {
        String url = "http://www.homeapp.example/clause/action.html";
        entryWebViewActivity(url, "功能介绍");
    }

    final void openSystemNotice() {
        String url = "http://www.homeapp.example/clause/notice.html";
        entryWebViewActivity(url, "系统通知");
    }

    final void openTerms() {
        String url = "http://www.homeapp.example/clause/clause.html";
        entryWebViewActivity(url, "使用条款");
    }

    final void openUserAgreement() {
        String url = "http://www.homeapp.example/clause/clause.html";
        entryWebViewActivity(url, "用户协议");
    }

    /**
     * Puts the title and URL under WebViewFragment's extra keys and sets them as the new
     * fragment's arguments before it is added. It then hands the fragment to the host's
     * addFragment; no activity is started.
     */
    private void entryWebViewActivity(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(WebViewFragment.EXTRA_TITLE, title);
        bundle.putString(WebViewFragment.EXTRA_URL, url);
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);
        fragment.addFragment(webViewFragment);
    }

}
