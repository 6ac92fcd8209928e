// Stand-in for the Android data-binding runtime's ObservableBoolean (not served by any registry).
package android.databinding;

import java.io.Serializable;

/** A boolean holder that tells its observers when set() changes the value. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
