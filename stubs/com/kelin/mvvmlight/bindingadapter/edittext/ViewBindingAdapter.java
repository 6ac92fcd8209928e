// Stand-in for the MVVM-light library's com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter (not served).
package com.kelin.mvvmlight.bindingadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;

/** Edit-text attributes: input length, cursor position and text-change commands. */
public final class ViewBindingAdapter {
    public static void setEditFilter(EditText editText, int maxLength) {
        EditFilterUtil.setFilter(editText.getContext(), editText, maxLength);
    }

    /** Puts the cursor after the given text (the field's current text), so typing goes on at its end. */
    public static void setSection(EditText editText, String section) {
        if (section != null) {
            editText.setSelection(Math.min(section.length(), editText.getText().length()));
        }
    }

    /** Each command gets the field's text: before a change, on it, and after it. */
    @SuppressWarnings("unchecked")
    public static void editTextCommand(EditText editText, final ReplyCommand<String> beforeTextChangedCommand,
                                       final ReplyCommand<String> onTextChangedCommand,
                                       final ReplyCommand<String> textChangedCommand) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (beforeTextChangedCommand != null) {
                    beforeTextChangedCommand.execute(s.toString());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChangedCommand != null) {
                    onTextChangedCommand.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedCommand != null) {
                    textChangedCommand.execute(s.toString());
                }
            }
        });
    }
}
