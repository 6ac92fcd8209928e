/*
 * Empty interface that declares no methods, so implementing it adds nothing.
 */
package com.garnotra.ehomeharbin.data.repo;

public interface DeviceDataSource {

}
