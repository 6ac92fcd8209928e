// Stand-in for the home REST server's community and family endpoints (part of the makers' cloud,
// which cannot be had): keeps the posts members publish, their likes and replies, the feedback
// they send, the family of each main account (itself first, then those it adds and those who join it), the events the property puts up
// with their sign-ups and messages, and the user centre's friends and chat groups (telling the
// chat cloud stand-in who is in each group), and answers from that store in the servers' envelope. It keeps the pictures uploaded to the user centre too and serves them.
// StandInServer hands every request to route() after the device endpoints, and uploads to
// handleFile().
package com.garnotra.ehomeharbin.server;

import static com.garnotra.ehomeharbin.server.StandInServer.ok;
import static com.garnotra.ehomeharbin.server.StandInServer.fail;
import static com.garnotra.ehomeharbin.server.StandInServer.text;
import static com.garnotra.ehomeharbin.server.StandInServer.listPoint;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import io.rong.imlib.ChatCloud;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

final class CommunityEndpoints {

    /** A post, with who liked it and its replies. */
    private static final class Post {
        final int id;
        final String uid;
        final String content;
        final String createTime;
        final List<String> pictures = new ArrayList<>();
        final Set<String> supporters = new LinkedHashSet<>();
        final List<Map<String, Object>> replies = new ArrayList<>();

        Post(int id, String uid, String content) {
            this.id = id;
            this.uid = uid;
            this.content = content;
            this.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
        }
    }

    /** An event the property puts up: when it runs, the places it has, who signed up, its messages. */
    private static final class Event {
        final int id;
        final String title;
        final String address;
        final String begin;
        final String end;
        final String signupBegin;
        final int places;
        final String description;
        final String createTime;
        /** Sign-ups by uid, in the fields of ActivitySignInfo. */
        final Map<String, Map<String, Object>> signups = new LinkedHashMap<>();
        /** Messages, oldest first, in the fields of CommentInfo. */
        final List<Map<String, Object>> messages = new ArrayList<>();

        Event(int id, String title, String address, String begin, String end, int places, String description) {
            this.id = id;
            this.title = title;
            this.address = address;
            this.begin = begin;
            this.end = end;
            this.places = places;
            this.description = description;
            this.createTime = new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
            // sign-up opens the day the event is put up and closes when it begins
            this.signupBegin = createTime.substring(0, 10) + " 00:00";
        }
    }

    private static final int PAGE_SIZE = 10;

    /** Posts by id, oldest first. */
    private static final Map<Integer, Post> POSTS = new LinkedHashMap<>();
    /** Feedback sent, as {uid, content}. */
    private static final List<Map<String, Object>> FEEDBACK = new ArrayList<>();
    /** Family members by the main account's uid, in the fields of FamilyMember. */
    private static final Map<String, List<Map<String, Object>>> FAMILIES = new LinkedHashMap<>();
    /** The relations a member can have to the main account, as FamilyMemberRelation reads them. */
    private static final String[] RELATIONS = {"父亲", "母亲", "配偶", "子女", "其他"};
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    /** Friend requests by the asked account's uid: the asking uid and its message, oldest first. */
    private static final Map<String, Map<String, String>> FRIEND_REQUESTS = new LinkedHashMap<>();
    /** Each account's friends' uids. */
    private static final Map<String, Set<String>> FRIENDS = new LinkedHashMap<>();
    /** The remarks each account gave its friends, by the friend's uid. */
    private static final Map<String, Map<String, String>> REMARKS = new LinkedHashMap<>();
    /** Chat groups by id: their name, members' uids (the creator first) and the nicknames members gave themselves. */
    private static final Map<String, Map<String, Object>> GROUPS = new LinkedHashMap<>();
    /** Events the property put up, by id, oldest first. */
    private static final Map<Integer, Event> EVENTS = new LinkedHashMap<>();
    private static final String TIME = "yyyy-MM-dd HH:mm";

    /** Uploaded files by their number in "files/N". */
    private static final Map<Integer, byte[]> FILES = new LinkedHashMap<>();

    private CommunityEndpoints() {
    }

