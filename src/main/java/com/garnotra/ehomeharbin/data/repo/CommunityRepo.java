/*
 * Gives the community, service, shop, social and messaging screens one entry point. Each public
 * method returns an RxJava Observable built by a remote data source, and nothing here subscribes
 * to it. getInstance creates the single shared object on its first call, and the constructor
 * stores the data sources in static fields and fetches a UserRepo from Injection. Many methods
 * pass mUserRepo.getUid() along, so the id is read when the method is called, not when the
 * Observable is subscribed. postSocail is the one method that chains two requests: it uploads the
 * pictures through UserRemoteDataSource, then posts the text with the joined upload result.
 */
package com.garnotra.ehomeharbin.data.repo;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ActivitySignInfo;
import com.garnotra.ehomeharbin.data.bean.CityWeather;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.bean.SystemImg;
import com.garnotra.ehomeharbin.data.bean.community.ActivityList;
import com.garnotra.ehomeharbin.data.bean.community.ActivityUserList;
import com.garnotra.ehomeharbin.data.bean.community.AddressMod;
import com.garnotra.ehomeharbin.data.bean.community.AtType;
import com.garnotra.ehomeharbin.data.bean.community.B2cCollection;
import com.garnotra.ehomeharbin.data.bean.community.B2cComment;
import com.garnotra.ehomeharbin.data.bean.community.B2cCommentList;
import com.garnotra.ehomeharbin.data.bean.community.B2cFirst;
import com.garnotra.ehomeharbin.data.bean.community.B2cFirstNew;
import com.garnotra.ehomeharbin.data.bean.community.BTCOrder;
import com.garnotra.ehomeharbin.data.bean.community.BTCOrderDetail;
import com.garnotra.ehomeharbin.data.bean.community.BalanceDetailMod;
import com.garnotra.ehomeharbin.data.bean.community.BrandList;
import com.garnotra.ehomeharbin.data.bean.community.BurseMod;
import com.garnotra.ehomeharbin.data.bean.community.CommunityMod;
import com.garnotra.ehomeharbin.data.bean.community.CommunityTypeInfo;
import com.garnotra.ehomeharbin.data.bean.community.ExerciseBean;
import com.garnotra.ehomeharbin.data.bean.community.Friend;
import com.garnotra.ehomeharbin.data.bean.community.FriendInfo;
import com.garnotra.ehomeharbin.data.bean.community.GoodInfo;
import com.garnotra.ehomeharbin.data.bean.community.GoodList;
import com.garnotra.ehomeharbin.data.bean.community.Goods;
import com.garnotra.ehomeharbin.data.bean.community.GroupBaseInfo;
import com.garnotra.ehomeharbin.data.bean.community.HomeRing;
import com.garnotra.ehomeharbin.data.bean.community.HomeRingList;
import com.garnotra.ehomeharbin.data.bean.community.Hot;
import com.garnotra.ehomeharbin.data.bean.community.House;
import com.garnotra.ehomeharbin.data.bean.community.HuiHuaMod;
import com.garnotra.ehomeharbin.data.bean.community.ImUser;
import com.garnotra.ehomeharbin.data.bean.community.LifeMarketList;
import com.garnotra.ehomeharbin.data.bean.community.LogList;
import com.garnotra.ehomeharbin.data.bean.community.MemberBean;
import com.garnotra.ehomeharbin.data.bean.community.MyOrderMod;
import com.garnotra.ehomeharbin.data.bean.community.NewShopDetailInfo;
import com.garnotra.ehomeharbin.data.bean.community.NewShoppingOrderInfo;
import com.garnotra.ehomeharbin.data.bean.community.NewStGoodsInfo;
import com.garnotra.ehomeharbin.data.bean.community.NewStoreAndCategoryInfo;
import com.garnotra.ehomeharbin.data.bean.community.NewStoreGoodsInfo;
import com.garnotra.ehomeharbin.data.bean.community.OTOMenu;
import com.garnotra.ehomeharbin.data.bean.community.OTOServiceDetailInfo;
import com.garnotra.ehomeharbin.data.bean.community.OTOServiceDetailInfoCommentList;
import com.garnotra.ehomeharbin.data.bean.community.OTOServiceInfo;
import com.garnotra.ehomeharbin.data.bean.community.OTOServiceTimeInfo;
import com.garnotra.ehomeharbin.data.bean.community.OTOServiceUserDetailInfo;
import com.garnotra.ehomeharbin.data.bean.community.OldAndChildCarePerson;
import com.garnotra.ehomeharbin.data.bean.community.OrderMsg;
import com.garnotra.ehomeharbin.data.bean.community.PicPer;
import com.garnotra.ehomeharbin.data.bean.community.Placebean;
import com.garnotra.ehomeharbin.data.bean.community.SNSACPicture;
import com.garnotra.ehomeharbin.data.bean.community.SNSFriend;
import com.garnotra.ehomeharbin.data.bean.community.SNSRoot;
import com.garnotra.ehomeharbin.data.bean.community.SNSUserPer;
import com.garnotra.ehomeharbin.data.bean.community.SearGood;
import com.garnotra.ehomeharbin.data.bean.community.ServiceResultInfo;
import com.garnotra.ehomeharbin.data.bean.community.ServiceStoreEvalInfo;
import com.garnotra.ehomeharbin.data.bean.community.ShopGoodsInfo;
import com.garnotra.ehomeharbin.data.bean.community.ShopInfo;
import com.garnotra.ehomeharbin.data.bean.community.SubOrder;
import com.garnotra.ehomeharbin.data.bean.community.SystemNotificationMod;
import com.garnotra.ehomeharbin.data.bean.community.TuanGouList;
import com.garnotra.ehomeharbin.data.bean.community.UserInfoFinish;
import com.garnotra.ehomeharbin.data.bean.community.VideoListEntity;
import com.garnotra.ehomeharbin.data.bean.community.VisitorListMod;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.data.source.local.CommunityLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.CommunityRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.UserRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.support.util.ListUtil;

