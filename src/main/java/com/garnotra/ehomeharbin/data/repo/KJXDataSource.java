package com.garnotra.ehomeharbin.data.repo;

/**
 * 门锁数据源
 */

public interface KJXDataSource {

}
