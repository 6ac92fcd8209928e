package cn.alrevan.smarthome.smartlib.bean.net.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * A extension of CookieJar that allows its cookies to be cleared.
 */
public interface ClearableCookieJar extends CookieJar {

  /**
   * Removes every cookie the jar holds, so no later request carries one until new cookies are
   * saved.
   */
  void clear();

}