import java.util.List;

import rx.Observable;

/**
 * Apart from postSocail, each method is a single forwarding call. Changing a request's parameters
 * therefore means changing the matching method in CommunityRemoteDataSource as well, keeping the
 * argument order identical.
 */
public class CommunityRepo {
    /**
     * Looked up once at construction. Its getUid() supplies the current user's id for the requests
     * scoped to the signed-in user.
     */
    private final UserRepo mUserRepo;
    /**
     * Lazily created shared instance; null until the first getInstance call.
     */
    private static CommunityRepo INSTANCE = null;
    /**
     * Static even though the constructor sets it. Because construction happens once through
     * getInstance, it keeps the source passed on that first call.
     */
    private static CommunityRemoteDataSource mCommunityRemoteDataSource;
    private static CommunityLocalDataSource communityLocalDataSource;
    /**
     * Read only by postSocail, for the picture upload that comes before the post request.
     */
    private static UserRemoteDataSource userRemoteDataSource;


    /**
     * Private, so getInstance is the only way to build the repository. Writing the static fields
     * through this is legal Java, and the values land on the class rather than on this object
     * alone.
     */
    private CommunityRepo(@NonNull CommunityRemoteDataSource kjxRemoteDataSource,
                      @NonNull CommunityLocalDataSource localDataSource, UserRemoteDataSource userRemoteDataSource) {
        this.communityLocalDataSource = localDataSource;
        this.mCommunityRemoteDataSource = kjxRemoteDataSource;
        this.userRemoteDataSource = userRemoteDataSource;
        // Resolved after the sources are stored. Unlike the sources, the UserRepo comes from
        // Injection rather than from the caller.
        mUserRepo = Injection.provideUserRepo();
    }

    /**
     * Once an instance exists, the arguments are ignored. For example, a second call with
     * different data sources still returns the object wired to the first call's sources.
     */
    public static CommunityRepo getInstance(CommunityRemoteDataSource kjxRemoteDataSource,
                                        CommunityLocalDataSource localDataSource, UserRemoteDataSource userRemoteDataSource) {
        // This null check is the only guard, so construction happens on the first call that finds
        // INSTANCE unset.
        if (INSTANCE == null) {
            INSTANCE = new CommunityRepo(kjxRemoteDataSource, localDataSource, userRemoteDataSource);
        }
        return INSTANCE;
    }

    public Observable<UserInfoFinish> finishVillageList(String communityname, int communityid, int userid) {
        // Sends both the repository's own uid and the caller-supplied userid, followed by the
        // community name and id, in that order.
        return mCommunityRemoteDataSource.finishVillageList(mUserRepo.getUid(), communityname, communityid, userid);
    }

    /*
     * 我的服务接口实现
     */
    public Observable<List<OTOMenu>> getOTOMenu() {
        return mCommunityRemoteDataSource.getOTOMenu();
    }

    /**
     * 服务列表
     */
    public Observable<List<OTOServiceInfo>> getServicelist(String typeid, String orderby, String price, String minprice, String maxprice, String type, String keyword, int page, String pagesize, String lat, String lng) {
        // All filter, sort, paging and position values pass through as given, including the
        // numeric ones held as strings. How empty or null filters behave is left to the remote
        // source.
        return mCommunityRemoteDataSource.getServicelist(typeid, orderby, price, minprice, maxprice, type, keyword, page, pagesize, lat, lng);
    }

    /**
     * 服务户收藏
     */
    public Observable<Abs> setServiceInfoFavorite(int service_id) {
        // The current uid goes first and the service id second, the same shape used by the staff
        // favorite call below.
        return mCommunityRemoteDataSource.setServiceInfoFavorite(mUserRepo.getUid(), service_id);
    }

    /**
     * 服务详情
     */
    public Observable<OTOServiceDetailInfo> getServiceInfoDetail(int service_id) {
        // The uid is included with the detail request, while the list requests around it are sent
        // without one.
        return mCommunityRemoteDataSource.getServiceInfoDetail(mUserRepo.getUid(), service_id);
    }

    /**
     * 服务人员列表
     */
    public Observable<List<OTOServiceInfo>> getServiceUserList(String typeid, String orderby, String price, String minprice, String maxprice, String type, String keyword, int page, String pagesize, String lat, String lng) {
        // Takes the same eleven parameters in the same order as getServicelist, but routes them to
        // the staff-list call of the remote source.
        return mCommunityRemoteDataSource.getServiceUserList(typeid, orderby, price, minprice, maxprice, type, keyword, page, pagesize, lat, lng);
    }

    /**
     * 服务人员详情
     */
    public Observable<OTOServiceUserDetailInfo> getServiceUserInfoDetail(int servicetaff_id) {
        // getUid is read here, at call time. An Observable built before a change of signed-in user
        // still carries the earlier id.
        return mCommunityRemoteDataSource.getServiceUserInfoDetail(mUserRepo.getUid(), servicetaff_id);
    }

    /**
     * 服务人员收藏
     */
    public Observable<Abs> setServiceUserInfoFavorite(int servicetaff_id) {
        return mCommunityRemoteDataSource.setServiceUserInfoFavorite(mUserRepo.getUid(), servicetaff_id);
    }

    /**
     * 服务搜索
     */
    public Observable<List<OTOServiceInfo>> searchService(String keyword, String lat, String lng, int page) {
        // Keyword, position and page are forwarded as they are; searches send no uid.
        return mCommunityRemoteDataSource.searchService(keyword, lat, lng, page);
    }

    /**
     * 服务人员搜索
     */
    public Observable<List<OTOServiceInfo>> searchServiceUser(String keyword, String lat, String lng, int page) {
        // Same argument order as searchService, sent to the staff search of the remote source.
        return mCommunityRemoteDataSource.searchServiceUser(keyword, lat, lng, page);
    }

