// Stand-in for the Android data-binding runtime's android.databinding.adapters.ViewBindingAdapter (not served).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** android:background and android:padding. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPadding(View view, float paddingFloat) {
        int padding = Math.round(paddingFloat);
        view.setPadding(padding, padding, padding, padding);
    }
}
