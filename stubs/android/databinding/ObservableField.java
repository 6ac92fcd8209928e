// Stand-in for the Android data-binding runtime's ObservableField (not served by any registry).
package android.databinding;

import java.io.Serializable;

/** A value holder that tells its observers when set() changes the value. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