    /**
     * 服务评论
     */
    public Observable<OTOServiceDetailInfoCommentList> getServiceInfoReply(String service_id, String lastid, int otocommentcount) {
        // service_id and lastid are strings here, while most ids in this class are ints. Both are
        // handed over unchanged together with the comment count.
        return mCommunityRemoteDataSource.getServiceInfoReply(service_id, lastid, otocommentcount);
    }

    /**
     * 服务时间
     */
    public Observable<List<OTOServiceTimeInfo>> getServiceTime30(int service_id, int typeid) {
        // Only the service id and typeid are sent; no uid is attached to this request.
        return mCommunityRemoteDataSource.getServiceTime30(service_id, typeid);
    }

    /**
     * 提交O2O订单
     */
    public Observable<MyOrderMod> subServiceOrder(int serviceid, int shippingid, String book_time, int payid) {
        // The order fields follow the uid in parameter order: service id, shipping id, booking
        // time string, then payment id.
        return mCommunityRemoteDataSource.subServiceOrder(mUserRepo.getUid(), serviceid, shippingid, book_time, payid);
    }

    /*
     * 社区接口实现
     */
    public Observable<List<SocialInfo>> getSocialList(int page, int snsid) {
        // The list is fetched for the current user, with page and snsid passed after the uid.
        return mCommunityRemoteDataSource.getSocialList(mUserRepo.getUid(), page, snsid);
    }

    public Observable<SocialInfo> getSocialDetails(int snsid) {
        // Uses the same uid-first form as getSocialList, but returns a single SocialInfo.
        return mCommunityRemoteDataSource.getSocialDetails(mUserRepo.getUid(), snsid);
    }

    public Observable<Abs<OrderMsg>> generateOrder(String deposit) {
        // deposit travels as a string, and the response stays wrapped in Abs, so callers read the
        // OrderMsg from that wrapper.
        return mCommunityRemoteDataSource.generateOrder(mUserRepo.getUid(),deposit);
    }

    /**
     * 微博发送
     */
    public Observable<SocialInfo> postSocail(String content,List<String> pic) {

        // Uploads all pictures first. The post request starts only when the upload Observable
        // emits, and an upload error ends the chain before anything is posted.
        return userRemoteDataSource.uploadFile(pic)
                .flatMap(uploadFiles -> Observable.just(ListUtil.INSTANCE.setListToStr(uploadFiles.toString().replace(",", "|"))))
                .flatMap(item -> {
                    // item is the upload result's toString with every comma replaced by a vertical
                    // bar, then passed through ListUtil.INSTANCE.setListToStr. For example, a
                    // result printing as "[a, b]" becomes "[a| b]" before that step. It is logged
                    // at error level before sending.
                    Logger.e(item);
                    // getUid is read inside the lambda, so the id is taken when the upload emits
                    // rather than when postSocail was called.
                    return mCommunityRemoteDataSource.postSocail(mUserRepo.getUid(), content, item);
                });
    }

    /**
     * 删除微博
     */
    public Observable<Abs> deleteSns(int snsid) {
        // Unlike most methods here, the uid goes second, after snsid, to match the remote
        // deleteSns parameter order.
        return mCommunityRemoteDataSource.deleteSns(snsid, mUserRepo.getUid());
    }

    /**
     * 微博点赞
     */
    public Observable<Object> piareSNS(int snsid) {
        // Returns Observable<Object> rather than Abs, so callers receive whatever raw type the
        // remote source emits.
        return mCommunityRemoteDataSource.piareSNS(mUserRepo.getUid(), snsid);
    }

    /**
     * 发表微博评论
     */
    public Observable<Abs> commentSns(String snsid, String content, int replyto) {
        // snsid is a string here, while deleteSns and piareSNS take it as an int. content and
        // replyto follow the uid and snsid unchanged.
        return mCommunityRemoteDataSource.commentSns(mUserRepo.getUid(), snsid, content, replyto);
    }

    /**
     * 获取微博评论列表
     */
    public Observable<List<FamilyMember>> getSNSComment(int snsid, int lastid) {
        // Comments come back as FamilyMember items. snsid and lastid are forwarded without a uid.
        return mCommunityRemoteDataSource.getSNSComment(snsid, lastid);
    }

    /**
     * 获取 个人微博内容
     */
    public Observable<SNSUserPer> getSNSPersonal(String timelinemin, int snsid, int minid) {
        // timelinemin, snsid and minid are forwarded in that order; no uid is attached.
        return mCommunityRemoteDataSource.getSNSPersonal(timelinemin, snsid, minid);
    }

    //活动专区  获取活动列表
    public Observable<List<ActivityList>> getActivityList(int lastid) {
        // Only lastid is sent; the activity list is not scoped to the current user here.
        return mCommunityRemoteDataSource.getActivityList(lastid);
    }

    //活动专区  获取活动投票作品列表
    public Observable<List<SNSACPicture>> getSNSPicture(int event_id, int minid) {
        return mCommunityRemoteDataSource.getSNSPicture(event_id, minid);
    }

    /**
     * 活动专区  活动作品发布
     */
    public Observable<PicPer> joinActivity(String event_id, String imgurl, String body) {
        // Submits the entry under the current uid. No upload step runs here, unlike postSocail, so
        // imgurl is sent exactly as given.
        return mCommunityRemoteDataSource.joinActivity(mUserRepo.getUid(), event_id, imgurl, body);
    }

    //    活动专区  获取参加该活动的用户列表
    public Observable<List<ActivityUserList>> getSNSUser(int snsid) {
        return mCommunityRemoteDataSource.getSNSUser(snsid);
    }

    //获取朋友列表
    public Observable<List<SNSRoot>> getSNSFriends() {
        // Takes no arguments and sends no uid.
        return mCommunityRemoteDataSource.getSNSFriends();
    }

    //创建论坛
    public Observable<String> createFoForum(String group_name, String avatar_url, String nick, String owner) {
        // All four values are passed positionally. owner comes from the caller, not from UserRepo.
        return mCommunityRemoteDataSource.createFoForum(  group_name,avatar_url,nick,owner);
    }