    /** The answer for a community, event, friend, group or family request; null for any other path. */
    static Map<String, Object> route(String method, String path, Map<String, Object> params) {
        String uid = text(params.get("uid"));
        if (path.endsWith("sns/weibo.html")) {
            switch (method) {
                case "POST":
                    return publish(uid, text(params.get("content")), text(params.get("arg2")));
                case "DELETE":
                    return delete(uid, number(params.get("snsid")));
                default:
                    return params.containsKey("page") ? page(uid, number(params.get("snsid"))) : detail(uid, number(params.get("snsid")));
            }
        }
        Map<String, Object> eventAnswer = events(method, path, uid, params);
        if (eventAnswer != null) {
            return eventAnswer;
        }
        Map<String, Object> friendAnswer = friends(method, path, uid, text(params.get("userid")), params);
        if (friendAnswer != null) {
            return friendAnswer;
        }
        Map<String, Object> groupAnswer = groups(method, path, uid, params);
        if (groupAnswer != null) {
            return groupAnswer;
        }
        if (path.endsWith("sns/weibo/myweibo.html")) {
            return personal(text(params.get("timelinemin")), number(params.get("snsid")));
        }
        if (path.endsWith("sns/weibo/support.html")) {
            Post post = POSTS.get(number(params.get("snsid")));
            if (post == null) {
                return fail("该动态已删除");
            }
            post.supporters.add(uid);
            return ok(null);
        }
        if (path.endsWith("sns/weibo/reply.html") && method.equals("POST")) {
            return reply(uid, number(params.get("snsid")), text(params.get("content")), text(params.get("replyto")));
        }
        if (path.endsWith("home/share/addfamily.html")) {
            // type 2: the sender scanned a main account's family code (成为家庭成员) and joins its family
            String sender = text(params.get("userid"));
            String other = text(params.get("username"));
            boolean joins = "2".equals(text(params.get("type")));
            return addFamilyMember(joins ? other : sender, joins ? sender : other, text(params.get("type")), text(params.get("nickname")));
        }
        if (path.endsWith("home/share/deletefamily.html")) {
            boolean removed = family(text(params.get("pssoid"))).removeIf(member -> member.get("ssoid").equals(text(params.get("ssoid")))
                    && !member.get("ssoid").equals(member.get("pssoid")));
            return removed ? ok(null) : fail("该成员不存在");
        }
        if (path.endsWith("center/index.html") && method.equals("PUT")) {
            for (List<Map<String, Object>> members : FAMILIES.values()) {
                for (Map<String, Object> member : members) {
                    if (member.get("sid").equals(text(params.get("name")))) {
                        member.put("realname", text(params.get("nickname")));
                        return ok(null);
                    }
                }
            }
            return fail("该成员不存在");
        }
        if (path.endsWith("center/index/group.html")) {
            List<Map<String, Object>> relations = new ArrayList<>();
            for (int i = 0; i < RELATIONS.length; i++) {
                Map<String, Object> relation = new LinkedHashMap<>();
                relation.put("typeid", String.valueOf(i + 1));
                relation.put("title", RELATIONS[i]);
                relation.put("ptypeid", "0");
                relations.add(relation);
            }
            return ok(listPoint(relations));
        }
        if (path.endsWith("center/sms/proposal.html")) {
            String content = text(params.get("content"));
            if (content == null || content.isEmpty()) {
                return fail("意见内容不能为空");
            }
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("uid", uid);
            feedback.put("content", content);
            FEEDBACK.add(feedback);
            Map<String, Object> answer = ok(null);
            answer.put("message", "提交成功，感谢您的反馈");
            return answer;
        }
        return null;
    }

    /**
     * The property puts up an event (StandInServer.put "event"): its title, address, begin and end
     * ("yyyy-MM-dd HH:mm"), places (0: no limit) and description. Returns the event's id.
     */
    static synchronized String putEvent(String title, String address, String begin, String end, int places, String description) {
        Event event = new Event(NEXT_ID.getAndIncrement(), title, address, begin, end, places, description);
        EVENTS.put(event.id, event);
        return String.valueOf(event.id);
    }

