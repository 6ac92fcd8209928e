// Stands in for the RongCloud IM SDK (io.rong, not served by any registry). The chat input area's
// default plug-ins.
package io.rong.imkit;

public class DefaultExtensionModule implements IExtensionModule {
    @Override
    public void onInit(String appKey) {
    }
}
