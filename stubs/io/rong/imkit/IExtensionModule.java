// Stands in for the RongCloud IM SDK (io.rong, not served by any registry). A plug-in of the chat input
// area.
package io.rong.imkit;

public interface IExtensionModule {
    void onInit(String appKey);
}