    /**
     * 论坛中添加成员
     */
    public Observable<Abs> addlyFoForum(String nick, String content) {
        // nick and content come from the caller; the current uid is not added.
        return mCommunityRemoteDataSource.addlyFoForum(nick, content);
    }


    /**
     * 论坛中删除成员
     */
    public Observable<Abs> removelyFoForum(String gid, String uid) {
        // Both the group id and the member uid are caller-supplied, so this can target any uid the
        // caller passes.
        return mCommunityRemoteDataSource.removelyFoForum(gid, uid);
    }

    /**
     * 删除群组
     */
    public Observable<Abs> removeGroup(String phone) {
        // Only the phone string is forwarded.
        return mCommunityRemoteDataSource.removeGroup(phone);
    }

    /** 获取朋友信息 */
    public Observable<List<FriendInfo>> getGroupMemmber(String phone){
        // Shares its signature and return type with getMyFriendInfo below but calls a different
        // remote method. Swapping the two still compiles.
        return mCommunityRemoteDataSource.getGroupMemmber(phone);
    }

    /** 获取朋友信息 */
    public Observable<List<FriendInfo>> getMyFriendInfo(String phone){
        return mCommunityRemoteDataSource.getMyFriendInfo(phone);
    }

    /**
     * 获取参与论坛列表
     */
    public Observable<List<GroupBaseInfo>> getGroupParticipation(boolean isgroup) {
        // The boolean is forwarded unchanged to choose the remote query variant.
        return mCommunityRemoteDataSource.getGroupParticipation(isgroup);
    }

    /**
     * 获取群成员
     */
    public Observable<List<MemberBean>> getGroupMember(String groupId) {
        // Different from getGroupMemmber above: this takes a group id and returns MemberBean items
        // rather than FriendInfo.
        return mCommunityRemoteDataSource.getGroupMember(groupId);
    }

    /**
     *  获取论坛名字
     */
    public Observable<Placebean> getGroupNickName(String groupId){
        return  mCommunityRemoteDataSource.getGroupNickName(groupId);
    }

    /**
     *  修改论坛名字
     */
    public  Observable<Abs> modifyGroupNickName(String groupId,String newName){
        // Pairs with getGroupNickName. The new name is sent as given, with no check here for empty
        // values.
        return mCommunityRemoteDataSource.modifyGroupNickName(groupId,newName);
    };

    /**
     * 改群名称
     */
    public Observable<Abs> modifyGroupMessages(String groupId, String name, String descript) {
        // Sends the name and description together for the same groupId.
        return mCommunityRemoteDataSource.modifyGroupMessages(groupId, name, descript);
    }

    /**
     * 首页接口实现
     */
    public Observable<List<SNSFriend>> getFriendsList(String timestamp) {
        // The timestamp is passed through as a string; no uid is attached.
        return mCommunityRemoteDataSource.getFriendsList(timestamp);
    }

    /**
     * 会话列表删除
     */
    public Observable<Abs> deleteFriend(String name, String touser) {
        // Both names are caller-supplied; the current uid is not added.
        return mCommunityRemoteDataSource.deleteFriend(name, touser);
    }

    public Observable<List<ImUser>> getIMUsers(String key) {
        // Uses the same key argument as getIMUsersForSearch but a different remote call, so
        // listing and searching stay separate requests.
        return mCommunityRemoteDataSource.getIMUsers(key);
    }

    public Observable<List<ImUser>> getIMUsersForSearch(String key) {
        return mCommunityRemoteDataSource.getIMUsersForSearch(key);
    }

    public Observable<SNSFriend> getFriendInfo(String name) {
        return mCommunityRemoteDataSource.getFriendInfo(name);
    }

    public Observable<Abs> changeFriendInfo(String name, String key, String value) {
        // name, key and value are passed in that order, so the remote source decides which field
        // the key selects.
        return mCommunityRemoteDataSource.changeFriendInfo(name, key, value);
    }

    public Observable<String> addFriend(String name, String content) {
        // Unlike addFriends below, this attaches the current uid ahead of the name and content.
        // The reply is a plain String, not Abs.
        return mCommunityRemoteDataSource.addFriend(mUserRepo.getUid(), name, content);
    }

    public Observable<Friend> searchFriend(String key) {
        return mCommunityRemoteDataSource.searchFriend(key);
    }

    public Observable<List<Friend>> queryNewFriend() {
        return mCommunityRemoteDataSource.queryNewFriend();
    }

    public Observable<List<Friend>> changeState(String from, int type) {
        // Returns the updated list of Friend items after sending the from value and type.
        return mCommunityRemoteDataSource.changeState(from, type);
    }

    public Observable<Abs> addFriends(String myNmae, String youName, int groupid) {
        // Both user names and the group id come from the caller; no uid is read from UserRepo.
        return mCommunityRemoteDataSource.addFriends(myNmae, youName, groupid);
    }

    public Observable<VideoListEntity> getVideoList() {
        return mCommunityRemoteDataSource.getVideoList();
    }

    /**
     * 更新视频图片
     */
    public Observable<Abs> updateVideoImage(int type, String imgurl, String user) {
        // type, imgurl and user are forwarded in order; the user string is caller-supplied.
        return mCommunityRemoteDataSource.updateVideoImage(type, imgurl, user);
    }

    /**
     * 获取小区列表
     */
    public Observable<List<CommunityMod>> getCommunityList(int cityid) {
        // The city id is sent with the current uid, so the list can differ per user.
        return mCommunityRemoteDataSource.getCommunityList(mUserRepo.getUid(), cityid);
    }

    /**
     * 获取消息列表
     */
    public Observable<List<SystemNotificationMod>> getMessageList(int minid) {
        // Sends only minid. getSystemNotice below also adds the uid and a type.
        return mCommunityRemoteDataSource.getMessageList(minid);
    }

    /**
     * 我的钱夹
     */
    public Observable<BurseMod> getBurse() {
        return mCommunityRemoteDataSource.getBurse(mUserRepo.getUid());
    }

