// Stand-in for the Android data-binding runtime's android.databinding.adapters.CompoundButtonBindingAdapter (not served).
package android.databinding.adapters;

import android.widget.CompoundButton;

/** android:checked on a CompoundButton. */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
