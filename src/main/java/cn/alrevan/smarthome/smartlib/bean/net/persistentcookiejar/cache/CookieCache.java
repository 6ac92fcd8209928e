/*
 * An iterable collection of OkHttp cookies that callers fill in bulk and empty in one call.
 */
package cn.alrevan.smarthome.smartlib.bean.net.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

  void addAll(Collection<Cookie> cookies);

  void clear();

}