    /***
     * 修改登录密码
     */
    public Observable<Abs> updatePassword(String newpwd) {
        // The new password string is forwarded unchanged together with the uid.
        return mCommunityRemoteDataSource.updatePassword(mUserRepo.getUid(), newpwd);
    }

    /**
     * 支付明细
     */
    public Observable<Abs<List<BalanceDetailMod>>> getBalanceDetail(int minid) {
        // The list arrives inside Abs, so callers unwrap it themselves.
        return mCommunityRemoteDataSource.getBalanceDetail(mUserRepo.getUid(), minid);
    }


    /**
     * 验证密码
     */
    public Observable<Abs> validatePassword(String pwd) {
        return mCommunityRemoteDataSource.validatePassword(mUserRepo.getUid(), pwd);
    }

    /**
     * 消息列表
     */
    public Observable<List<SystemNotificationMod>> getSystemNotice(int type, int mindi, int minid) {
        // mindi and minid are two separate int parameters, forwarded in that order after the uid
        // and type.
        return mCommunityRemoteDataSource.getSystemNotice(mUserRepo.getUid(), type, mindi, minid);
    }

    /**
     * 删除消息
     */
    public Observable<Abs> deletaMessage(int sysid) {
        // Only sysid is sent; the current uid is not attached.
        return mCommunityRemoteDataSource.deletaMessage(sysid);
    }

    /**
     * 获取门铃列表
     */
    public Observable<HomeRingList> getRing() {
        return mCommunityRemoteDataSource.getRing(mUserRepo.getUid());
    }

    /**
     * 获取地址列表
     */
    public Observable<List<AddressMod>> getAllAddress() {
        return mCommunityRemoteDataSource.getAllAddress(mUserRepo.getUid());
    }

    /**
     * 添加地址
     */
    public Observable<Abs> saveAddress(String address, String phone, String linkman, String place,
                                          String type, String className, String codeNumb) {
        // The seven address strings follow the uid in declared order. Mixing up two of them at a
        // call site still compiles, because all are Strings.
        return mCommunityRemoteDataSource.saveAddress(mUserRepo.getUid(), address, phone, linkman, place, type, className, codeNumb);
    }

    /**
     * 修改地址
     */
    public Observable<Abs> updateAddress(String consignee, String mobile,
                                            String address, String is_default,
                                            String province, String city, String district, String addres_id) {
        // Eight strings follow the uid, ending with addres_id. is_default is also a string rather
        // than a boolean.
        return mCommunityRemoteDataSource.updateAddress(mUserRepo.getUid(), consignee, mobile, address, is_default, province, city, district, addres_id);
    }

    /**
     * 删除地址
     */
    public Observable<Abs> deleteAddress(String addID) {
        return mCommunityRemoteDataSource.deleteAddress(mUserRepo.getUid(), addID);
    }

    /// 设置门铃名称及备注
    public Observable<Abs> editRing(int doorid, String nick, String memo) {
        return mCommunityRemoteDataSource.editRing(mUserRepo.getUid(), doorid, nick, memo);
    }

    //获取离线消息列表
    public Observable<List<HomeRing>> getRingDetail(int doorid, int doorlogid, int count) {
        // doorid, doorlogid and count go after the uid in that order.
        return mCommunityRemoteDataSource.getRingDetail(mUserRepo.getUid(), doorid, doorlogid, count);
    }

    //用户信息设置：性别、家庭号码等
    public Observable<Abs> setUserInfo(String linkphone, String usersex) {
        return mCommunityRemoteDataSource.setUserInfo(mUserRepo.getUid(), linkphone, usersex);
    }

    /**
     * 创建授权信息
     */
    public Observable<Abs> createVisitorInfo(String auth_user, String auth_phone, int auth_timegroup, int auth_doorlockid, int auth_timetype, int auth_accesstype, int shiroserialnumber, String start_time, int opentype, String verifycode) {
        // Ten values follow the uid in exact declared order. Several are ints of the same type, so
        // swapping two at a call site compiles silently and sends wrong values.
        return mCommunityRemoteDataSource.createVisitorInfo(mUserRepo.getUid(), auth_user, auth_phone, auth_timegroup, auth_doorlockid, auth_timetype, auth_accesstype, shiroserialnumber, start_time, opentype, verifycode);
    }

    //获取已经授权设备的用户列表
    public Observable<List<VisitorListMod>> getAuthorizationList() {
        return mCommunityRemoteDataSource.getAuthorizationList(mUserRepo.getUid());
    }

    /**
     * 天气接口
     *
     * @param cityName 中文 城市名
     */
    public Observable<CityWeather> getWeather(String cityName) {
        // The city name string travels with the uid.
        return mCommunityRemoteDataSource.getWeather(mUserRepo.getUid(), cityName);
    }

    /**
     * 获取老人数据
     */
    public Observable<List<OldAndChildCarePerson>> getOldAndChildPerson() {
        return mCommunityRemoteDataSource.getOldAndChildPerson(mUserRepo.getUid());
    }

    /**
     * 添加老人
     */
    public Observable<OldAndChildCarePerson> addCarePerson(OldAndChildCarePerson person, int sex, String name, String phone, String startime, String endtime, String birthdate) {
        // Sends the person object and the separate field values after the uid. The remote source
        // decides which of them it uses.
        return mCommunityRemoteDataSource.addCarePerson(mUserRepo.getUid(), person, sex, name, phone, startime, endtime, birthdate);
    }

    /**
     * 添加老人信息
     */
    public Observable<OldAndChildCarePerson> setPersonInfor(OldAndChildCarePerson person, int sex, String nname, String nicon) {
        // Unlike addCarePerson, no uid is added; only the person and the new values are sent.
        return mCommunityRemoteDataSource.setPersonInfor(person, sex, nname, nicon);
    }

    /**
     * 删除老人
     */
    public Observable<Abs> fireCarePerson(String cardnumb) {
        return mCommunityRemoteDataSource.fireCarePerson(mUserRepo.getUid(), cardnumb);
    }

