/*
 * A confirm dialog whose message, button labels and click actions are stored by the setters and
 * applied to the dialog_kjx layout only in onCreate, which Dialog runs once when the dialog is
 * first created or shown. The setters therefore must be called before the first show; later calls
 * change the fields but not the visible text or buttons.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.support.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;

/**
 * The lock screens' confirm dialog: a message with a yes and a no button, each with its own label
 * and action.
 */
public class KjxDialog extends Dialog {
    private String message;
    private String yesText;
    private String noText;
    private OnYesOnclickListener yesOnclickListener;
    private OnNoOnclickListener noOnclickListener;

    public interface OnYesOnclickListener {
        void onYesClick();
    }

    public interface OnNoOnclickListener {
        void onNoClick();
    }

    public KjxDialog(Context context) {
        super(context);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setYesOnclickListener(String text, OnYesOnclickListener listener) {
        yesText = text;
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String text, OnNoOnclickListener listener) {
        noText = text;
        noOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kjx);
        ((TextView) findViewById(R.id.message)).setText(message);
        Button yes = (Button) findViewById(R.id.yes);
        Button no = (Button) findViewById(R.id.no);
        // A null label shows an empty button.
        yes.setText(yesText);
        no.setText(noText);
        // A tap with no listener does nothing, and neither button closes the dialog itself, so the
        // listener has to dismiss it.
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
    }
}
