// Stand-in for the home REST server's property-service (butler) endpoints (part of the makers'
// cloud, which cannot be had): keeps what the property puts up through its console (repair types,
// votes, bills, door machines: the put* methods), the repairs and complaints the app reports, the
// ballots cast, the visitors' cars and door passes authorised, and answers from that store in the
// servers' envelope; an empty list answers "暂无数据", as the app's screens expect.
// StandInServer hands every request to route() first.
package com.garnotra.ehomeharbin.server;

import static com.garnotra.ehomeharbin.server.StandInServer.ok;
import static com.garnotra.ehomeharbin.server.StandInServer.fail;
import static com.garnotra.ehomeharbin.server.StandInServer.text;
import static com.garnotra.ehomeharbin.server.StandInServer.listPoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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
    /** Visitors let in at a door, in the fields of VisitorDoorInfo. */
    private static final List<Map<String, Object>> DOOR_PASSES = new ArrayList<>();
    /** The lists that only the property fills. */
    private static final List<String> EMPTY_LISTS = Arrays.asList("butler/oto/menu.html", "butler/notice.html",
            "butler/culture.html", "butler/phone.html", "butler/service/schedule.html", "butler/house.html",
            "butler/house/room.html", "butler/entrance.html", "butler/entrance/key.html");
    /** Items a page of the paged lists. */
    private static final int PAGE = 10;
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private ButlerEndpoints() {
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

    /** The property sets up a door machine visitors can be let in at. */
    public static synchronized void putDoorMachine(String name, String serialNo) {
        Map<String, Object> door = new LinkedHashMap<>();
        door.put("id", String.valueOf(NEXT_ID.getAndIncrement()));
        door.put("name", name);
        door.put("serial_no", serialNo);
        DOOR_MACHINES.add(door);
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
            if (path.endsWith("butler/parking/doormachine.html")) {
                return listOrNone(DOOR_MACHINES);
            }
            if (path.endsWith("butler/parking/door.html")) {
                return method.equals("POST") ? addDoorPass(params)
                        : listOrNone(doorPassGroups(text(params.get("uid")), number(params.get("packing_id"))));
            }
            if (path.endsWith("butler/bill.html")) {
                return bills(text(params.get("uid")), number(params.get("orderid")));
            }
            if (path.endsWith("butler/bill/info.html")) {
                return billDetail(text(params.get("uid")), text(params.get("orderid")));
            }
            // The rest of the butler lists hold what the property has put up; it has put up none.
            if (method.equals("GET") && EMPTY_LISTS.stream().anyMatch(path::endsWith)) {
                return fail("暂无数据");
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

    /** The user's reports of the type, grouped by day as RepairParentInfo (data, list). */
    private static List<Map<String, Object>> repairDays(String uid, String typeid, Integer after) {
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        int count = 0;
        for (Map<String, Object> repair : REPAIRS.values()) {
            if (!same(uid, repair.get("report_userid")) || (typeid != null && !typeid.equals(repair.get("topic_typeid")))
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

    /** A list in the servers' list point; "暂无数据" when it is empty. */
    private static Map<String, Object> listOrNone(List<Map<String, Object>> list) {
        return list.isEmpty() ? fail("暂无数据") : ok(listPoint(list));
    }

    private static String money(long cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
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
