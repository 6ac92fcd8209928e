// Stand-in for the Android data-binding runtime's android.databinding.adapters.SeekBarBindingAdapter (not served).
package android.databinding.adapters;

import android.widget.SeekBar;

/** android:progress on a SeekBar. */
public class SeekBarBindingAdapter {
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
