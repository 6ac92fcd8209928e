// Stand-in for the MVVM-light library's com.kelin.mvvmlight.util.EditFilterUtil (not served by any registry).
package com.kelin.mvvmlight.util;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

/** Limits how many characters an edit text takes. */
public class EditFilterUtil {
    public static void setFilter(Context context, EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
