/*
 * Shows a dialog for editing a device nickname, prefilled with the current one, and passes the
 * trimmed result to an optional DialogCallBack. newInstance stores the nickname in the arguments.
 * onViewCreated binds the two buttons, hands the text field to EditFilterUtil with a limit of 10,
 * and then fills the field from the arguments. onClick maps cancel to clickNo and OK to clickOk
 * with the entered text.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.kelin.mvvmlight.util.EditFilterUtil;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

public class RingUpdateNameDialog extends DialogFragment implements View.OnClickListener {
    Button ring_dialog_cancle, ring_dialog_ok;
    EditText ring_dialog_editname;


    public static RingUpdateNameDialog newInstance(String nick) {
        Bundle args = new Bundle();
        args.putString("nick", nick);
        RingUpdateNameDialog fragment = new RingUpdateNameDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated against the window's content view without being attached, so its
        // root params come from that parent.
        Window window = getDialog().getWindow();
        View view = inflater.inflate(R.layout.dialog_doorbell_update_name, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The width is the ScreenUtil screen width minus 150 pixels; for example, 720 gives 570.
        // The height wraps the content.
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
        ring_dialog_editname = (EditText) view.findViewById(R.id.ring_dialog_editname);
        // EditFilterUtil is applied to the field before the nickname from the arguments is written
        // into it.
        EditFilterUtil.setFilter(getActivity(), ring_dialog_editname, 10);
        // Arguments are missing only if newInstance was bypassed. The field then starts empty.
        if (getArguments() != null) {
            String nick = getArguments().getString("nick");
            ring_dialog_editname.setText(nick);
        }
    }

    /**
     * Both buttons dismiss the dialog first. Only OK reads the field, and only a non-blank name
     * reaches the callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ring_dialog_cancle:
                dismiss();
                if (dialogCallBack != null) {
                    dialogCallBack.clickNo();
                }
                break;
            case R.id.ring_dialog_ok:
                dismiss();
                // Trimming means a name made only of spaces counts as empty. For example, "   "
                // becomes "", TextUtils.isEmpty returns true, a toast prompt is shown, and the
                // method returns without calling clickOk.
                String editName = ring_dialog_editname.getText().toString().trim();
                if (TextUtils.isEmpty(editName)) {
                    ToastUtil.INSTANCE.toast("请输入要修改的设备昵称");
                    return;
                }
                if (dialogCallBack != null) {
                    dialogCallBack.clickOk(editName);
                }
                break;
            default:
                break;
        }
    }

    public interface DialogCallBack {
        public void clickOk(String editName);

        public void clickNo();
    }

    /**
     * Set through setDialogCallBack. When it is null, both buttons only dismiss, and OK with blank
     * text still shows the toast.
     */
    RingUpdateNameDialog.DialogCallBack dialogCallBack;

    public void setDialogCallBack(RingUpdateNameDialog.DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }
}
