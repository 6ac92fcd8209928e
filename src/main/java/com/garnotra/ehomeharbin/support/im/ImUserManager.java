/*
 * Keeps in-memory maps of IM user, group and group-member profiles and feeds them to the RongIM
 * kit through its refresh-cache calls. The add methods fill the maps from app beans or kit models.
 * The get methods look up a key and, on a hit, push a copy back into the kit's cache before
 * returning it. A single instance lives in a static field set by init, so init must run before
 * getInstance returns anything. fetchAll requests the group and friend lists on an IO thread and
 * delivers the results on the main thread.
 */
package com.garnotra.ehomeharbin.support.im;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImUserManager {

    private static ImUserManager instance;
    private static final String TAG = "ImUserManager";
    /**
     * Keyed by user id. Putting an existing id replaces that entry, and LinkedHashMap keeps
     * insertion order.
     */
    private LinkedHashMap<String, UserInfo> mUserInfoCache = new LinkedHashMap<>();
    private LinkedHashMap<String, Group> mGroupInfoCache = new LinkedHashMap<>();
    /**
     * Keyed by groupId + userId joined with no separator, so every lookup must build the key in
     * exactly the same way.
     */
    private LinkedHashMap<String, GroupUserInfo> mGroupUserInfo = new LinkedHashMap<>();

    private ImUserManager(Context context) {
    }

    /**
     * Returns null until init has run. Each later init call replaces the instance and starts it
     * with empty caches.
     */
    public static ImUserManager getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance = new ImUserManager(context);
    }

    /**
     * A null or empty id returns null without touching the map. A cache hit is also sent to RongIM
     * so the kit shows the same profile, while a miss returns null and leaves the kit unchanged.
     */
    public UserInfo getUserInfo(final String userId) {
        UserInfo userInfo = null;
        if (!TextUtils.isEmpty(userId)) {
            if (mUserInfoCache != null) {
                userInfo = mUserInfoCache.get(userId);
                if (userInfo != null) {
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                }
            }
        }
        return userInfo;
    }

    public GroupUserInfo getGroupUserInfo(String groupId,String userId){
        GroupUserInfo groupUserInfo = null;
        if (!TextUtils.isEmpty(groupId)) {
            // The key is built the same way as in addGroupUserInfos. A null userId becomes the
            // text "null" in the key.
            GroupUserInfo userInfos = mGroupUserInfo.get(groupId+userId);
            if (userInfos != null) {
                // Returns a new GroupUserInfo built from the cached fields, not the cached object,
                // and takes groupId from the argument.
                groupUserInfo = new GroupUserInfo(groupId,userInfos.getUserId(), userInfos.getNickname());
                RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
            }
        }
        return groupUserInfo;
    }

    public Group getGroupInfo(String groupsId) {
        Group group = null;
        if (!TextUtils.isEmpty(groupsId)) {
            Group groups = mGroupInfoCache.get(groupsId);
            if (groups != null) {
                // The returned Group carries only the cached name, and its portrait is always an
                // empty Uri.
                group = new Group(groupsId, groups.getName(), Uri.parse(""));
                RongIM.getInstance().refreshGroupInfoCache(group);
            }
        }
        return group;
    }


    public void addUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            // A later entry with the same user id overwrites the earlier one.
            mUserInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    /**
     * The display name is the remark when it is non-empty, otherwise the nickname; for example,
     * remark "" and nickname "Li" store "Li". getRemark must not be null, because equals is called
     * on it. Unlike addGroupInfos, these entries reach RongIM only when getUserInfo hits them.
     */
    public void addUserInfos(List<User> userInfo) {
        for (User user : userInfo) {
            mUserInfoCache.put(user.getYZUserid(), new UserInfo(user.getYZUserid(), (user.getRemark().equals("")?user.getNickname():user.getRemark()), Uri.parse(user.getFace())));
        }
    }

    /**
     * Keys by getYZGroup_id, while addGroupInfos keys by getGroup_id. getGroupInfo finds an entry
     * only under the id it was stored with.
     */
    public void addGroupInfo(com.garnotra.ehomeharbin.data.bean.im.Group group){
        if (group!=null){
            mGroupInfoCache.put(group.getYZGroup_id(),new io.rong.imlib.model.Group(group.getYZGroup_id(),group.getGroup_name(),Uri.parse("")));
        }
    }

    /**
     * Each group is both stored and pushed straight to RongIM, so the kit has it before any
     * lookup.
     */
    public void addGroupInfos(List<com.garnotra.ehomeharbin.data.bean.im.Group> groups){
        for (com.garnotra.ehomeharbin.data.bean.im.Group group : groups) {
            mGroupInfoCache.put(group.getGroup_id(),new io.rong.imlib.model.Group(group.getGroup_id(),group.getGroup_name(),Uri.parse("")));
            RongIM.getInstance().refreshGroupInfoCache(new io.rong.imlib.model.Group(group.getGroup_id(),group.getGroup_name(),Uri.parse("")));
        }
    }


    /**
     * Each entry is copied into a new kit GroupUserInfo, stored under groupId+userId, and a second
     * copy is sent to RongIM.
     */
    public void addGroupUserInfos(List<GroupUserInfo> groupUserInfo){
        for (GroupUserInfo userInfo : groupUserInfo) {
            mGroupUserInfo.put(userInfo.getGroupId()+userInfo.getUserId(),new io.rong.imkit.model.GroupUserInfo(userInfo.getGroupId(),userInfo.getUserId(),userInfo.getNickname()));
            RongIM.getInstance().refreshGroupUserInfoCache(new io.rong.imkit.model.GroupUserInfo(userInfo.getGroupId(),userInfo.getUserId(),userInfo.getNickname()));
        }
    }

    public void fetchAll() {
        Observable<List<com.garnotra.ehomeharbin.data.bean.im.Group>> observable_groups = ButlerDataSource.getInstance().getMyGroups();
        Observable<List<User>> observable_user = ButlerDataSource.getInstance().getFriendList();
        // merge interleaves the two requests, so lists of either type can arrive in any order, and
        // an error from either one ends the merged stream.
        Observable.merge(observable_groups, observable_user).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

}