    /**
     * 修改老人状态
     */
    public Observable<List<FamilyMember>> setPersonCareState(String cardnumb, int type) {
        // Returns a FamilyMember list after the state change, rather than an Abs status.
        return mCommunityRemoteDataSource.setPersonCareState(cardnumb, type);
    }

    //获取老人历史信息
    public Observable<List<LogList>> getPersonCareHistory(int logid, String gaurdcardnumber) {
        return mCommunityRemoteDataSource.getPersonCareHistory(logid, gaurdcardnumber);
    }

    /**
     * 获取住址或单元（楼号）
     */
    public Observable<List<House>> getUserAddressList(int type) {
        // type is forwarded with the uid to choose between the kinds of address data.
        return mCommunityRemoteDataSource.getUserAddressList(mUserRepo.getUid(), type);
    }

    /**
     * B2C收藏详情列表
     */
    public Observable<List<B2cCollection>> getCollection(int minid, String type) {
        // minid and the type string follow the uid.
        return mCommunityRemoteDataSource.getCollection(mUserRepo.getUid(), minid, type);
    }

    /**
     * B2C第一页接口实现
     */
    public Observable<B2cFirst> getB2CShopFirst() {
        return mCommunityRemoteDataSource.getB2CShopFirst();
    }

    public Observable<B2cFirstNew> getB2CShopFirstNew() {
        // Newer variant of getB2CShopFirst. Unlike the older call, it also sends the uid.
        return mCommunityRemoteDataSource.getB2CShopFirstNew(mUserRepo.getUid());
    }
    // 商品详情
    public Observable<GoodInfo> getGoodInfo(int miaosha_id) {
        return mCommunityRemoteDataSource.getGoodInfo(mUserRepo.getUid(), miaosha_id);
    }
    // 新版商品详情
    public Observable<NewShopDetailInfo> getNewGoodInfo(int miaosha_id) {
        // Takes the same miaosha_id and uid as getGoodInfo but returns the NewShopDetailInfo
        // model.
        return mCommunityRemoteDataSource.getNewGoodInfo(mUserRepo.getUid(), miaosha_id);
    }
    // 新版商品详情2

    public Observable<NewStGoodsInfo> getNewStoreGoodInfo(String suppileId, int op, int page, String orderBy, String orderVal, String fragName) {
        // Forwards six caller values with no uid, including the store id string and the fragName.
        return mCommunityRemoteDataSource.getNewStoreGoodInfo(suppileId, op, page, orderBy, orderVal, fragName);
    }

    public Observable<NewStoreAndCategoryInfo> getNewStoreInfo(String keyId) {
        return mCommunityRemoteDataSource.getNewStoreInfo(mUserRepo.getUid(), keyId);
    }

    //商家主页
    public Observable<ShopInfo> getShopInfo(int supplierid) {
        return mCommunityRemoteDataSource.getShopInfo(mUserRepo.getUid(), supplierid);
    }

    /**
     * 查看商家评论列表
     */
    public Observable<List<B2cComment>> getShopComment(int supplierId, int supplierminid) {
        // Supplier id and supplierminid are forwarded; no uid is attached.
        return mCommunityRemoteDataSource.getShopComment(supplierId, supplierminid);
    }

    public Observable<List<B2cComment>> getGoodComment(int goodsid, int typeid) {
        return mCommunityRemoteDataSource.getGoodComment(goodsid, typeid);
    }

    /**
     * 收藏商品
     */
    public Observable<Abs> getGoodCollectInfo(int prodid) {
        return mCommunityRemoteDataSource.getShopCollectInfo(mUserRepo.getUid(), prodid);
    }

    /**
     * 界面收藏
     */
    public Observable<Abs> getShopCollectInfo(int supplierid) {
        // supplierid goes with the uid to the remote getShopCollectInfo.
        return mCommunityRemoteDataSource.getShopCollectInfo(mUserRepo.getUid(), supplierid);
    }

    /**
     * 全部评论列表
     */
    public Observable<List<B2cCommentList>> getAllComment(String lastid, int parent_reply_id, int suppileid) {
        // lastid is a string, while parent_reply_id and suppileid are ints. All follow the uid.
        return mCommunityRemoteDataSource.getAllComment(mUserRepo.getUid(), lastid, parent_reply_id, suppileid);
    }

    // 获取专区及其商品列表
    public Observable<List<SearGood>> getGoods(String gid, int minid) {
        return mCommunityRemoteDataSource.getGoods(gid, minid);
    }

    public Observable<List<SearGood>> getGoodSearch(String catid, String keyword, int type) {
        return mCommunityRemoteDataSource.getGoodSearch(catid, keyword, type);
    }

    public Observable<List<NewStoreGoodsInfo>> searchGoods(String suppileid, String keywords, int page, String orderBy, String match) {
        return mCommunityRemoteDataSource.searchGoods(suppileid, keywords, page, orderBy, match);
    }
    //新版店铺的分类接口
    public Observable<NewStGoodsInfo> getGoodsByCat(String suppiler_id, String id, int page) {
        // Overload taking strings and returning NewStGoodsInfo. The int overload further down
        // returns a List<ShopGoodsInfo>, and Java picks between them by the argument types at the
        // call site.
        return mCommunityRemoteDataSource.getGoodsByCat(suppiler_id,id,page);
    }

    /**
     * 获取精品列表
     */
    public Observable<List<SearGood>> getGoodsType(String catid, String keyword, int type, String catid1, String orderby) {
        // Five caller values are forwarded in order. catid and catid1 are separate parameters.
        return mCommunityRemoteDataSource.getGoodsType(catid, keyword, type, catid1, orderby);
    }


    // 获取专区及其商品列表
    public Observable<List<GoodList>> getStoreSearch(String keyword) {
        return mCommunityRemoteDataSource.getStoreSearch(keyword);
    }

    /**
     * 获取店铺详情内分类列表
     */
    public Observable<List<ShopGoodsInfo>> getGoodsByCat(int supplierid, int catid, int minid) {
        // All-int overload of getGoodsByCat; its third argument is minid, not a page number.
        return mCommunityRemoteDataSource.getGoodsByCat(supplierid, catid, minid);
    }

