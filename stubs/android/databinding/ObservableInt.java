// Stand-in for the Android data-binding runtime's ObservableInt (not served by any registry).
package android.databinding;

import java.io.Serializable;

/** An int holder that tells its observers when set() changes the value. */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