    /**
     * The answer for the events' list, detail, messages, sign-ups and signed-up users (the
     * sns/weiboevent paths); null for any other path.
     */
    private static Map<String, Object> events(String method, String path, String uid, Map<String, Object> params) {
        if (!path.contains("sns/weiboevent/")) {
            return null;
        }
        if (path.endsWith("sns/weiboevent/index.html") && method.equals("GET")) {
            // newest first, PAGE_SIZE of those older than the last one shown (all when 0)
            int lastId = number(params.get("lastid"));
            List<Map<String, Object>> list = new ArrayList<>();
            List<Event> newestFirst = new ArrayList<>(EVENTS.values());
            Collections.reverse(newestFirst);
            for (Event event : newestFirst) {
                if ((lastId == 0 || event.id < lastId) && list.size() < PAGE_SIZE) {
                    list.add(eventView(event, uid));
                }
            }
            return list.isEmpty() && lastId == 0 ? fail("暂无数据") : ok(listPoint(list));
        }
        Event event = EVENTS.get(number(params.containsKey("event_id") ? params.get("event_id") : params.get("id")));
        if (event == null) {
            return fail("该活动不存在");
        }
        if (path.endsWith("sns/weiboevent/evetinfo.html") && method.equals("GET")) {
            Map<String, Object> detail = eventView(event, uid);
            detail.put("owner", event.signups.getOrDefault(uid, signupForm(uid)));
            List<Map<String, Object>> users = new ArrayList<>();
            for (String member : event.signups.keySet()) {
                users.add(eventUser(member));
            }
            detail.put("signup", users);
            detail.put("message", eventMessages(event, 0));
            return ok(detail);
        }
        if (path.endsWith("sns/weiboevent/message.html")) {
            if (method.equals("POST")) {
                return addEventMessage(event, uid, text(params.get("body")));
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", eventMessages(event, number(params.get("minid"))));
            return ok(page);
        }
        if (path.endsWith("sns/weiboevent/signup.html")) {
            switch (method) {
                case "POST":
                    return signUp(event, uid, params);
                case "DELETE":
                    if (event.signups.remove(uid) == null) {
                        return fail("您还未报名该活动");
                    }
                    Map<String, Object> cancelled = ok(null);
                    cancelled.put("message", "已取消报名");
                    return cancelled;
                default:
                    return ok(event.signups.getOrDefault(uid, signupForm(uid)));
            }
        }
        if (path.endsWith("sns/weiboevent/user.html")) {
            List<Map<String, Object>> users = new ArrayList<>();
            for (String member : event.signups.keySet()) {
                users.add(eventUser(member));
            }
            return users.isEmpty() ? fail("暂无数据") : ok(listPoint(users));
        }
        return null;
    }

    /** The event as ActivityList reads it, seen by the user viewer. */
    private static Map<String, Object> eventView(Event event, String viewer) {
        String now = new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("event_id", event.id);
        view.put("event_title", event.title);
        view.put("event_address", event.address);
        view.put("event_btime", event.begin);
        view.put("event_etime", event.end);
        view.put("event_signup_btime", event.signupBegin);
        view.put("event_signup_etime", event.begin);
        view.put("event_count", String.valueOf(event.places));
        view.put("signupcount", String.valueOf(event.signups.size()));
        view.put("event_price", "0.00");
        view.put("event_desc", event.description);
        view.put("event_exceptions", "");
        view.put("state", now.compareTo(event.end) > 0 ? "已结束" : now.compareTo(event.begin) >= 0 ? "进行中" : "报名中");
        view.put("is_sign", event.signups.containsKey(viewer) ? "1" : "0");
        view.put("createtime", event.createTime);
        view.put("img_url", "");
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("thumb", new ArrayList<>());
        view.put("image", image);
        return view;
    }

    /** The sign-up form as it opens for a user not signed up: name, phone and the room they bound. */
    private static Map<String, Object> signupForm(String uid) {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("uid", uid);
        form.put("nickname", StandInServer.nicknameOf(uid));
        form.put("phone", StandInServer.usernameOf(uid));
        form.put("roomnumber", ButlerEndpoints.boundRoomNumber(uid));
        form.put("remark", "");
        return form;
    }

    /** Signs the user up (or changes the sign-up) while the event has not begun and has places. */
    private static Map<String, Object> signUp(Event event, String uid, Map<String, Object> params) {
        if (new SimpleDateFormat(TIME, Locale.ROOT).format(new Date()).compareTo(event.begin) >= 0) {
            return fail("报名已截止");
        }
        boolean signedUp = event.signups.containsKey(uid);
        if (!signedUp && event.places > 0 && event.signups.size() >= event.places) {
            return fail("报名人数已满");
        }
        Map<String, Object> signup = new LinkedHashMap<>();
        signup.put("uid", uid);
        for (String field : new String[]{"nickname", "phone", "roomnumber", "remark"}) {
            signup.put(field, text(params.get(field)));
        }
        event.signups.put(uid, signup);
        Map<String, Object> answer = ok(null);
        answer.put("message", signedUp ? "修改成功" : "报名成功");
        return answer;
    }

    /** A signed-up user as ActivityUserList reads them. */
    private static Map<String, Object> eventUser(String uid) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", uid);
        user.put("nickname", StandInServer.nicknameOf(uid));
        user.put("faces", "");
        return user;
    }

