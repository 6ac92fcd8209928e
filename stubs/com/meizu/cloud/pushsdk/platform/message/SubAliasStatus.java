/*
 * Stand-in for the Meizu push client's SubAliasStatus (com.meizu.cloud.pushsdk, not served by any registry);
 * the app reads nothing from it.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
