/*
 * A contract for storing OkHttp cookies: load every stored cookie as a list, save or remove a
 * batch, or wipe them all.
 */
package cn.alrevan.smarthome.smartlib.bean.net.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Interface to be implemented to persist Cookies.
 */
public interface CookiePersistor {

  List<Cookie> loadAll();

  void saveAll(Collection<Cookie> cookies);

  void removeAll(Collection<Cookie> cookies);

  void clear();

}
