// Stands in for the RongCloud IM SDK (io.rong, not served by any registry). Told the unread count of
// the conversation types it watches.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