    /**
     * 商品加入购物车
     */
    public Observable<List<GoodList>> getGoodAddToCart(int goodsid, String goodsatt, String attrname, int number) {
        // number is an int here. The newer newGoodAddToCart takes it as a String and returns Abs
        // instead of a list.
        return mCommunityRemoteDataSource.getGoodAddToCart(mUserRepo.getUid(), goodsid, goodsatt, attrname, number);
    }

    /**
     * 新版商品加入购物车
     */
    public Observable<Abs> newGoodAddToCart(int goodsid, String goodsatt, String attrname, String number) {
        return mCommunityRemoteDataSource.newGoodAddToCart(mUserRepo.getUid(), goodsid, goodsatt, attrname, number);
    }

    //购物车---新立即购买
    public Observable<NewShoppingOrderInfo> newShopping(int goodsid, String goodsatt, String attrname, String number) {
        // Same arguments as newGoodAddToCart, but this returns a NewShoppingOrderInfo for
        // immediate purchase.
        return mCommunityRemoteDataSource.newShopping(mUserRepo.getUid(), goodsid, goodsatt, attrname, number);
    }

    /**
     * 购物车---即买即付
     */
    public Observable<MyOrderMod> instantShopping(int shipping, int goods_id, int goods_number,
                                                  int supplier_id, int goods_attr_id, String postscript, int pay_id,
                                                  String note, int addressid, String total_price ,String discount,int coupon_id) {
        // Twelve values follow the uid in declared order. total_price and discount are strings,
        // while the ids and coupon_id are ints.
        return mCommunityRemoteDataSource.instantShopping(mUserRepo.getUid(), shipping, goods_id, goods_number,
                supplier_id, goods_attr_id, postscript, pay_id, note, addressid, total_price,discount,coupon_id);
    }

    /**
     * 购物车中直接结算
     */
    public Observable<NewShoppingOrderInfo> settleShopping(String carids) {
        // The cart ids arrive as one string and are forwarded without splitting.
        return mCommunityRemoteDataSource.settleShopping(mUserRepo.getUid(), carids);
    }

    /**
     * 购物车列表
     */
    public Observable<List<GoodList>> getShoppingCar() {
        return mCommunityRemoteDataSource.getShoppingCar(mUserRepo.getUid());
    }

    /**
     * 修改购物车商品数量
     */
    public Observable<Abs<Object>> changeCarNum(String content) {
        // The change content is one string forwarded with the uid; its format is left to the
        // remote source.
        return mCommunityRemoteDataSource.changeCarNum(mUserRepo.getUid(), content);
    }

    /**
     * 删除购物车商品
     */
    public Observable<Abs<Object>> deleteShoppingCar(String recid) {
        return mCommunityRemoteDataSource.deleteShoppingCar(mUserRepo.getUid(), recid);
    }

    /**
     * 收藏---删除收藏
     */
    public Observable<Abs<Object>> deleteBatchCollection(String prodid, int type) {
        return mCommunityRemoteDataSource.deleteBatchCollection(mUserRepo.getUid(), prodid, type);
    }

    /**
     * 批量加入收藏
     */
    public Observable<Abs<Object>> getBatchCollection(String ids) {
        return mCommunityRemoteDataSource.getBatchCollection(mUserRepo.getUid(), ids);
    }

    /**
     * 提交订单
     */
    public Observable<MyOrderMod> getSubmitOrder(int addressid, List<SubOrder> postdata, int commit) {
        // No uid is added here. The request carries only addressid, the postdata list and commit.
        return mCommunityRemoteDataSource.getSubmitOrder(addressid, postdata, commit);
    }

    /**
     * 优惠专区
     */
    public Observable<TuanGouList> getGroupPurchase(int minid) {
        return mCommunityRemoteDataSource.getGroupPurchase(minid);
    }

    /**
     * 生活市场
     */
    public Observable<LifeMarketList> lifeMarket(int pagekey) {
        return mCommunityRemoteDataSource.lifeMarket(pagekey);
    }

    /**
     * 品牌接口
     */
    public Observable<BrandList> getBrand() {
        return mCommunityRemoteDataSource.getBrand();
    }

    /**
     * 热门品牌
     */
    public Observable<List<Hot>> getMoreBrand(int pagekey, String bid, int catid) {
        return mCommunityRemoteDataSource.getMoreBrand(pagekey, bid, catid);
    }

    /**
     * 品牌排序
     */
    public Observable<List<Hot>> getBrandSort() {
        return mCommunityRemoteDataSource.getBrandSort();
    }

    /**
     * 订单
     */
    public Observable<List<BTCOrder>> order(int minid, int ostatus) {
        // minid and ostatus follow the uid in that order.
        return mCommunityRemoteDataSource.order(mUserRepo.getUid(), minid, ostatus);
    }

    /**
     * 订单删除
     */
    public Observable<Abs> deleteOrder(String order_sn) {
        return mCommunityRemoteDataSource.deleteOrder(mUserRepo.getUid(), order_sn);
    }

    /**
     * 意见反馈
     */
    public Observable<Abs> sendMessageforsugresstion(String messgeContent) {
        return mCommunityRemoteDataSource.sendMessageforsugresstion(mUserRepo.getUid(), messgeContent);
    }

    /**
     * 订单详情
     */
    public Observable<BTCOrderDetail> getorderDetail(String order_sn) {
        // Only order_sn is sent, with no uid. getServiceOrderDetail below uses the same result
        // type for service orders.
        return mCommunityRemoteDataSource.getorderDetail(order_sn);
    }

    public Observable<BTCOrderDetail> getServiceOrderDetail(String order_id) {
        return mCommunityRemoteDataSource.getServiceOrderDetail(order_id);
    }


    /**
     * 余额支付
     */
    public Observable<Abs> yuEPay(String ordersn) {
        return mCommunityRemoteDataSource.yuEPay(mUserRepo.getUid(), ordersn);
    }

