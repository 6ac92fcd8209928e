/*
 * Supplies the app's data repositories through static calls, each building its repository via that
 * repository's getInstance with a remote and a local data source, both also obtained through
 * getInstance. DeviceRepo, CommunityRepo and EasteRepo also take the user remote data source as a
 * third argument.
 */
package com.garnotra.ehomeharbin.data;

import com.garnotra.ehomeharbin.data.repo.CommunityRepo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.EasteRepo;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.local.BulterLocalDataSource;
import com.garnotra.ehomeharbin.data.source.local.CommunityLocalDataSource;
import com.garnotra.ehomeharbin.data.source.local.DeviceLocalDataSource;
import com.garnotra.ehomeharbin.data.source.local.KjxLocalDataSource;
import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.CommunityRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.DeviceRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.KjxRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.UserRemoteDataSource;

/**
 * Enables injection of production implementations for
 * {@link UserRepo} at compile time.
 */
public class Injection {
    /**
     * Pairs the user remote and local sources; whether a new or reused repository comes back
     * depends on UserRepo.getInstance.
     */
    public static UserRepo provideUserRepo() {
        return UserRepo.getInstance(UserRemoteDataSource.getInstance(), UserLocalDataSource.getInstance());
    }

    public static DeviceRepo provideDeviceRepo() {
        // Argument order matters: remote device source, local device source, then the user remote
        // source.
        return DeviceRepo.getInstance(DeviceRemoteDataSource.getInstance(), DeviceLocalDataSource.getInstance(), UserRemoteDataSource.getInstance());
    }

    public static KjxRepo provideKjxRepo() {
        return KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource.getInstance());
    }

    public static CommunityRepo provideCommunityRepo() {
        return CommunityRepo.getInstance(CommunityRemoteDataSource.getInstance(), CommunityLocalDataSource.getInstance(), UserRemoteDataSource.getInstance());
    }

    public static EasteRepo provideEasteRepo() {
        // Feeds EasteRepo from ButlerDataSource and BulterLocalDataSource, plus the user remote
        // source, in that order.
        return EasteRepo.getInstance(ButlerDataSource.getInstance(), BulterLocalDataSource.getInstance(), UserRemoteDataSource.getInstance());
    }
}
