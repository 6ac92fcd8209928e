// Stand-in for the home REST server's property-service (butler) endpoints (part of the makers'
// cloud, which cannot be had): keeps what the property puts up through its console (its menu,
// phones, notices and culture topics, repair types, votes, bills, door machines, Bluetooth doors,
// houses and rooms: the put* methods), whether each door machine is connected (raiseDoorMachine),
// the repairs and complaints the app reports, the ballots
// cast, who has read which topic, the visitors' cars and door passes authorised, the rooms bound
// with the code sent to their owner, the care cards of a room (重点看护: LookApi, one path with a
// "method") with their settings and the emergencies their wearers raised, and answers from that
// store in the servers' envelope; an empty list answers "暂无数据", as the app's screens expect.
// StandInServer hands every request to route() first.
package com.garnotra.ehomeharbin.server;

import static com.garnotra.ehomeharbin.server.StandInServer.ok;
import static com.garnotra.ehomeharbin.server.StandInServer.fail;
import static com.garnotra.ehomeharbin.server.StandInServer.text;
import static com.garnotra.ehomeharbin.server.StandInServer.listPoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class ButlerEndpoints {

    /** Repairs and complaints by report_id, in the fields of RepairInfo. */
    private static final Map<Integer, Map<String, Object>> REPAIRS = new LinkedHashMap<>();
    /** Votes by vote_id, in the fields of VoteInfo; options in those of VotedetailInfo. */
    private static final Map<String, Map<String, Object>> VOTES = new LinkedHashMap<>();
    private static final Map<String, List<Map<String, Object>>> VOTE_OPTIONS = new LinkedHashMap<>();
    /** Who has voted, per vote. */
    private static final Map<String, List<String>> VOTERS = new LinkedHashMap<>();
    /** Visitors' cars authorised, in the fields of VisitorListInfo. */
    private static final List<Map<String, Object>> CARS = new ArrayList<>();
    /** Repair and complaint types (renovation_type "3" repairs, "4" complaints), as RepairTypeItemInfo. */
    private static final List<Map<String, Object>> REPAIR_TYPES = new ArrayList<>();
    /** Bills by owner uid, in the fields of UtilityBillCostorderInfo; their items by costorder_id. */
    private static final Map<String, List<Map<String, Object>>> BILLS = new LinkedHashMap<>();
    private static final Map<String, List<Map<String, Object>>> BILL_ITEMS = new LinkedHashMap<>();
    private static final Map<String, String> ROOMS = new LinkedHashMap<>();
    /** The community's door machines, as VisitorInfo (id, name, serial_no). */
    private static final List<Map<String, Object>> DOOR_MACHINES = new ArrayList<>();
    /** The door machines connected to the cloud, by serial_no. */
    private static final List<String> DOOR_MACHINES_ONLINE = new ArrayList<>();
    /** Visitors let in at a door, in the fields of VisitorDoorInfo. */
    private static final List<Map<String, Object>> DOOR_PASSES = new ArrayList<>();
    /** The community's Bluetooth door passes (EntranceKey). */
    private static final List<Map<String, Object>> BLE_DOORS = new ArrayList<>();
    /** Care cards (Pupillus) with the room they are of; the emergencies of each card (by card_id). */
    private static final List<Map<String, Object>> CARE_CARDS = new ArrayList<>();
    private static final Map<String, List<Map<String, Object>>> EMERGENCIES = new LinkedHashMap<>();
    /** The butler page's menu (OTOMenu: type_title, list of OTOMenuInfo), group by group. */
    private static final List<Map<String, Object>> MENU = new ArrayList<>();
    /** The property's phones (PhoneRing). */
    private static final List<Map<String, Object>> PHONES = new ArrayList<>();
    /** Topics the property posts (PublicNotificationModeList): notices are typeid "5", culture "1" to "4". */
    private static final List<Map<String, Object>> TOPICS = new ArrayList<>();
    private static final Map<String, List<String>> READERS = new LinkedHashMap<>();
    /** Houses (BindHouseInfo) and their rooms (BindRoomInfo), with each room's owner's phone. */
    private static final List<Map<String, Object>> HOUSES = new ArrayList<>();
    private static final List<Map<String, Object>> ROOMS_OF_HOUSES = new ArrayList<>();
    private static final Map<String, String> OWNER_PHONES = new LinkedHashMap<>();
    /** The code last sent to a room's owner, by room_id; the rooms each user has bound. */
    private static final Map<String, String> BIND_CODES = new LinkedHashMap<>();
    private static final Map<String, List<String>> BOUND_ROOMS = new LinkedHashMap<>();
    /** Items a page of the paged lists. */
    private static final int PAGE = 10;
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private ButlerEndpoints() {
    }

    /**
     * The property puts an entry on the butler page's menu, in the group of that title: typeid
     * picks the app's own page, a non-empty href a web page instead.
     */
    public static synchronized void putMenuEntry(String group, String typeid, String title, String href) {
        Map<String, Object> menu = null;
        for (Map<String, Object> each : MENU) {
            if (group.equals(each.get("type_title"))) {
                menu = each;
            }
        }
        if (menu == null) {
            menu = new LinkedHashMap<>();
            menu.put("type_title", group);
            menu.put("list", new ArrayList<Map<String, Object>>());
            MENU.add(menu);
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("typeid", typeid);
        entry.put("type_title", title);
        entry.put("type_href", href);
        listOf(menu).add(entry);
    }

    /**
     * The property issues a care card to a wearer in a room, its care started (daily, 8:00 to
     * 20:00) or not; returns the card_id.
     */
    public static synchronized String putCareCard(String roomId, String name, String sex, boolean started) {
        String cardId = String.valueOf(NEXT_ID.getAndIncrement());
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("card_id", cardId);
        card.put("card_name", name);
        card.put("card_status", started ? "1" : "0");
        card.put("card_face", "");
        card.put("card_sex", sex);
        card.put("care_stime", started ? todayAt(8) : "");
        card.put("care_etime", started ? todayAt(20) : "");
        card.put("care_circle_week", started ? Arrays.asList("1", "2", "3", "4", "5", "6", "7") : new ArrayList<>());
        card.put("roomid", roomId);
        CARE_CARDS.add(card);
        EMERGENCIES.put(cardId, new ArrayList<>());
        return cardId;
    }

    /** The card's wearer raises an emergency (as the card reports it to the property). */
    public static synchronized void putEmergency(String cardId, String content, String position) {
        Map<String, Object> emergency = new LinkedHashMap<>();
        emergency.put("emergency_content", content);
        emergency.put("emergency_time", seconds());
        emergency.put("emergency_position", position);
        EMERGENCIES.get(cardId).add(emergency);
    }

    /** What the server stored: the care card with its settings. */
    public static synchronized Map<String, Object> careCard(String cardId) {
        for (Map<String, Object> card : CARE_CARDS) {
            if (cardId.equals(card.get("card_id"))) {
                return new LinkedHashMap<>(card);
            }
        }
        return null;
    }

    /** The property lists one of its phones (a butler's). */
    public static synchronized void putPhone(String name, String telephone) {
        Map<String, Object> phone = new LinkedHashMap<>();
        phone.put("ambassador_id", String.valueOf(NEXT_ID.getAndIncrement()));
        phone.put("ambassador_name", name);
        phone.put("ambassador_telephone", telephone);
        PHONES.add(phone);
    }

    /**
     * The property posts a topic: a notice (typeid "5") or an article of a culture section ("1" to
     * "4"); returns its topic_id.
     */
    public static synchronized String putTopic(String typeid, String title, String content, String sender) {
        String topicId = String.valueOf(NEXT_ID.getAndIncrement());
        Map<String, Object> topic = new LinkedHashMap<>();
        topic.put("topic_id", topicId);
        topic.put("topic_typeid", typeid);
        topic.put("topic_title", title);
        topic.put("topic_content", content);
        topic.put("topic_send_nick", sender);
        topic.put("topic_images", new ArrayList<>());
        topic.put("topic_times", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        TOPICS.add(topic);
        READERS.put(topicId, new ArrayList<>());
        return topicId;
    }

    /** The property adds a repair ("3") or complaint ("4") type; returns its renovation_id. */
    public static synchronized String putRepairType(String renovationType, String title) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("renovation_id", String.valueOf(NEXT_ID.getAndIncrement()));
        type.put("p_renovation_id", "0");
        type.put("renovation_title", title);
        type.put("renovation_type", renovationType);
        REPAIR_TYPES.add(type);
        return text(type.get("renovation_id"));
    }

    /**
     * The property bills the owner (uid) of a room: items as pairs of cost type and amount. Returns
     * the bill's costorder_id.
     */
    public static synchronized String putBill(String uid, String room, String... items) {
        String orderId = String.valueOf(NEXT_ID.getAndIncrement());
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        ROOMS.put(uid, room);
        long total = 0;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (int i = 0; i + 1 < items.length; i += 2) {
            long cents = Math.round(Double.parseDouble(items[i + 1]) * 100);
            total += cents;
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("room_title", room);
            line.put("owner_name", StandInServer.nicknameOf(uid));
            line.put("costtype_title", items[i]);
            line.put("costlog_times", month);
            line.put("costlog_account", money(cents));
            line.put("costorder_status", 0);
            lines.add(line);
        }
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("costorder_id", orderId);
        bill.put("costorder_sn", "B" + orderId);
        bill.put("costorder_account", money(total));
        bill.put("costorder_discount", "0.00");
        bill.put("costlog_times", month);
        bill.put("costorder_status", 0);
        BILLS.computeIfAbsent(uid, u -> new ArrayList<>()).add(bill);
        BILL_ITEMS.put(orderId, lines);
        return orderId;
    }

    /** The property sets up a door machine visitors can be let in at; it connects to the cloud. */
    public static synchronized void putDoorMachine(String name, String serialNo) {
        Map<String, Object> door = new LinkedHashMap<>();
        door.put("id", String.valueOf(NEXT_ID.getAndIncrement()));
        door.put("name", name);
        door.put("serial_no", serialNo);
        DOOR_MACHINES.add(door);
        DOOR_MACHINES_ONLINE.add(serialNo);
    }

    /** A door machine drops off the cloud (online false) or connects again (true). */
    public static synchronized void raiseDoorMachine(String serialNo, boolean online) {
        DOOR_MACHINES_ONLINE.remove(serialNo);
        if (online) {
            DOOR_MACHINES_ONLINE.add(serialNo);
        }
    }

    /** The property enters a room of a house with its owner's name and phone; returns the room_id. */
    public static synchronized String putRoom(String houseName, String roomNumber, String ownerName,
                                              String ownerPhone) {
        Map<String, Object> house = null;
        for (Map<String, Object> each : HOUSES) {
            if (houseName.equals(each.get("house_name"))) {
                house = each;
            }
        }
        if (house == null) {
            house = new LinkedHashMap<>();
            house.put("house_id", String.valueOf(NEXT_ID.getAndIncrement()));
            house.put("house_name", houseName);
            HOUSES.add(house);
        }
        String roomId = String.valueOf(NEXT_ID.getAndIncrement());
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("room_id", roomId);
        room.put("room_house_id", house.get("house_id"));
        room.put("room_number", roomNumber);
        room.put("room_property_name", houseName);
        room.put("room_owner_id", String.valueOf(NEXT_ID.getAndIncrement()));
        room.put("owner_name", ownerName);
        ROOMS_OF_HOUSES.add(room);
        OWNER_PHONES.put(roomId, ownerPhone);
        return roomId;
    }

    /** The code the server sent to the owner of the room (the stand-in's SMS goes to its log and here). */
    public static synchronized String lastBindCode(String roomId) {
        return BIND_CODES.get(roomId);
    }

    /** What the server stored: the rooms the user (uid) has bound. */
    public static synchronized List<String> boundRooms(String uid) {
        return new ArrayList<>(BOUND_ROOMS.getOrDefault(uid, new ArrayList<>()));
    }

    /** The number of the room the user (uid) bound last, "" when none. */
    static synchronized String boundRoomNumber(String uid) {
        List<String> rooms = BOUND_ROOMS.getOrDefault(uid, new ArrayList<>());
        for (Map<String, Object> room : ROOMS_OF_HOUSES) {
            if (!rooms.isEmpty() && same(rooms.get(rooms.size() - 1), room.get("room_id"))) {
                return text(room.get("room_number"));
            }
        }
        return "";
    }

    /** The property sets up a Bluetooth door (its pass as the app lists it). */
    public static synchronized void putBluetoothDoor(String name, String serialNo, String position) {
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("pass_id", String.valueOf(NEXT_ID.getAndIncrement()));
        pass.put("pass_name", name);
        pass.put("pass_sn", serialNo);
        pass.put("pass_position", position);
        BLE_DOORS.add(pass);
    }

    /** What the server stored: the visitors let in at doors. */
    public static synchronized List<Map<String, Object>> doorPasses() {
        return new ArrayList<>(DOOR_PASSES);
    }

    /** The property puts up a vote with the given options (as the property's own console would). */
    public static synchronized String putVote(String title, String... options) {
        String voteId = String.valueOf(NEXT_ID.getAndIncrement());
        Map<String, Object> vote = new LinkedHashMap<>();
        vote.put("vote_id", voteId);
        vote.put("vote_title", title);
        vote.put("vote_create_time", seconds());
        vote.put("vote_begin_time", seconds());
        vote.put("vote_end_time", String.valueOf(System.currentTimeMillis() / 1000 + 7 * 24 * 3600));
        vote.put("vote_person_max_number", "1");
        vote.put("is_have_voted", 0);
        VOTES.put(voteId, vote);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : options) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("vote_option_id", NEXT_ID.getAndIncrement());
            option.put("vote_option_name", name);
            option.put("vote_number", "0");
            option.put("vote_id", voteId);
            list.add(option);
        }
        VOTE_OPTIONS.put(voteId, list);
        VOTERS.put(voteId, new ArrayList<>());
        return voteId;
    }

    /** What the server stored: the repairs and complaints, newest last. */
    public static synchronized List<Map<String, Object>> repairs() {
        return new ArrayList<>(REPAIRS.values());
    }

    /** What the server stored: the votes' options with their counts. */
    public static synchronized List<Map<String, Object>> voteOptions(String voteId) {
        return VOTE_OPTIONS.get(voteId);
    }

    /** What the server stored: the visitors' cars authorised. */
    public static synchronized List<Map<String, Object>> cars() {
        return new ArrayList<>(CARS);
    }

    /** The answer for a butler request; null for any other path. */
    static Map<String, Object> route(String method, String path, Map<String, Object> params) {
        synchronized (ButlerEndpoints.class) {
            if (path.endsWith("butler/repair/type.html")) {
                return repairTypes(text(params.get("uid")), text(params.get("renovation_type")));
            }
            if (path.endsWith("butler/repair/info.html")) {
                if (method.equals("POST")) {
                    return addRepair(params);
                }
                Map<String, Object> repair = REPAIRS.get(number(params.get("report_id")));
                return repair == null ? fail("没有该记录") : ok(repair);
            }
            if (path.endsWith("butler/repair.html")) {
                return listOrNone(repairDays(text(params.get("uid")), text(params.get("typeid")),
                        number(params.get("report_id"))));
            }
            if (path.endsWith("butler/vote.html")) {
                return method.equals("POST") ? castVote(params)
                        : listOrNone(votesFor(text(params.get("uid")), number(params.get("voteid"))));
            }
            if (path.endsWith("butler/vote/info.html")) {
                return voteDetail(text(params.get("vote_id")), text(params.get("uid")));
            }
            if (path.endsWith("butler/parking/car.html")) {
                return method.equals("POST") ? addCar(params)
                        : listOrNone(carGroups(text(params.get("uid")), number(params.get("packing_id"))));
            }
            if (path.endsWith("butler/entrance/key.html")) {
                return listOrNone(BLE_DOORS);
            }
            if (path.endsWith("butler/entrance.html")) {
                return listOrNone(entrances());
            }
            if (path.endsWith("butler/parking/doormachine.html")) {
                return listOrNone(DOOR_MACHINES);
            }
            if (path.endsWith("butler/parking/door.html")) {
                return method.equals("POST") ? addDoorPass(params)
                        : listOrNone(doorPassGroups(text(params.get("uid")), number(params.get("packing_id"))));
            }
            if (path.endsWith("property/api/index/index.html")) {
                return care(text(params.get("method")), params);
            }
            if (path.endsWith("butler/oto/menu.html")) {
                return listOrNone(MENU);
            }
            if (path.endsWith("butler/phone.html")) {
                return listOrNone(PHONES);
            }
            if (path.endsWith("butler/service/schedule.html")) {
                return listOrNone(serviceDays(text(params.get("uid")), number(params.get("log_id"))));
            }
            if (path.endsWith("butler/notice.html")) {
                return listOrNone(noticeDays(text(params.get("uid")), number(params.get("topic_id")),
                        number(params.get("pagesize"))));
            }
            if (path.endsWith("butler/culture.html")) {
                return listOrNone(topics(text(params.get("uid")), text(params.get("type")),
                        number(params.get("topic_id")), PAGE));
            }
            if (path.endsWith("butler/notice/info.html")) {
                return readTopic(text(params.get("uid")), text(params.get("topic_id")));
            }
            if (path.endsWith("butler/house.html")) {
                return listOrNone(HOUSES);
            }
            if (path.endsWith("butler/house/room.html")) {
                return listOrNone(roomsOf(text(params.get("house_id"))));
            }
            if (path.endsWith("butler/house/smscode.html")) {
                return sendBindCode(text(params.get("roomid")), text(params.get("phone")));
            }
            if (path.endsWith("butler/house/bind.html")) {
                return bindRoom(text(params.get("uid")), text(params.get("roomid")), text(params.get("code")));
            }
            if (path.endsWith("butler/bill.html")) {
                return bills(text(params.get("uid")), number(params.get("orderid")));
            }
            if (path.endsWith("butler/bill/info.html")) {
                return billDetail(text(params.get("uid")), text(params.get("orderid")));
            }
            return null;
        }
    }

    private static Map<String, Object> addRepair(Map<String, Object> params) {
        if (isBlank(params.get("repair_content"))) {
            return fail("请填写内容");
        }
        int reportId = NEXT_ID.getAndIncrement();
        Map<String, Object> repair = new LinkedHashMap<>();
        repair.put("report_id", reportId);
        repair.put("report_userid", text(params.get("uid")));
        repair.put("report_content", text(params.get("repair_content")));
        repair.put("report_phone", text(params.get("report_phone")));
        repair.put("images", params.get("report_images") == null ? new ArrayList<>() : params.get("report_images"));
        repair.put("report_renovation_name", text(params.get("report_renovation_name")));
        repair.put("report_nickname", text(params.get("report_renovation_name")));
        repair.put("report_roomnumber", ROOMS.get(text(params.get("uid"))));
        repair.put("topic_typeid", text(params.get("topic_typeid")));
        for (Map<String, Object> type : REPAIR_TYPES) {
            if (same(text(params.get("report_renovation_typeid")), type.get("renovation_id"))) {
                repair.put("renovation_title", type.get("renovation_title"));
            }
        }
        if (!repair.containsKey("renovation_title")) {
            return fail("请选择类别");
        }
        repair.put("report_status", "1");
        repair.put("report_processed_status", "待处理");
        repair.put("report_times", seconds());
        List<Map<String, Object>> process = new ArrayList<>();
        Map<String, Object> reported = new LinkedHashMap<>();
        reported.put("status", 1);
        reported.put("remark", "");
        process.add(reported);
        repair.put("process", process);
        REPAIRS.put(reportId, repair);
        return ok(null);
    }

    /** The user's reports after the cursor as service logs (ServiceScheduleInfo: date, list), one group a day. */
    private static List<Map<String, Object>> serviceDays(String uid, Integer after) {
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> day : repairDays(uid, null, after)) {
            for (Map<String, Object> repair : listOf(day)) {
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("log_id", text(repair.get("report_id")));
                log.put("report_id", repair.get("report_id"));
                log.put("report_roomnumber", repair.get("report_roomnumber"));
                log.put("report_phone", repair.get("report_phone"));
                log.put("report_renovation_name", repair.get("report_renovation_name"));
                log.put("report_status", repair.get("report_status"));
                log.put("process_status", repair.get("report_processed_status"));
                log.put("report_times", repair.get("report_times"));
                log.put("renovation_title", repair.get("renovation_title"));
                listOf(days.computeIfAbsent(text(day.get("data")), d -> {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("date", d);
                    g.put("list", new ArrayList<Map<String, Object>>());
                    return g;
                })).add(log);
            }
        }
        return new ArrayList<>(days.values());
    }

    /** The user's reports of the type, grouped by day as RepairParentInfo (data, list). */
    private static List<Map<String, Object>> repairDays(String uid, String typeid, Integer after) {
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        int count = 0;
        for (Map<String, Object> repair : REPAIRS.values()) {
            if (!same(uid, repair.get("report_userid"))
                    || (typeid != null && !typeid.equals(repair.get("topic_typeid")))
                    || (after != null && (Integer) repair.get("report_id") <= after) || count++ >= PAGE) {
                continue;
            }
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    .format(new Date(Long.parseLong(text(repair.get("report_times"))) * 1000));
            Map<String, Object> group = days.computeIfAbsent(day, d -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("data", d);
                g.put("list", new ArrayList<Map<String, Object>>());
                return g;
            });
            listOf(group).add(repair);
        }
        return new ArrayList<>(days.values());
    }

    private static List<Map<String, Object>> votesFor(String uid, Integer after) {
        List<Map<String, Object>> votes = new ArrayList<>();
        for (Map<String, Object> vote : VOTES.values()) {
            if ((after != null && Integer.parseInt(text(vote.get("vote_id"))) <= after) || votes.size() >= PAGE) {
                continue;
            }
            Map<String, Object> copy = new LinkedHashMap<>(vote);
            copy.put("is_have_voted", VOTERS.get(text(vote.get("vote_id"))).contains(uid) ? 1 : 0);
            copy.put("total_vote_number", String.valueOf(VOTERS.get(text(vote.get("vote_id"))).size()));
            votes.add(copy);
        }
        return votes;
    }

    private static Map<String, Object> voteDetail(String voteId, String uid) {
        Map<String, Object> vote = VOTES.get(voteId);
        if (vote == null) {
            return fail("投票不存在");
        }
        int total = 0;
        for (Map<String, Object> option : VOTE_OPTIONS.get(voteId)) {
            total += Integer.parseInt(text(option.get("vote_number")));
        }
        for (Map<String, Object> option : VOTE_OPTIONS.get(voteId)) {
            int count = Integer.parseInt(text(option.get("vote_number")));
            option.put("vote_number_percent", total == 0 ? 0 : count * 100 / total);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("vote_title", vote.get("vote_title"));
        detail.put("vote_intro", "");
        detail.put("vote_person_max_number", 1);
        detail.put("vote_head_path", new ArrayList<>());
        detail.put("is_have_voted", VOTERS.get(voteId).contains(uid) ? 1 : 0);
        detail.put("list", VOTE_OPTIONS.get(voteId));
        return ok(detail);
    }

    /** One ballot a user: the options (their vote_option_id) each count one more. */
    private static Map<String, Object> castVote(Map<String, Object> params) {
        String voteId = text(params.get("vote_id"));
        String uid = text(params.get("uid"));
        if (!VOTES.containsKey(voteId)) {
            return fail("投票不存在");
        }
        if (VOTERS.get(voteId).contains(uid)) {
            return fail("您已投过票");
        }
        Object chosen = params.get("options");
        List<?> options = chosen instanceof Map ? (List<?>) ((Map<?, ?>) chosen).get("values") : (List<?>) chosen;
        if (options == null || options.isEmpty()) {
            return fail("请选择投票选项");
        }
        for (Object id : options) {
            for (Map<String, Object> option : VOTE_OPTIONS.get(voteId)) {
                if (same(text(id), option.get("vote_option_id"))) {
                    option.put("vote_number", String.valueOf(Integer.parseInt(text(option.get("vote_number"))) + 1));
                }
            }
        }
        VOTERS.get(voteId).add(uid);
        return ok(null);
    }

    private static Map<String, Object> addCar(Map<String, Object> params) {
        if (isBlank(params.get("car_number"))) {
            return fail("请填写车牌号");
        }
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("parking_id", String.valueOf(NEXT_ID.getAndIncrement()));
        car.put("owner_id", text(params.get("uid")));
        car.put("name", text(params.get("name")));
        car.put("phone", text(params.get("phone")));
        car.put("carcode", text(params.get("car_number")));
        car.put("parking_btime", text(params.get("begin_time")));
        car.put("parking_etime", text(params.get("end_time")));
        CARS.add(car);
        return ok(null);
    }

    /** The user's authorised cars as VisitorGroupInfo (groupname, list), one group a day. */
    private static List<Map<String, Object>> carGroups(String uid, Integer after) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        int count = 0;
        for (Map<String, Object> car : CARS) {
            if (!same(uid, car.get("owner_id")) || (after != null && number(car.get("parking_id")) <= after)
                    || count++ >= PAGE) {
                continue;
            }
            String begin = text(car.get("parking_btime"));
            String day = begin == null ? "" : begin.length() >= 10 ? begin.substring(0, 10) : begin;
            Map<String, Object> group = groups.computeIfAbsent(day, d -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("groupname", d);
                g.put("list", new ArrayList<Map<String, Object>>());
                return g;
            });
            listOf(group).add(car);
        }
        return new ArrayList<>(groups.values());
    }

    /** The owner and the repair types of the kind, as RepairTypeInfo. */
    private static Map<String, Object> repairTypes(String uid, String renovationType) {
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("uid", uid);
        owner.put("nickname", StandInServer.nicknameOf(uid));
        List<Map<String, Object>> types = new ArrayList<>();
        for (Map<String, Object> type : REPAIR_TYPES) {
            if (same(renovationType, type.get("renovation_type"))) {
                types.add(type);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("owner_info", owner);
        answer.put("room_name", ROOMS.getOrDefault(uid, ""));
        answer.put("repair_type_lists", types);
        return ok(answer);
    }

    /** A page of the user's bills after the cursor (0 for the first), as UtilityBillInfo. */
    private static Map<String, Object> bills(String uid, Integer after) {
        List<Map<String, Object>> page = new ArrayList<>();
        long unpaid = 0;
        for (Map<String, Object> bill : BILLS.getOrDefault(uid, new ArrayList<>())) {
            if (Integer.valueOf(0).equals(bill.get("costorder_status"))) {
                unpaid += Math.round(Double.parseDouble(text(bill.get("costorder_account"))) * 100);
            }
            if ((after == null || Integer.parseInt(text(bill.get("costorder_id"))) > after) && page.size() < PAGE) {
                page.add(bill);
            }
        }
        if (page.isEmpty()) {
            return fail("暂无数据");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("unpaid", money(unpaid));
        answer.put("advance", "0.00");
        answer.put("room_title", ROOMS.get(uid));
        answer.put("list", page);
        return ok(answer);
    }

    /** One of the user's bills with its items, as UtilityBillDetailInfo. */
    private static Map<String, Object> billDetail(String uid, String orderId) {
        for (Map<String, Object> bill : BILLS.getOrDefault(uid, new ArrayList<>())) {
            if (same(orderId, bill.get("costorder_id"))) {
                boolean paid = !Integer.valueOf(0).equals(bill.get("costorder_status"));
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("total", bill.get("costorder_account"));
                answer.put("unpaid", paid ? "0.00" : bill.get("costorder_account"));
                answer.put("costlog_times", bill.get("costlog_times"));
                answer.put("costorder_status", bill.get("costorder_status"));
                answer.put("list", BILL_ITEMS.get(orderId));
                return ok(answer);
            }
        }
        return fail("账单不存在");
    }

    /** The door machines as the door list shows them (EntranceInfo): online_status 2 online, 1 offline. */
    private static List<Map<String, Object>> entrances() {
        List<Map<String, Object>> entrances = new ArrayList<>();
        for (Map<String, Object> door : DOOR_MACHINES) {
            Map<String, Object> entrance = new LinkedHashMap<>(door);
            entrance.put("online_status", DOOR_MACHINES_ONLINE.contains(text(door.get("serial_no"))) ? 2 : 1);
            entrances.add(entrance);
        }
        return entrances;
    }

    /** A visitor let in at a door machine; the answer is the visitor's pass code. */
    private static Map<String, Object> addDoorPass(Map<String, Object> params) {
        String doorId = text(params.get("doorid"));
        if (DOOR_MACHINES.stream().noneMatch(door -> same(doorId, door.get("id")))) {
            return fail("请选择大门");
        }
        int password = ThreadLocalRandom.current().nextInt(100000, 1000000);
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("visitor_id", String.valueOf(NEXT_ID.getAndIncrement()));
        pass.put("door_id", doorId);
        pass.put("visitor_door_name", text(params.get("doorname")));
        pass.put("userid", text(params.get("uid")));
        pass.put("visitor_name", text(params.get("name")));
        pass.put("visitor_phone", text(params.get("phone")));
        pass.put("visitor_password", String.valueOf(password));
        pass.put("visitor_time", text(params.get("begin_time")));
        pass.put("visitor_etime", text(params.get("end_time")));
        pass.put("createtime", seconds());
        DOOR_PASSES.add(pass);
        return ok(password);
    }

    /** The user's door passes as VisitorDoorGroupInfo (groupname, list), one group a day. */
    private static List<Map<String, Object>> doorPassGroups(String uid, Integer after) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        int count = 0;
        for (Map<String, Object> pass : DOOR_PASSES) {
            if (same(uid, pass.get("userid")) && (after == null || number(pass.get("visitor_id")) > after)
                    && count++ < PAGE) {
                String day = text(pass.get("visitor_time"));
                listOf(groups.computeIfAbsent(day == null ? "" : day, d -> {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("groupname", d);
                    g.put("list", new ArrayList<Map<String, Object>>());
                    return g;
                })).add(pass);
            }
        }
        return new ArrayList<>(groups.values());
    }

    /** A page of the topics of the type after the cursor, each with whether the user has read it. */
    private static List<Map<String, Object>> topics(String uid, String typeid, Integer after, int size) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> topic : TOPICS) {
            if (same(typeid, topic.get("topic_typeid")) && (after == null || number(topic.get("topic_id")) > after)
                    && page.size() < size) {
                Map<String, Object> copy = new LinkedHashMap<>(topic);
                copy.put("isread", READERS.get(text(topic.get("topic_id"))).contains(uid) ? 1 : 0);
                page.add(copy);
            }
        }
        return page;
    }

    /** A page of the notices as NoticeInfo (date, list), one group a day. */
    private static List<Map<String, Object>> noticeDays(String uid, Integer after, Integer size) {
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> notice : topics(uid, "5", after, size == null ? PAGE : size)) {
            listOf(days.computeIfAbsent(text(notice.get("topic_times")).substring(0, 10), d -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("date", d);
                g.put("list", new ArrayList<Map<String, Object>>());
                return g;
            })).add(notice);
        }
        return new ArrayList<>(days.values());
    }

    /** The topic, now read by the user. */
    private static Map<String, Object> readTopic(String uid, String topicId) {
        List<String> readers = READERS.get(topicId);
        if (readers == null) {
            return fail("内容不存在");
        }
        if (!readers.contains(uid)) {
            readers.add(uid);
        }
        return ok(null);
    }

    private static List<Map<String, Object>> roomsOf(String houseId) {
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (Map<String, Object> room : ROOMS_OF_HOUSES) {
            if (same(houseId, room.get("room_house_id"))) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    /** A code to the room's owner when the last four digits given are those of the owner's phone. */
    private static Map<String, Object> sendBindCode(String roomId, String lastDigits) {
        String ownerPhone = OWNER_PHONES.get(roomId);
        if (ownerPhone == null) {
            return fail("房间不存在");
        }
        if (lastDigits == null || lastDigits.length() != 4 || !ownerPhone.endsWith(lastDigits)) {
            return fail("手机号与业主预留手机号不符");
        }
        String code = String.format(Locale.ROOT, "%04d", ThreadLocalRandom.current().nextInt(10000));
        BIND_CODES.put(roomId, code);
        StandInServer.texted(code);
        System.out.println("[stand-in server] room " + roomId + " bind code for " + ownerPhone + ": " + code);
        for (Map<String, Object> room : ROOMS_OF_HOUSES) {
            if (same(roomId, room.get("room_id"))) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("owner_id", room.get("room_owner_id"));
                answer.put("room_name", room.get("room_number"));
                return ok(answer);
            }
        }
        return fail("房间不存在");
    }

    /** Binds the room to the user when the code is the one sent to its owner; a code serves once. */
    private static Map<String, Object> bindRoom(String uid, String roomId, String code) {
        if (code == null || !code.equals(BIND_CODES.get(roomId))) {
            return fail("验证码错误");
        }
        BIND_CODES.remove(roomId);
        BOUND_ROOMS.computeIfAbsent(uid, u -> new ArrayList<>()).add(roomId);
        return ok(null);
    }

    /** The care calls of LookApi, told apart by their method. */
    private static Map<String, Object> care(String method, Map<String, Object> params) {
        String roomId = text(params.get("roomid"));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : CARE_CARDS) {
            if (same(roomId, card.get("roomid"))) {
                cards.add(card);
            }
        }
        if ("get.care.lists".equals(method)) {
            return listOrNone(cards);
        }
        if ("get.emergency.lists".equals(method)) {
            // card "0" is the overview: the room's cards and all their emergencies
            String cardId = text(params.get("card_id"));
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            for (Map<String, Object> card : cards) {
                if ("0".equals(cardId) || same(cardId, card.get("card_id"))) {
                    for (Map<String, Object> emergency : EMERGENCIES.get(text(card.get("card_id")))) {
                        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                                .format(new Date(Long.parseLong(text(emergency.get("emergency_time"))) * 1000));
                        listOf(days.computeIfAbsent(day, d -> {
                            Map<String, Object> g = new LinkedHashMap<>();
                            g.put("date", d);
                            g.put("list", new ArrayList<Map<String, Object>>());
                            return g;
                        })).add(emergency);
                    }
                }
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("other_card_arr", cards);
            detail.put("emergency_lists", new ArrayList<>(days.values()));
            return ok(detail);
        }
        if ("post.care.setting".equals(method)) {
            for (Map<String, Object> card : CARE_CARDS) {
                if (same(text(params.get("card_id")), card.get("card_id"))) {
                    for (String key : Arrays.asList("card_status", "card_name", "card_face", "card_sex", "care_stime",
                            "care_etime")) {
                        card.put(key, text(params.get(key)));
                    }
                    List<String> week = new ArrayList<>();
                    if (params.get("care_circle_week") instanceof List) {
                        for (Object day : (List<?>) params.get("care_circle_week")) {
                            week.add(text(day));
                        }
                    }
                    card.put("care_circle_week", week);
                    return ok(null);
                }
            }
            return fail("看护卡不存在");
        }
        return null;
    }

    /** A list in the servers' list point; "暂无数据" when it is empty. */
    private static Map<String, Object> listOrNone(List<Map<String, Object>> list) {
        return list.isEmpty() ? fail("暂无数据") : ok(listPoint(list));
    }

    private static String money(long cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    /** Today at the hour, in Unix seconds. */
    private static String todayAt(int hour) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return String.valueOf(calendar.getTimeInMillis() / 1000);
    }

    /** Now in Unix seconds, as the servers send times. */
    private static String seconds() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> listOf(Map<String, Object> group) {
        return (List<Map<String, Object>>) group.get("list");
    }

    private static boolean same(String a, Object b) {
        return a == null ? b == null : a.equals(text(b));
    }

    private static boolean isBlank(Object value) {
        return value == null || text(value).trim().isEmpty();
    }

    private static Integer number(Object value) {
        String text = text(value);
        try {
            return text == null ? null : Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
