package cn.alrevan.smarthome.smartlib.bean.net.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Wrapper for {@link okhttp3.Cookie}. The wrapped {@link okhttp3.Cookie} can be
 * compared for equality with other {@link IdentifiableCookie}. Identity
 * is defined as the {@code name}, {@code domain}, {@code path}, {@code secure}
 * and {@code hostOnly} parts of an {@link okhttp3.Cookie}. If two {@link okhttp3.Cookie}
 * have the same name, domain, etc. but differ in values then they are considered
 * to be the same {@link IdentifiableCookie}.
 */
class IdentifiableCookie {

  /**
   * Wraps each cookie in input order; the list is presized to the input, and an empty input gives
   * an empty list.
   */
  static List<IdentifiableCookie> decorateAll(Collection<Cookie> cookies) {
    List<IdentifiableCookie> identifiableCookies = new ArrayList<>(cookies.size());
    for (Cookie cookie : cookies) {
      identifiableCookies.add(new IdentifiableCookie(cookie));
    }
    return identifiableCookies;
  }

  private Cookie cookie;

  /**
   * Keeps the cookie as given; identity is computed from it on each equals or hashCode call.
   */
  IdentifiableCookie(Cookie cookie) {
    this.cookie = cookie;
  }

  Cookie getCookie() {
    return cookie;
  }

  /**
   * Value and expiry are ignored, so a newer cookie with the same name, domain, path, secure flag
   * and host-only flag equals the stored one and can replace it in a set.
   */
  @Override public boolean equals(Object other) {
    if (!(other instanceof IdentifiableCookie)) return false;
    IdentifiableCookie that = (IdentifiableCookie) other;
    return that.cookie.name().equals(this.cookie.name())
        && that.cookie.domain().equals(this.cookie.domain())
        && that.cookie.path().equals(this.cookie.path())
        && that.cookie.secure() == this.cookie.secure()
        && that.cookie.hostOnly() == this.cookie.hostOnly();
  }

  /**
   * Uses the same five fields as equals, so cookies that are equal hash alike and a hash-based set
   * keeps one entry per identity.
   */
  @Override public int hashCode() {
    int hash = 17;
    if(cookie != null) {
      if(cookie.name() != null){
        hash = 31 * hash + cookie.name().hashCode();
      }
      if(cookie.domain() != null){
        hash = 31 * hash + cookie.domain().hashCode();
      }
      if(cookie.path() != null){
        hash = 31 * hash + cookie.path().hashCode();
      }
      // Each flag adds 0 when true and 1 when false, so two cookies differing only in the secure
      // flag get different hashes.
      hash = 31 * hash + (cookie.secure() ? 0 : 1);
      hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
    }
    return hash;
  }

}
