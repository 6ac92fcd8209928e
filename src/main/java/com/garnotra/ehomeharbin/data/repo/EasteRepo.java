/*
 * Singleton repository for repair requests and a menu list that forwards each call to the remote
 * butler source, adding the current user id taken from the user repository. Submitting a repair is
 * a chain: the images are uploaded first, and the list the upload returns is passed into the add
 * request. Only the first getInstance call builds the instance.
 */
package com.garnotra.ehomeharbin.data.repo;

import android.support.annotation.NonNull;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.OTOMenu;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairParentInfo;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeInfo;
import com.garnotra.ehomeharbin.data.source.local.BulterLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.UserRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * o2o仓库
 */

public class EasteRepo {

    private static EasteRepo INSTANCE = null;

    private final ButlerDataSource mButlerRomoteDataSource;

    private final BulterLocalDataSource mBulterLocalDataSource;

    /**
     * Static, so it belongs to the class, and the constructor assigns it the source given to the
     * first getInstance call.
     */
    private static UserRemoteDataSource mUserRemoteDataSource;

    private final UserRepo mUserRepo;

    // Prevent direct instantiation.
    private EasteRepo(@NonNull ButlerDataSource ButlerDataSource, @NonNull BulterLocalDataSource BulterLocalDataSource, UserRemoteDataSource userRemoteDataSource) {
        mButlerRomoteDataSource = ButlerDataSource;
        mBulterLocalDataSource = BulterLocalDataSource;
        mUserRemoteDataSource = userRemoteDataSource;
        // The user repository comes from Injection, not from a parameter, and its uid is read
        // afresh on each request.
        mUserRepo = Injection.provideUserRepo();
    }

    /**
     * Only the first call's arguments are used; later calls return the existing instance and
     * ignore theirs.
     */
    public static EasteRepo getInstance(ButlerDataSource ButlerDataSource, BulterLocalDataSource BulterLocalDataSource, UserRemoteDataSource userRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new EasteRepo(ButlerDataSource, BulterLocalDataSource, userRemoteDataSource);
        }
        return INSTANCE;
    }

    public Observable<RepairTypeInfo> getRepairTypeList(int report_id, String renovation_type) {
        // getUid is evaluated when this method is called, not when the returned Observable is
        // subscribed.
        return mButlerRomoteDataSource.getRepairTypeList(mUserRepo.getUid(), report_id, renovation_type);
    }

    public Observable<RepairInfo> getRepairInfo(int report_id) {
        return mButlerRomoteDataSource.getRepairInfo(mUserRepo.getUid(), report_id);
    }

    public Observable<Abs> addRepairInfo(String report_phone, String repair_content, List<String> report_images, String report_renovation_typeid, String report_renovation_name, String topic_typeid) {
        // Both the upload and the follow-up request run on the io scheduler. If the upload errors,
        // the add request is never sent. Here getUid is read inside the lambda, so it is evaluated
        // only when the upload emits its list.
        return mUserRemoteDataSource.uploadFile(report_images)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(list -> mButlerRomoteDataSource.addRepairInfo(mUserRepo.getUid(), report_phone, repair_content, list, report_renovation_typeid, report_renovation_name, topic_typeid));
    }

    public Observable<List<RepairParentInfo>> getRepairList(int report_id, String typeid) {
        return mButlerRomoteDataSource.getRepairList(mUserRepo.getUid(), report_id, typeid);
    }

    public Observable<List<OTOMenu>> getOTOMenu() {
        return mButlerRomoteDataSource.getOTOMenu();
    }

}
