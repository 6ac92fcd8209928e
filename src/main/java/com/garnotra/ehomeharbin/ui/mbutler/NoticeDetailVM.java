/*
 * Populates the notice detail screen from one notice bean and reports back when the server query
 * for that notice returns. The constructor stores the fragment, binding and notice and gives the
 * image pager focus. It then calls setData and initData, in that order. setData fills the bound
 * fields, writes the content into a text view and an added WebView, and shows an image pager only
 * when there are images. initData queries the notice by topic id and type id and posts an update
 * event for each emitted value.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.databinding.ObservableField;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.base.ViewModel;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentPublicNoticeDetailBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.AutoChangeViewPagerUtil;
import com.garnotra.ehomeharbin.ui.common.ImageGlanceFragment;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

import rx.Subscriber;

public class NoticeDetailVM implements ViewModel {
    /**
     * These observable fields are read by the layout and are set only in setData.
     */
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> villagename = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();

    private NoticeDetailFragment mFragment;
    private FragmentPublicNoticeDetailBinding mbinding;
    private PublicNotificationModeList publicNotificationModeList;
    private UserRepo mUserRepo;
    /**
     * Created anew by each inflateContent call and appended to rootForm.
     */
    public WebView mWebview;

    public NoticeDetailVM(NoticeDetailFragment noticeDetailFragment, FragmentPublicNoticeDetailBinding mbinding, PublicNotificationModeList publicNotificationModeList) {
        mFragment = noticeDetailFragment;
        this.mbinding = mbinding;
        this.publicNotificationModeList = publicNotificationModeList;
        mUserRepo = Injection.provideUserRepo();

        this.mbinding.autoChangeViewpager.setFocusable(true);
        this.mbinding.autoChangeViewpager.setFocusableInTouchMode(true);
        this.mbinding.autoChangeViewpager.requestFocus();

        // setData runs before the query, so the screen shows the passed-in notice without waiting
        // for the network.
        setData(publicNotificationModeList);
        initData(publicNotificationModeList.getTopic_id(), publicNotificationModeList.getTopic_typeid());
    }

    private void initData(String topic_id, String typeid) {
        // Completion and errors are ignored, so a failed query shows nothing to the user. The
        // subscription is bound to the fragment lifecycle.
        ButlerDataSource.getInstance().queryGGByID(topic_id, typeid).compose(mFragment.bindToLifecycle()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                // Sends a DataUpdateEvent tagged "noticeInfo" on the shared RxBus; subscribers
                // elsewhere decide what to refresh.
                RxBus.getDefault().post(new DataUpdateEvent("noticeInfo"));
            }
        });
    }

    private void setData(PublicNotificationModeList publicNotificationModeList) {
        // Three leading spaces are prepended, so a title "Water outage" is shown as "   Water
        // outage".
        title.set("   " + publicNotificationModeList.getTopic_title());
        // When isHtml is true the content is parsed into styled text. The "" + concatenation turns
        // null content into the text "null" rather than passing null to Html.fromHtml.
        if (ToastUtil.isHtml(publicNotificationModeList.getTopic_content()))
            mbinding.tvNoticeContent.setText(Html.fromHtml("" + publicNotificationModeList.getTopic_content()));
        else mbinding.tvNoticeContent.setText(publicNotificationModeList.getTopic_content());
        villagename.set(publicNotificationModeList.getTopic_send_nick());
        time.set(publicNotificationModeList.getTopic_times());
        // The same content is rendered a second time, in a WebView appended to rootForm below the
        // existing views.
        inflateContent(publicNotificationModeList.getTopic_content());
        // Requires getTopic_images() to be non-null. An empty list hides the pager container.
        if (publicNotificationModeList.getTopic_images().size() > 0) {
            mbinding.relativeNotice.setVisibility(View.VISIBLE);
            AutoChangeViewPagerUtil autoChange = new AutoChangeViewPagerUtil(mFragment.getActivity());
            autoChange.addData(mbinding.autoChangeViewpager
                    , mbinding.autoChangePoint
                    , publicNotificationModeList.getTopic_images());

            // A copy of the image paths captured by the click listener. Clicking position 2 opens
            // the third path in ImageGlanceFragment.
            final ArrayList<String> pahts = new ArrayList<String>();
            pahts.addAll(publicNotificationModeList.getTopic_images());
            autoChange.setOnItemActionListener(new AutoChangeViewPagerUtil.OnItemActionListener() {
                @Override
                public void onItemClickListener(View chickView, int position) {
                    mFragment.addFragment(ImageGlanceFragment.newInstance(pahts.get(position)));
                }
            });
        } else {
            mbinding.relativeNotice.setVisibility(View.GONE);
        }

    }

    /**
     * 使用webview显示html代码
     */
    private void inflateContent(String content) {
        LinearLayout mLayout = mbinding.rootForm;
        // MATCH_PARENT in both directions makes the WebView fill the space rootForm gives it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 先声明mWebview控件到界面上
        mWebview = new WebView(MyApplicationLike.getContext());
        mWebview.setLayoutParams(params);
        mLayout.addView(mWebview);
        // 获取设置对象
        WebSettings webSettings = mWebview.getSettings();
        // 支持缩放，不显示缩放按钮
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // This default matches the UTF-8 encoding passed to loadDataWithBaseURL below.
        webSettings.setDefaultTextEncodingName("utf-8");
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 不显示垂直滚动条
        mWebview.setVerticalScrollBarEnabled(false);
        // An empty subclass, so the default chrome behavior applies.
        WebChromeClient mWebchromClient = new WebChromeClient() {

        };
        mWebview.setWebChromeClient(mWebchromClient);

        // 设置网页内部点击仍然使用当前的webView打开
        WebViewClient client = new WebViewClient() {


        };
        mWebview.setWebViewClient(client);
        // The content is unescaped first, so entity-encoded markup renders as HTML instead of
        // showing as literal tags. The base URL resolves relative links and image paths in the
        // notice.
        mWebview.loadDataWithBaseURL("http://portal.example/api/", getNewContent(content), "text/html", "UTF-8", null);
        // Color 0 is fully transparent, so the layout background shows through the page.
        mWebview.setBackgroundColor(0);

    }


    /**
     * unescapeHtml4 turns HTML 4 entities back into characters. For example,
     * "&lt;b&gt;bold&lt;/b&gt;" becomes "<b>bold</b>".
     */
    private String getNewContent(String htmlStr) {
        return StringEscapeUtils.unescapeHtml4(htmlStr);
    }
}
