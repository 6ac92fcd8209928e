// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnDismissListener (not served).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
