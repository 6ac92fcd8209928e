package com.garnotra.ehomeharbin.data;

import io.rong.imkit.DefaultExtensionModule;

/**
 * The app's chat input plug-ins, registered by ImStateManager in place of the IM SDK's default
 * module; it keeps the default set.
 */
public class SealExtensionModule extends DefaultExtensionModule {
}