    /**
     * 余额支付图片
     */
    public Observable<MyOrderMod> getPayType(String signData, String payMode) {
        // signData and payMode are forwarded after the uid. The result is a MyOrderMod, not Abs.
        return mCommunityRemoteDataSource.getPayType(mUserRepo.getUid(), signData, payMode);

    }

    /**
     * 会话信息
     */
    public Observable<List<HuiHuaMod>> getConversation(String key) {
        return mCommunityRemoteDataSource.getConversation(key);
    }

    /**
     * 对订单中商品进行评价
     */
    public Observable<Abs<Object>> comment(int comment_type, List<Goods> good, int id_value, String imgs) {
        // The goods list is passed by reference, along with comment_type, id_value and the image
        // string.
        return mCommunityRemoteDataSource.comment(mUserRepo.getUid(), comment_type, good, id_value, imgs);
    }

    public Observable<Abs<Object>> commentService(int type, int rec_id, int rank, String content, String img, int uid) {
        // Sends the repository uid first and the caller's uid last, so both ids reach the remote
        // call.
        return mCommunityRemoteDataSource.commentService(mUserRepo.getUid(), type, rec_id, rank, content, img, uid);

    }

    /**
     * 取消订单
     */
    public Observable<Abs> cancleOrder(int orderid) {
        return mCommunityRemoteDataSource.cancleOrder(mUserRepo.getUid(), orderid);
    }

    /**
     * 确认收货
     */
    public Observable<Abs> sureGetGood(int orderid) {
        return mCommunityRemoteDataSource.sureGetGood(mUserRepo.getUid(), orderid);
    }

    /**
     * 活动 留言
     */
    public Observable<ExerciseBean> getMessageListForActivities(int id, int typeid, int minid) {
        return mCommunityRemoteDataSource.getMessageListForActivities(mUserRepo.getUid(), id, typeid, minid);
    }

    /**
     * 留言
     */
    public Observable<Abs> sendMessageForActivity(int id, String body, int tag, int qid) {
        // id, body, tag and qid follow the uid in that order.
        return mCommunityRemoteDataSource.sendMessageForActivity(mUserRepo.getUid(), id, body, tag, qid);
    }

    //活动报名信息
    public Observable<ActivitySignInfo> getSnsSignup(int eventid) {
        return mCommunityRemoteDataSource.getSnsSignup(eventid);
    }

    //活动报名
    public Observable<Abs> postSnsSignup(int eventId, String sns_nickname, String sns_roomnumb, String province, String truename) {
        // All five fields come from the caller; no uid is attached.
        return mCommunityRemoteDataSource.postSnsSignup(eventId, sns_nickname, sns_roomnumb, province, truename);
    }

    /**
     * 分享成功回调接口
     */
    public Observable<Abs> sendMessagePort(int id, int tag) {
        return mCommunityRemoteDataSource.sendMessagePort(mUserRepo.getUid(), id, tag);
    }

    /**
     * 立即支付
     */
    public Observable<Abs>callPay(int pay_id,String order_sn){
        // pay_id and order_sn follow the uid.
        return mCommunityRemoteDataSource.callPay( mUserRepo.getUid(),pay_id,order_sn);
    }

    public Observable<Abs>callPayRest(int pay_id,String order_sn){
        // Calls the same remote callPay with the same arguments as callPay above, so the two
        // methods produce the same request.
        return mCommunityRemoteDataSource.callPay( mUserRepo.getUid(),pay_id,order_sn);
    }

    /**
     * 获取系统图片
     */

    public Observable<List<SystemImg>> getSystemImg(){
        return mCommunityRemoteDataSource.getSystemImg();
    }

    public Observable<ServiceResultInfo> getNewStoreServiceInfo(String uid,int lastid){
        // The uid here is a caller-supplied string, not the value from UserRepo.
        return mCommunityRemoteDataSource.getNewStoreServiceInfo(uid,lastid);
    }

    public Observable<ServiceStoreEvalInfo> getNewStoreEvaluateInfo(String uid, int lastid){
        return mCommunityRemoteDataSource.getNewStoreEvaluateInfo(uid,lastid);
    }

    /**
     * 社区分类数据
     */
    public Observable<List<CommunityTypeInfo>> getWeiboType() {
        return mCommunityRemoteDataSource.getWeiboType();
    }

    public Observable<List<SocialInfo>> getWeiBoListClass(int minid, int type) {
        // minid and type follow the uid, the same uid-first form as getSocialList.
        return mCommunityRemoteDataSource.getWeiBoListClass(mUserRepo.getUid(), minid, type);
    }

    /**
     * 获取社区at类型
     */
    public Observable<List<AtType>> getAtType() {
        return mCommunityRemoteDataSource.getAtType();
    }

    public Observable<Abs> publishAt(int uid, String imgurl, int limit, String content, String roomType, String startTime, String endTime, String cutoffTime, int roomNum, int price, String address, String desc, String showCommunity) {
        // Thirteen caller values are forwarded in order, uid included. Nothing is read from
        // UserRepo here.
        return mCommunityRemoteDataSource.publishAt(uid, imgurl, limit, content, roomType, startTime, endTime, cutoffTime, roomNum, price, address, desc, showCommunity);
    }

    public Observable<Abs>newJoinActivity(int eid, String note, String imgurl, int typeid){
        // The current uid goes ahead of eid, note, imgurl and typeid.
        return mCommunityRemoteDataSource.newJoinActivity(mUserRepo.getUid(), eid, note, imgurl, typeid);
    }

    public Observable<ActivityList> getActivityDetail(int aid) {
        return mCommunityRemoteDataSource.getActivityDetail( aid);
    }
    /**
     * 删除活动
     */
    public Observable<Abs> deleteActivity(int event_id){
        // Deletion sends the current uid together with the event id.
        return mCommunityRemoteDataSource.deleteActivity( mUserRepo.getUid(), event_id);
    }
}
