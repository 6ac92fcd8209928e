// Stand-in for the Android data-binding runtime's android.databinding.adapters.Converters (not served).
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Turns a colour int bound to a Drawable attribute into a drawable. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