    /** Newest first: PAGE_SIZE messages older than message before (the newest when 0). */
    private static List<Map<String, Object>> eventMessages(Event event, int before) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = event.messages.size() - 1; i >= 0 && page.size() < PAGE_SIZE; i--) {
            if (before == 0 || number(event.messages.get(i).get("message_id")) < before) {
                page.add(event.messages.get(i));
            }
        }
        return page;
    }

    private static Map<String, Object> addEventMessage(Event event, String uid, String body) {
        if (body == null || body.trim().isEmpty()) {
            return fail("留言内容不能为空");
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("message_id", String.valueOf(NEXT_ID.getAndIncrement()));
        message.put("event_id", String.valueOf(event.id));
        message.put("uid", uid);
        message.put("content", body);
        message.put("createtime", new SimpleDateFormat(TIME, Locale.ROOT).format(new Date()));
        message.put("nickname", StandInServer.nicknameOf(uid));
        message.put("faces", "");
        event.messages.add(message);
        return ok(null);
    }

    /**
     * The answer for a friend search, request, agreement, list, remark or removal (the user
     * centre's center/addFriends paths); null for any other path.
     */
    private static Map<String, Object> friends(String method, String path, String uid, String userid, Map<String, Object> params) {
        if (path.endsWith("center/addfriends/user.html") && method.equals("GET")) {
            List<Map<String, Object>> found = new ArrayList<>();
            String phone = text(params.get("phone"));
            String foundUid = StandInServer.uidOf(phone);
            if (foundUid != null) {
                Map<String, Object> user = imUser(foundUid, uid);
                user.put("telephone", phone);
                found.add(user);
            }
            return ok(listPoint(found));
        }
        if (path.endsWith("center/addfriends/user.html") && method.equals("POST")) {
            if (StandInServer.nicknameOf(userid) == null) {
                return fail("该用户不存在");
            }
            if (userid.equals(uid)) {
                return fail("不能添加自己为好友");
            }
            if (friendsOf(uid).contains(userid)) {
                return fail("你们已经是好友了");
            }
            FRIEND_REQUESTS.computeIfAbsent(userid, asked -> new LinkedHashMap<>()).put(uid, text(params.get("message")));
            return ok(null);
        }
        if (path.endsWith("center/addfriends/user.html") && method.equals("PUT")) {
            String friend = text(params.get("fuserid"));
            if (!friendsOf(uid).contains(friend)) {
                return fail("你们还不是好友");
            }
            REMARKS.computeIfAbsent(uid, owner -> new LinkedHashMap<>()).put(friend, text(params.get("nickname")));
            return ok(null);
        }
        if (path.endsWith("center/addfriends/apply.html") && method.equals("PUT")) {
            if (!FRIEND_REQUESTS.getOrDefault(uid, new LinkedHashMap<>()).containsKey(userid)) {
                return fail("该好友请求不存在");
            }
            friendsOf(uid).add(userid);
            friendsOf(userid).add(uid);
            return ok(null);
        }
        if (path.endsWith("center/addfriends/apply.html")) {
            List<Map<String, Object>> requests = new ArrayList<>();
            for (Map.Entry<String, String> request : FRIEND_REQUESTS.getOrDefault(uid, new LinkedHashMap<>()).entrySet()) {
                Map<String, Object> user = imUser(request.getKey(), uid);
                user.put("remark", request.getValue());
                requests.add(user);
            }
            return requests.isEmpty() ? fail("暂无数据") : ok(listPoint(requests));
        }
        if (path.endsWith("center/addfriends.html") && method.equals("DELETE")) {
            friendsOf(userid).remove(uid);
            return friendsOf(uid).remove(userid) ? ok(null) : fail("你们还不是好友");
        }
        if (path.endsWith("center/addfriends/groupfriends.html")) {
            List<Map<String, Object>> friends = new ArrayList<>();
            for (String friend : friendsOf(uid)) {
                friends.add(imUser(friend, uid));
            }
            return friends.isEmpty() ? fail("暂无数据") : ok(listPoint(friends));
        }
        return null;
    }

    /**
     * The answer for creating, listing, showing, joining, renaming or leaving a chat group, or
     * naming oneself in it (the user centre's center/friendsGroups paths); null for any other
     * path. The chat cloud is told who is in each group, as the real server tells it.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> groups(String method, String path, String uid, Map<String, Object> params) {
        if (!path.contains("center/friendsgroups")) {
            return null;
        }
        if (path.endsWith("center/friendsgroups.html") && method.equals("POST")) {
            List<String> members = new ArrayList<>();
            members.add(uid);
            addMembers(members, params);
            if (members.size() < 2) {
                return fail("请选择群成员");
            }
            List<String> names = new ArrayList<>();
            for (String member : members) {
                names.add(StandInServer.nicknameOf(member));
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", String.join("、", names));
            group.put("members", members);
            group.put("nicknames", new LinkedHashMap<String, String>());
            String groupId = String.valueOf(NEXT_ID.getAndIncrement());
            GROUPS.put(groupId, group);
            ChatCloud.setGroupMembers(groupId, chatIds(members));
            return ok(null);
        }
        if (path.endsWith("center/friendsgroups/joinedgroups.html")) {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> group : GROUPS.entrySet()) {
                if (((List<String>) group.getValue().get("members")).contains(uid)) {
                    Map<String, Object> shown = new LinkedHashMap<>();
                    shown.put("group_id", group.getKey());
                    shown.put("group_name", group.getValue().get("name"));
                    shown.put("group_list", String.valueOf(((List<String>) group.getValue().get("members")).size()));
                    mine.add(shown);
                }
            }
            return mine.isEmpty() ? fail("暂无数据") : ok(listPoint(mine));
        }
        String groupId = text(params.get("group_id"));
        Map<String, Object> group = GROUPS.get(groupId);
        if (path.endsWith("center/friendsgroups/members.html") && method.equals("POST")) {
            if (group == null) {
                // the app takes errCode -1 as the server's refusal
                Map<String, Object> refused = fail("该群不存在");
                refused.put("errCode", -1);
                return refused;
            }
            addMembers((List<String>) group.get("members"), params);
            ChatCloud.setGroupMembers(groupId, chatIds((List<String>) group.get("members")));
            return ok(null);
        }
        if (group == null || !((List<String>) group.get("members")).contains(uid)) {
            return fail("该群不存在");
        }
        List<String> members = (List<String>) group.get("members");
        Map<String, String> nicknames = (Map<String, String>) group.get("nicknames");
        if (path.endsWith("center/friendsgroups/users.html")) {
            List<Map<String, Object>> users = new ArrayList<>();
            for (String member : members) {
                Map<String, Object> user = imUser(member, uid);
                if (nicknames.containsKey(member)) {
                    user.put("nickname", nicknames.get(member));
                }
                users.add(user);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("group_id", groupId);
            info.put("group_name", group.get("name"));
            info.put("user_total_number", String.valueOf(members.size()));
            info.put("user_in_group_nickname", nicknames.getOrDefault(uid, ""));
            info.put("user_list", users);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("info", info);
            return ok(detail);
        }
        if (path.endsWith("center/friendsgroups.html") && method.equals("PUT")) {
            group.put("name", text(params.get("groupname")));
            return ok(null);
        }
        if (path.endsWith("center/friendsgroups/nickname.html")) {
            nicknames.put(uid, text(params.get("nickname")));
            return ok(null);
        }
        if (path.endsWith("center/friendsgroups/members.html") && method.equals("DELETE")) {
            members.remove(uid);
            ChatCloud.setGroupMembers(groupId, chatIds(members));
            return ok(null);
        }
        return null;
    }

    /** Adds the accounts among params' userids that are not in the group yet. */
    @SuppressWarnings("unchecked")
    private static void addMembers(List<String> members, Map<String, Object> params) {
        for (Object userid : (List<Object>) params.getOrDefault("userids", new ArrayList<>())) {
            if (!members.contains(text(userid)) && StandInServer.nicknameOf(text(userid)) != null) {
                members.add(text(userid));
            }
        }
    }

    /** The accounts' ids in the chat ("YZ_" and the uid, as the app names them there). */
    private static List<String> chatIds(List<String> uids) {
        List<String> ids = new ArrayList<>();
        for (String uid : uids) {
            ids.add("YZ_" + uid);
        }
        return ids;
    }

    private static Set<String> friendsOf(String uid) {
        return FRIENDS.computeIfAbsent(uid, owner -> new LinkedHashSet<>());
    }

    /** The account as the chat's User reads it, seen by viewer (with the remark viewer gave it). */
    private static Map<String, Object> imUser(String uid, String viewer) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userid", uid);
        user.put("f_userid", uid);
        user.put("nickname", StandInServer.nicknameOf(uid));
        user.put("remark", remarkOf(viewer, uid));
        user.put("face", "");
        user.put("is_friendship", friendsOf(viewer).contains(uid) ? 1 : 0);
        return user;
    }

    /** The remark viewer gave the account uid, "" if none. */
    static String remarkOf(String viewer, String uid) {
        return REMARKS.getOrDefault(viewer, new LinkedHashMap<>()).getOrDefault(uid, "");
    }

    /** The family of uid, starting with the account itself (DeviceEndpoints answers the list: home/eqment/setrole.html). */
    static List<Map<String, Object>> family(String uid) {
        return FAMILIES.computeIfAbsent(uid, owner -> {
            List<Map<String, Object>> members = new ArrayList<>();
            if (StandInServer.nicknameOf(owner) != null) {
                members.add(familyMember(owner, owner, "1", ""));
            }
            return members;
        });
    }

    private static Map<String, Object> familyMember(String uid, String mainUid, String type, String relation) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("sid", String.valueOf(NEXT_ID.getAndIncrement()));
        member.put("ssoid", uid);
        member.put("pssoid", mainUid);
        member.put("stype", type);
        member.put("username", StandInServer.usernameOf(uid));
        member.put("nickname", StandInServer.nicknameOf(uid));
        member.put("realname", relation);
        member.put("snsid", number(uid));
        return member;
    }

    /**
     * The main account and the member (each a uid, or the phone the account signed up with) must
     * have accounts; each member joins a family once.
     */
    private static Map<String, Object> addFamilyMember(String main, String username, String type, String relation) {
        String mainUid = StandInServer.nicknameOf(main) != null ? main : StandInServer.uidOf(main);
        String memberUid = StandInServer.nicknameOf(username) != null ? username : StandInServer.uidOf(username);
        if (mainUid == null || memberUid == null) {
            return fail("该用户未注册");
        }
        if (memberUid.equals(mainUid)) {
            return fail("不能添加自己");
        }
        for (Map<String, Object> member : family(mainUid)) {
            if (member.get("ssoid").equals(memberUid)) {
                return fail("该成员已添加");
            }
        }
        family(mainUid).add(familyMember(memberUid, mainUid, type, relation == null ? "" : relation));
        return ok(null);
    }

    /** pictures: the uploaded pictures' addresses, joined by "|". */
    private static Map<String, Object> publish(String uid, String content, String pictures) {
        if (content == null || content.isEmpty()) {
            return fail("内容不能为空");
        }
        Post post = new Post(NEXT_ID.getAndIncrement(), uid, content);
        if (pictures != null && !pictures.isEmpty()) {
            post.pictures.addAll(Arrays.asList(pictures.split("\\|")));
        }
        POSTS.put(post.id, post);
        return ok(view(post, uid));
    }

    private static Map<String, Object> delete(String uid, int id) {
        Post post = POSTS.get(id);
        if (post == null) {
            return fail("该动态已删除");
        }
        if (!post.uid.equals(uid)) {
            return fail("只能删除自己的动态");
        }
        POSTS.remove(id);
        return ok(null);
    }

    /** Newest first, PAGE_SIZE posts older than post before, the app's cursor (the newest when 0). */
    private static Map<String, Object> page(String uid, int before) {
        List<Post> newestFirst = new ArrayList<>(POSTS.values());
        Collections.reverse(newestFirst);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post post : newestFirst) {
            if ((before == 0 || post.id < before) && list.size() < PAGE_SIZE) {
                list.add(view(post, uid));
            }
        }
        return ok(listPoint(list));
    }

    /**
     * A member's own posts, newest first, PAGE_SIZE of them older than post before (all when 0),
     * grouped by their day.
     */
    private static Map<String, Object> personal(String member, int before) {
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        List<Post> newestFirst = new ArrayList<>(POSTS.values());
        Collections.reverse(newestFirst);
        int count = 0;
        for (Post post : newestFirst) {
            if (post.uid.equals(member) && (before == 0 || post.id < before) && count < PAGE_SIZE) {
                days.computeIfAbsent(post.createTime.substring(0, 10), day -> new ArrayList<>()).add(view(post, member));
                count++;
            }
        }
        if (days.isEmpty()) {
            return fail("暂无数据");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> day : days.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("groupname", day.getKey());
            group.put("list", day.getValue());
            list.add(group);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("user", member(member));
        page.put("list", list);
        return ok(page);
    }

    private static Map<String, Object> detail(String uid, int id) {
        Post post = POSTS.get(id);
        return post == null ? fail("该动态已删除") : ok(view(post, uid));
    }

    private static Map<String, Object> reply(String uid, int id, String content, String replyTo) {
        Post post = POSTS.get(id);
        if (post == null) {
            return fail("该动态已删除");
        }
        if (content == null || content.isEmpty()) {
            return fail("评论内容不能为空");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("id", String.valueOf(NEXT_ID.getAndIncrement()));
        reply.put("weibo_id", String.valueOf(id));
        reply.put("uid", uid);
        reply.put("nickname", StandInServer.nicknameOf(uid));
        boolean toMember = replyTo != null && !replyTo.equals("0") && !replyTo.equals(uid);
        reply.put("to_comment_id", toMember ? replyTo : "0");
        reply.put("to_comment_nick", toMember ? StandInServer.nicknameOf(replyTo) : "");
        reply.put("content", content);
        post.replies.add(reply);
        return ok(null);
    }

    /** The post as the app's SocialInfo reads it, seen by the user viewer. */
    private static Map<String, Object> view(Post post, String viewer) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", post.id);
        info.put("uid", number(post.uid));
        info.put("ryappid", "YZ_" + post.uid);
        info.put("isfriend", "0");
        info.put("content", post.content);
        info.put("create_time", post.createTime);
        info.put("image_count", post.pictures.size());
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("thumb", post.pictures);
        info.put("image", image);
        info.put("issupport", post.supporters.contains(viewer) ? 1 : 0);
        info.put("reply_count", post.replies.size());
        info.put("user", member(post.uid));
        info.put("reply", post.replies);
        List<Map<String, Object>> support = new ArrayList<>();
        for (String supporter : post.supporters) {
            support.add(member(supporter));
        }
        info.put("support", support);
        return info;
    }

    private static Map<String, Object> member(String uid) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("snsid", number(uid));
        member.put("ssoid", uid);
        member.put("nickname", StandInServer.nicknameOf(uid));
        return member;
    }

    private static int number(Object value) {
        String text = text(value);
        try {
            return text == null ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A POST to upload.html keeps the multipart field "file" and answers the address it is served
     * at (baseUrl + "files/N"); a GET of that address gives the file back.
     */
    static void handleFile(HttpExchange exchange, String method, String path, String baseUrl) throws IOException {
        byte[] body;
        int status = 200;
        synchronized (StandInServer.class) {
            if (method.equals("POST")) {
                byte[] file = filePart(exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
                Map<String, Object> answer;
                if (file == null) {
                    answer = fail("上传失败");
                } else {
                    int number = FILES.size() + 1;
                    FILES.put(number, file);
                    answer = ok(baseUrl + "files/" + number);
                }
                body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            } else {
                body = FILES.get(number(path.substring("/files/".length())));
                if (body == null) {
                    body = new byte[0];
                    status = 404;
                }
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The content of the multipart part named "file", null if the body holds none. */
    private static byte[] filePart(String contentType, byte[] body) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String delimiter = "--" + contentType.substring(at + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd > 0 && part.substring(0, headersEnd).contains("name=\"file\"")) {
                String content = part.substring(headersEnd + 4, part.length() - 2);
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
