package com.garnotra.ehomeharbin.data.source.remote.service;

/**
 * The music server: the address its pictures (album and song covers) are served under. The server
 * setting "ehome.server" replaces the default address.
 */
public interface MusicApi {
    String musicHttp = System.getProperty("ehome.server", "http://music.service-host.example/");
}
