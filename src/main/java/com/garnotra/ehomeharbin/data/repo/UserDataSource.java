/*
 * Interface declaring a single method, getUserList, which takes no arguments and returns nothing.
 */
package com.garnotra.ehomeharbin.data.repo;

/**
 * 用户
 */

public interface UserDataSource {

    void getUserList();

}
