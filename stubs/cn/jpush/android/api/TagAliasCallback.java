/*
 * Stand-in for JPush's TagAliasCallback (cn.jpush, not served by any registry): the result of
 * setAliasAndTags, code 0 on success.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
	void gotResult(int code, String alias, Set<String> tags);
}
