// Stand-in for the MVVM-light library's com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter (not served).
package com.kelin.mvvmlight.bindingadapter.view;

import android.view.MotionEvent;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;

/** Binds clicks, long clicks and touches of a view to commands. */
public final class ViewBindingAdapter {
    public static void clickCommand(View view, final ReplyCommand clickCommand) {
        view.setOnClickListener(clickCommand == null ? null : v -> clickCommand.execute());
    }

    /** A click runs the command with the given value (e.g. the key a button sends). */
    @SuppressWarnings("unchecked")
    public static void clickCommand(View view, final ReplyCommand clickCommand, final int parameter) {
        view.setOnClickListener(clickCommand == null ? null : v -> clickCommand.execute(parameter));
    }

    public static void onLongClick(View view, final ReplyCommand longClickCommand) {
        view.setOnLongClickListener(longClickCommand == null ? null : v -> {
            longClickCommand.execute();
            return true;
        });
    }

    /** Pressing runs the down command, lifting (or a cancelled touch) the up command. */
    public static void onTouchCommandDownAndUp(View view, final ReplyCommand downCommand, final ReplyCommand upCommand) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && downCommand != null) {
                downCommand.execute();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && upCommand != null) {
                upCommand.execute();
            }
            // A view that takes no clicks would not get the rest of the gesture otherwise.
            return !(v.isClickable() || v.isLongClickable());
        });
    }
}
