/*
 * Renders an HTML string as styled text whose links respond to taps.
 */
package com.garnotra.ehomeharbin.support.view.html;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that shows HTML text, its links clickable.
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtmltext(String html) {
        setText(Html.fromHtml(html));
        // Without LinkMovementMethod the link spans would show but not react to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
