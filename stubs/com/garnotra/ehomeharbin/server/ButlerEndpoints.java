// Stand-in for the home REST server's property-service (butler) endpoints (part of the makers'
// cloud, which cannot be had): keeps the repairs and complaints the app reports, the votes the
// property puts up (putVote) and the ballots cast, the visitors' cars authorised, and answers from
// that store in the servers' envelope. StandInServer hands every request to route() first.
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
    /** The lists that only the property fills. */
    private static final List<String> EMPTY_LISTS = Arrays.asList("butler/oto/menu.html", "butler/notice.html",
            "butler/culture.html", "butler/phone.html", "butler/service/schedule.html", "butler/parking/door.html",
            "butler/parking/doormachine.html", "butler/house.html", "butler/house/room.html", "butler/entrance.html",
            "butler/entrance/key.html");
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private ButlerEndpoints() {
    }

    /** The property puts up a vote with the given options (as the property's own console would). */
    public static synchronized String putVote(String title, String... options) {
        String voteId = String.valueOf(NEXT_ID.getAndIncrement());
        Map<String, Object> vote = new LinkedHashMap<>();
        vote.put("vote_id", voteId);
        vote.put("vote_title", title);
        vote.put("vote_create_time", now());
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
                Map<String, Object> types = new LinkedHashMap<>();
                types.put("room_name", "");
                types.put("repair_type_lists", new ArrayList<>());
                return ok(types);
            }
            if (path.endsWith("butler/repair/info.html")) {
                if (method.equals("POST")) {
                    return addRepair(params);
                }
                Map<String, Object> repair = REPAIRS.get(number(params.get("report_id")));
                return repair == null ? fail("没有该记录") : ok(repair);
            }
            if (path.endsWith("butler/repair.html")) {
                return ok(listPoint(repairDays(text(params.get("uid")), text(params.get("typeid")))));
            }
            if (path.endsWith("butler/vote.html")) {
                return method.equals("POST") ? castVote(params) : ok(listPoint(votesFor(text(params.get("uid")))));
            }
            if (path.endsWith("butler/vote/info.html")) {
                return voteDetail(text(params.get("vote_id")), text(params.get("uid")));
            }
            if (path.endsWith("butler/parking/car.html")) {
                return method.equals("POST") ? addCar(params) : ok(listPoint(carGroups(text(params.get("uid")))));
            }
            // The rest of the butler lists hold what the property has put up; it has put up none.
            if (method.equals("GET") && EMPTY_LISTS.stream().anyMatch(path::endsWith)) {
                return ok(listPoint(new ArrayList<>()));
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
        repair.put("topic_typeid", text(params.get("topic_typeid")));
        repair.put("report_status", "1");
        repair.put("report_times", now());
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
    private static List<Map<String, Object>> repairDays(String uid, String typeid) {
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> repair : REPAIRS.values()) {
            if (!same(uid, repair.get("report_userid")) || (typeid != null && !typeid.equals(repair.get("topic_typeid")))) {
                continue;
            }
            String day = text(repair.get("report_times")).substring(0, 10);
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

    private static List<Map<String, Object>> votesFor(String uid) {
        List<Map<String, Object>> votes = new ArrayList<>();
        for (Map<String, Object> vote : VOTES.values()) {
            Map<String, Object> copy = new LinkedHashMap<>(vote);
            copy.put("is_have_voted", VOTERS.get(text(vote.get("vote_id"))).contains(uid) ? 1 : 0);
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
    private static List<Map<String, Object>> carGroups(String uid) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> car : CARS) {
            if (!same(uid, car.get("owner_id"))) {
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

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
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
