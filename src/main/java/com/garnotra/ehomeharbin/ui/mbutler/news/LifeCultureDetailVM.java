/*
 * Fills the detail layout from one topic item. The constructor focuses the image pager and then
 * calls setData. setData sets the title and time fields and writes the content into a text view,
 * rendered as HTML when ToastUtil.isHtml says so. It also builds a WebView for the same content,
 * and shows an auto-scrolling image pager only when the item has images. Tapping a pager image
 * opens a full-view fragment for that image's path.
 */
package com.garnotra.ehomeharbin.ui.mbutler.news;

import android.databinding.ObservableField;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.base.ViewModel;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList;
import com.garnotra.ehomeharbin.databinding.FragmentLifeCultureDetailBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.AutoChangeViewPagerUtil;
import com.garnotra.ehomeharbin.ui.common.ImageGlanceFragment;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

public class LifeCultureDetailVM implements ViewModel {
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    private LifeCultureDetailFragment mFragment;
    private FragmentLifeCultureDetailBinding mbinding;
    /**
     * Created in inflateContent and appended to newRootform; the constructor reaches that through
     * setData, so the field is set once construction finishes.
     */
    public WebView mWebview;

    public LifeCultureDetailVM(LifeCultureDetailFragment lifeCultureDetailFragment, FragmentLifeCultureDetailBinding binding, PublicNotificationModeList list) {
        this.mFragment = lifeCultureDetailFragment;
        this.mbinding = binding;
        // Focus is requested before any content or WebView is added, so the pager holds focus from
        // construction.
        mbinding.lifeChangeViewpager.setFocusable(true);
        mbinding.lifeChangeViewpager.setFocusableInTouchMode(true);
        mbinding.lifeChangeViewpager.requestFocus();

        setData(list);
    }

    private void setData(PublicNotificationModeList list) {
        title.set(list.getTopic_title());
        if (ToastUtil.isHtml(list.getTopic_content())) {
            // Html.fromHtml turns the markup into styled text; the empty-string prefix turns a
            // null content into the text "null" instead of passing null.
            mbinding.tvLifeContent.setText(Html.fromHtml("" + list.getTopic_content()));
        } else {
            mbinding.tvLifeContent.setText(list.getTopic_content());
        }
        time.set(list.getTopic_times());
        // The same raw content also goes to the WebView, so it is shown in two views.
        inflateContent(list.getTopic_content());
        if (list.getTopic_images().size() > 0) {
            mbinding.relativeLife.setVisibility(View.VISIBLE);
            AutoChangeViewPagerUtil autoChange = new AutoChangeViewPagerUtil(mFragment.getActivity());
            autoChange.addData(mbinding.lifeChangeViewpager, mbinding.autoChangePoint, list.getTopic_images());
            // The click listener keeps its own copy of the paths and maps the tapped position to a
            // path, e.g. position 1 opens the second image.
            final ArrayList<String> pahts = new ArrayList<>();
            pahts.addAll(list.getTopic_images());
            autoChange.setOnItemActionListener(new AutoChangeViewPagerUtil.OnItemActionListener() {
                @Override
                public void onItemClickListener(View v, int position) {
                    mFragment.addFragment(ImageGlanceFragment.newInstance(pahts.get(position)));
                }
            });
        } else {
            mbinding.relativeLife.setVisibility(View.GONE);
        }

    }

    @SuppressWarnings("deprecation")
    private void inflateContent(String content) {
        LinearLayout mLayout = mbinding.newRootform;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        // The WebView is built on the application context and given full-parent width and height
        // before it is appended to the container.
        mWebview = new WebView(MyApplicationLike.getContext());
        mWebview.setLayoutParams(params);
        mLayout.addView(mWebview);

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setBuiltInZoomControls(true);  //支持手动缩放
        webSettings.setDisplayZoomControls(false);//不显示手动缩放的那个UI
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // Cached pages are used when present, and the network only when they are not.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebview.setVerticalScrollBarEnabled(false);
        // Setting a WebViewClient, even an empty one, keeps link navigation inside this WebView
        // instead of handing it to another app.
        mWebview.setWebChromeClient(new WebChromeClient() {
        });

        mWebview.setWebViewClient(new WebViewClient() {
        });

        // Entities are decoded first so escaped markup such as &lt;p&gt; becomes real tags before
        // the page is rendered.
        mWebview.loadDataWithBaseURL("http://news.example/api/", getNewContent(content), "text/html", "UTF-8", null);
        // A color of 0 is fully transparent, so the layout behind shows through the page.
        mWebview.setBackgroundColor(0);
    }

    /*
    * 将html的一些特殊符号进行转码
    * */
    private String getNewContent(String htmlStr) {
        // unescapeHtml4 replaces HTML 4 named and numeric entities with their characters, e.g.
        // "&gt;" becomes ">"; a null input returns null.
        return StringEscapeUtils.unescapeHtml4(htmlStr);
    }
}
