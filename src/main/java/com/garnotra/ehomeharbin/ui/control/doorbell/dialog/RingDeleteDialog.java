/*
 * Shows a yes/no confirmation dialog with a caller-supplied title and reports the choice to an
 * optional DialogCallBack. Callers build it with newInstance, which stores the title in the
 * arguments bundle. onCreateView reads the title back and sizes the window. onViewCreated wires
 * both buttons to onClick. Either button dismisses the dialog before the callback runs.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;

public class RingDeleteDialog extends DialogFragment implements View.OnClickListener {
    Button ring_dialog_cancle, ring_dialog_ok;



    /**
     * The title goes into the arguments bundle rather than a field, so it is restored with the
     * fragment. onCreateView reads it under the same "title" key.
     */
    public static RingDeleteDialog newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        RingDeleteDialog fragment = new RingDeleteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    TextView titleV;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated against the window's content view with attachToRoot false. Its
        // root layout params are resolved from that parent, while the dialog adds the view itself.
        Window window = getDialog().getWindow();
        View view = inflater.inflate(R.layout.dialog_doorbell_add_ok, (ViewGroup) window.findViewById(android.R.id.content), false);
        titleV = (TextView) view.findViewById(R.id.title);
        // Arguments are null only when the fragment was not built through newInstance. The title
        // view then keeps its layout text.
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            titleV.setText(title);
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The window width is the screen width that ScreenUtil reports, less 150 pixels. For
        // example, 1080 gives 930. The height wraps the content.
        int width = ScreenUtil.getScreenWidth(getActivity());

        window.setLayout(width - 150, WindowManager.LayoutParams.WRAP_CONTENT);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ring_dialog_cancle = (Button) view.findViewById(R.id.ring_dialog_cancle);
        ring_dialog_cancle.setOnClickListener(this);
        ring_dialog_ok = (Button) view.findViewById(R.id.ring_dialog_ok);
        ring_dialog_ok.setOnClickListener(this);

    }

    /**
     * Cancel sends clickOk(false) and OK sends clickOk(true), so one callback method covers both
     * outcomes. With no callback set, a click only dismisses.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ring_dialog_cancle:
                dismiss();
                if(dialogCallBack!=null){
                    dialogCallBack.clickOk(false);
                }

                break;
            case R.id.ring_dialog_ok:
                dismiss();
                if(dialogCallBack!=null){
                    dialogCallBack.clickOk(true);

                }
                break;


        }
    }

    public interface DialogCallBack {
        public void clickOk(boolean isOk);
    }

    /**
     * Assigned only through setDialogCallBack and may stay null, which both click paths check.
     */
    DialogCallBack dialogCallBack;

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }
}
